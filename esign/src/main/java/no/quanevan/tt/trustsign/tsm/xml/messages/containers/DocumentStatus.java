/*
 * Pairs a local document reference with a status string and maps the pair to and from a
 * DocumentStatus element with LocalDocumentReference and Status children. Parsing takes the first
 * matching descendant of each name and leaves a field null when its element is absent or empty.
 * toXML writes only non-null fields and attaches the result to the document's first child before
 * returning it.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DocumentStatus implements Serializable 
{
    private static final long serialVersionUID = -1045636780699400078L;
    //LocalDocumentReference, Status
    private String localDocRef = null;
    private String status = null;
    
    public DocumentStatus(){}
    
    /**
     * Parses xml
     * @param element
     */
    public DocumentStatus(Element element)
    {
        //localdocument ref
        NodeList nl = element.getElementsByTagName("LocalDocumentReference");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setLocalDocRef(nl.item(0).getFirstChild().getNodeValue());
        
        //status
        nl = element.getElementsByTagName("Status");
        // Tag names must match exactly, so this finds Status elements and not an enclosing
        // DocumentStatus. getElementsByTagName also never returns the element it is called on.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setStatus(nl.item(0).getFirstChild().getNodeValue());        
    }
    
    /**
     * Creates xml
     * @param doc
     * @return
     */
    public Element toXML(Document doc)
    {
        Element childElement = null;
        Element root = doc.createElement("DocumentStatus");
        
        if(null != this.getLocalDocRef())
        {
            childElement = doc.createElement("LocalDocumentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalDocRef()));
            root.appendChild(childElement);
        }
        
        if(null != this.getStatus())
        {
            childElement = doc.createElement("Status");
            childElement.appendChild(doc.createTextNode(this.getStatus()));
            root.appendChild(childElement);
        }

        // doc must already have a first child; the returned element is the same node attached
        // there, so appending it elsewhere moves it.
        doc.getFirstChild().appendChild(root);
        return root;
    }       
    
    //------Getters and setters below
    public String getLocalDocRef()
    {
        return localDocRef;
    }
    
    public void setLocalDocRef(String localDocRef)
    {
        this.localDocRef = localDocRef;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
}
