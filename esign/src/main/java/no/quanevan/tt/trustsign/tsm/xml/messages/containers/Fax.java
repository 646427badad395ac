/*
 * Holds a fax phone number as a notification channel, and reads it from or writes it to a DOM
 * element with one PhoneNumber child.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Fax implements IChannel, Serializable {

    private static final long serialVersionUID = 7550657878383901438L;
    
    private String phoneNumber;

    public Fax() {

    }

    public Fax(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    /**
     * Only the first PhoneNumber descendant is read, and only if it has a child node; an empty or
     * missing element leaves the number null.
     */
    public Fax(Element element) {
        
        NodeList nl = element.getElementsByTagName("PhoneNumber");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setPhoneNumber(nl.item(0).getFirstChild().getNodeValue());
        }
    }

    /**
     * The new Fax element is attached under the document's first child before it is returned. A
     * DOM node has one parent, so a caller that appends it to another element moves it there.
     */
    public Element toXML(Document doc) {

        Element root = doc.createElement("Fax");

        if (null != getPhoneNumber()) {
            Element childElement = doc.createElement("PhoneNumber");
            childElement.appendChild(doc.createTextNode(getPhoneNumber()));
            root.appendChild(childElement);
        }

        doc.getFirstChild().appendChild(root);

        return root;

    }
    
    
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * NotificationChannel.toXML wraps this channel in a Channel element only when the type is
     * exactly "FAX".
     */
    public String getType() {
        return "FAX";
    }

    public String getEndPointAddress() {
        return getPhoneNumber();
    }
    
    public String getBodyFragment() {
        return null;
    }

}
