/*
 * Carries a requested new status and an optional status text, converted to and from a ModifyStatus
 * element with NewStatus and StatusText children.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifyStatus implements Serializable {

    private static final long serialVersionUID = -5803590977314028823L;
    
    private String newStatus = null;  
    private String statusText = null;

    public ModifyStatus() {
        
    }

    /**
     * Reads the first NewStatus and the first StatusText descendant, each only when it has a child
     * node. A missing or empty one leaves its field null.
     */
    public ModifyStatus(Element element) {
        
        NodeList nl = element.getElementsByTagName("NewStatus");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setNewStatus(nl.item(0).getFirstChild().getNodeValue());
        }
        
        nl = element.getElementsByTagName("StatusText");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setStatusText(nl.item(0).getFirstChild().getNodeValue());
        }
        
    }

    /**
     * Children are written in the order NewStatus then StatusText, and each only when it is
     * non-null, so an object with nothing set yields an empty ModifyStatus element. The element is
     * attached under the document's first child and returned.
     */
    public Element toXML(Document doc) {

        Element root = doc.createElement("ModifyStatus");

        Element childElement;
        
        if (null != getNewStatus()) {
            childElement = doc.createElement("NewStatus");
            childElement.appendChild(doc.createTextNode(getNewStatus()));
            root.appendChild(childElement);
        }

        if (null != getStatusText()) {
            childElement = doc.createElement("StatusText");
            childElement.appendChild(doc.createTextNode(getStatusText()));
            root.appendChild(childElement);
        }

        doc.getFirstChild().appendChild(root);

        return root;
    }
    
    public String getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

}
