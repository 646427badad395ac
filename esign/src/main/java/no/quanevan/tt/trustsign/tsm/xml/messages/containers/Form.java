/*
 * Carries a document as a base64 string in a form document type, and converts it to and from a DOM
 * element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Form implements IDocType {

    private static final long serialVersionUID = 8687339171400724716L;
    
    private String b64DocumentBytesAsString = null;
    
    
    public Form() {
        
    }

    public Form(String b64DocumentBytesAsString) {
        this.b64DocumentBytesAsString = b64DocumentBytesAsString;
    }

    /**
     * Reads the first child value of the first B64DocumentBytes descendant. When that element or
     * its content is absent, the string stays null.
     */
    public Form(Element element) {
        
        NodeList nl = element.getElementsByTagName("B64DocumentBytes");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setB64DocumentBytesAsString(nl.item(0).getFirstChild().getNodeValue());
        }
    }

    public String getB64DocumentBytesAsString() {
        return b64DocumentBytesAsString;
    }

    public void setB64DocumentBytesAsString(String b64DocumentBytesAsString) {
        this.b64DocumentBytesAsString = b64DocumentBytesAsString;
    }
    
    /**
     * This label differs from the element name "FORM" that toXML writes.
     */
    public String getMimeType() {
        return "FORMDEF";
    }
    
    /**
     * When the string is null, B64DocumentBytes is left out and the result is an empty FORM
     * element. The element is attached under the document's first child before it is returned.
     */
    public Element toXML(Document doc) {

        Element root = doc.createElement("FORM");

        if (null != getB64DocumentBytesAsString()) {
            Element childElement = doc.createElement("B64DocumentBytes");
            childElement.appendChild(doc.createTextNode(getB64DocumentBytesAsString()));
            root.appendChild(childElement);
        }

        doc.getFirstChild().appendChild(root);

        return root;

    }

}
