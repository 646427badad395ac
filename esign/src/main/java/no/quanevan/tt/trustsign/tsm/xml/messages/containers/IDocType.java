/*
 * Contract for serializable document types that carry their content as a base64 string, report a
 * MIME-type label and render themselves as a DOM element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface IDocType extends Serializable {

    public String getB64DocumentBytesAsString();
    
    public void setB64DocumentBytesAsString(String b64DocumentBytesAsString);
    
    public String getMimeType();
    
    public Element toXML(Document doc);

}
