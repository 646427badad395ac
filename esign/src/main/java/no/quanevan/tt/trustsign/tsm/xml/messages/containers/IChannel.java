/*
 * Contract for notification channels such as Fax: a type tag, an endpoint address, an optional
 * body fragment and a DOM form.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface IChannel {

    public String getType();
    
    public String getEndPointAddress();
    
    public String getBodyFragment();
    
    public Element toXML(Document doc);
    
}
