/*
 * Represents a key/value index entry as an Index element with Key and Value children, and reads it
 * back. It also carries a data ID that exists only in memory.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Index implements Serializable {

    private static final long serialVersionUID = -7553963733525592087L;
    
    private String key = null;
    private String value = null;
    
    // Not read from or written to XML; set only through the setter
    private String dataId = null;
    
    public Index() {
        
    }
    
    public Index(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Takes the first Key and the first Value descendant, each only if it has a child node. Fields
     * that are not found stay null, and dataId is never set here.
     */
    public Index(Element element) {
        
        NodeList nl = element.getElementsByTagName("Key");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setKey(nl.item(0).getFirstChild().getNodeValue());
        }
                
        nl = element.getElementsByTagName("Value");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setValue(nl.item(0).getFirstChild().getNodeValue());
        }
    }

    /**
     * Key and Value are written only when they are non-null, so an Index element with both unset
     * is empty. The element is attached under the document's first child, and appending it to
     * another parent later moves it there.
     */
    public Element toXML(Document doc) {
        
        Element root = doc.createElement("Index");
        
        Element childElement = null;
        
        if(null != getKey()) {
            childElement = doc.createElement("Key");
            childElement.appendChild(doc.createTextNode(getKey()));
            root.appendChild(childElement);
        }
        
        if(null != getValue()) {
            childElement = doc.createElement("Value");
            childElement.appendChild(doc.createTextNode(getValue()));
            root.appendChild(childElement);
        }
        
        doc.getFirstChild().appendChild(root);

        return root;
    }
    
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    /**
     * For example, key "a" and value "1" with no data ID give "[a=1] [DataID=null]".
     */
    public String toString() {
        return "[" + getKey() + "=" + getValue() + "] [DataID=" + getDataId() + "]";
    }

}
