/*
 * Holds a key/value metadata pair and converts it to and from a MetaData element with optional Key
 * and Value children.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Metadata implements Serializable {

    private static final long serialVersionUID = -5283017700789433559L;
    
    private String key = null;
    private String value = null;

    public Metadata() {
        
    }
    
    public Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads the first Key and the first Value descendant, each only when it has a child node. A
     * missing or empty child leaves that field null.
     */
    public Metadata(Element element) {
        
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
     * The element name is "MetaData" with a capital D. Key and Value are written only when they
     * are non-null. The element is attached under the document's first child before it is
     * returned.
     */
    public Element toXML(Document doc) {
        
        Element root = doc.createElement("MetaData");
        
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

    /**
     * For example, key "k" with no value gives "[k=null]".
     */
    public String toString() {
        return "[" + getKey() + "=" + getValue() + "]";
    }

}
