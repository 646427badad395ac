/*
 * Holds descriptive metadata for one document (status, local reference, title, description and a
 * type string) and converts it between a DOM element and fields. The Element constructor takes
 * each value from the first descendant with the matching tag name. toXML writes the same names
 * back in a fixed order and skips any field that is null. A field stays null when its tag is
 * missing or empty, since values reach the fields only through the setters. toXML needs a Document
 * that already has a first child, because it attaches the new element there before returning it.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DocumentDetails implements Serializable 
{
    private static final long serialVersionUID = -4130399435031923410L;
    //documentRef, documentStatus, type, title, desc 
    
    private String localDocRef = null;
    private String docType = null;
    private String title = null;
    private String desc = null;
    private String documentStatus = null;
    
    public DocumentDetails(){}
    
    /**
     * Parses xml
     * @param element
     */
    public DocumentDetails(Element element)
    {
        //document status
        NodeList nl = element.getElementsByTagName("DocumentStatus");
        // getElementsByTagName searches all descendants of element, but not the element itself,
        // and returns them in document order, so the first DocumentStatus at any depth is used. An
        // empty element has no first child and is skipped, which leaves the field null. Only the
        // first child node's value is taken, so text split across several nodes is cut at the
        // first one.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setDocumentStatus(nl.item(0).getFirstChild().getNodeValue());        
        
        //localdocument ref
        nl = element.getElementsByTagName("LocalDocumentReference");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setLocalDocRef(nl.item(0).getFirstChild().getNodeValue());
        
        //presentation
        nl = element.getElementsByTagName("Presentation");
        // This test only needs some child node, so whitespace text alone is enough to enter the
        // block. Title and Description are then searched only below this Presentation, and each
        // may be set without the other.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
        {
            Element presentationELem = (Element)nl.item(0);
            nl = presentationELem.getElementsByTagName("Title");
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
                setTitle(nl.item(0).getFirstChild().getNodeValue());  
            
            nl = presentationELem.getElementsByTagName("Description");
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
                setDesc(nl.item(0).getFirstChild().getNodeValue());   
        }
        
        //doctype
        nl = element.getElementsByTagName("DocType");
        // DocType is kept as plain text here, whereas DocumentResult parses its DocType into a
        // typed object.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setDocType(nl.item(0).getFirstChild().getNodeValue()); 
    }
    
    /**
     * Creates xml
     * @param doc
     * @return
     */
    public Element toXML(Document doc)
    {
        Element childElement = null;
        // Children are added in the order status, reference, presentation, type; the constructor
        // finds them by name and does not depend on this order.
        Element root = doc.createElement("DocumentDetails");
        
        if(null != this.getDocumentStatus())
        {
            childElement = doc.createElement("DocumentStatus");
            childElement.appendChild(doc.createTextNode(this.getDocumentStatus()));
            root.appendChild(childElement);
        }
        
        if(null != this.getLocalDocRef())
        {
            childElement = doc.createElement("LocalDocumentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalDocRef()));
            root.appendChild(childElement);
        }
        
        // Presentation is written only when a title is set, and Description only inside it, so a
        // description without a title is left out of the output. Parsing, by contrast, accepts a
        // Description alone.
        if(null != this.getTitle())
        {
            Element presentationElement = doc.createElement("Presentation");
            Element titleElem = doc.createElement("Title");
            titleElem.appendChild(doc.createTextNode(this.getTitle()));
            presentationElement.appendChild(titleElem);
            if(null != this.getDesc())
            {
                Element descElem = doc.createElement("Description");
                descElem.appendChild(doc.createTextNode(this.getDesc()));
                presentationElement.appendChild(descElem);
            }
            root.appendChild(presentationElement);
        }
        
        if(null != this.getDocType())
        {
            Element docTypeElement = doc.createElement("DocType");
            docTypeElement.appendChild(doc.createTextNode(this.getDocType()));
            root.appendChild(docTypeElement);
        }
        
        // The new element is attached to the document's first child as well as returned, so
        // doc.getFirstChild() must not be null. DOM appendChild moves a node that already has a
        // parent, so a caller that appends the returned element elsewhere removes it from this
        // spot.
        doc.getFirstChild().appendChild(root);
        return root;
    }
    
    //----getters and setters below
    public String getDocType()
    {
        return docType;
    }
    public void setDocType(String docType)
    {
        this.docType = docType;
    }
    
    public String getLocalDocRef()
    {
        return localDocRef;
    }
    
    public void setLocalDocRef(String localDocRef)
    {
        this.localDocRef = localDocRef;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getDocumentStatus()
    {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus)
    {
        this.documentStatus = documentStatus;
    }
        
}
