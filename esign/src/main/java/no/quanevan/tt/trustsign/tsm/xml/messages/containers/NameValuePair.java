/*
 * Holds a name and a value, and converts them to and from a NameValuePair element with Name and
 * Value children.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NameValuePair implements Serializable {

    private static final long serialVersionUID = -8957211239427906113L;
    
    private String name;
    private String value;

    
    public NameValuePair() {
        
    }
    
    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
    
    /**
     * Only the first Name and the first Value descendant that have a child node are read; any
     * other case leaves the field null.
     */
    public NameValuePair(Element element) {
        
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
     * Unlike the other containers, this method does not attach the element to the document; the
     * caller must append the returned element. Both children are always written from whatever name
     * and value are currently set.
     */
    public Element toXML(Document doc) {

        Element root = doc.createElement("NameValuePair");

        Element childElement;
        childElement = doc.createElement("Name");
        childElement.appendChild(doc.createTextNode(getName()));
        root.appendChild(childElement);
        
        childElement = doc.createElement("Value");
        childElement.appendChild(doc.createTextNode(getValue()));
        root.appendChild(childElement);
        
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

}
