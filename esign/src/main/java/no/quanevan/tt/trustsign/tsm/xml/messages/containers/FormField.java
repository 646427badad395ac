/*
 * Maps a form field's name and value to a Field element with Name and Value children, and reads
 * them back.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FormField implements Serializable {

    private static final long serialVersionUID = -5283017700789433559L;
    
    private String name = null;
    private String value = null;

    public FormField() {
        
    }
    
    public FormField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Each child is looked up among all descendants, and only the first match is used. A missing
     * or empty Name or Value leaves that field null.
     */
    public FormField(Element element) {
        
        NodeList nl = element.getElementsByTagName("Name");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setName(nl.item(0).getFirstChild().getNodeValue());
        }
                
        nl = element.getElementsByTagName("Value");
        
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            setValue(nl.item(0).getFirstChild().getNodeValue());
        }
    }


    /**
     * Name is written only when it is non-null. Value is always written, and a null value becomes
     * an empty text node, so a Value element is present even when nothing was set. The element is
     * attached under the document's first child and returned.
     */
    public Element toXML(Document doc) {
        
        Element root = doc.createElement("Field");
        
        Element childElement = null;
        
        if(null != getName()) {
            childElement = doc.createElement("Name");
            childElement.appendChild(doc.createTextNode(getName()));
            root.appendChild(childElement);
        }
        
        childElement = doc.createElement("Value");
        childElement.appendChild(doc.createTextNode((getValue() != null? getValue() : "")));
        root.appendChild(childElement);
        
        doc.getFirstChild().appendChild(root);

        return root;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Unset parts print as "null"; for example, a field with only the name "x" gives "[x=null]".
     */
    public String toString() {
        return "[" + getName() + "=" + getValue() + "]";
    }

}
