/*
 * Carries the result for one document: its status, local reference, presentation text, a typed
 * document type, Base64 SDO and PAdES content with a partial flag, and signature properties. The
 * Element constructor fills fields from the first descendant element with each tag name and hands
 * the DocType children and SignatureProperties to their own classes. toXML writes the same
 * structure back and omits null parts. The Base64 strings are held and copied as text; nothing
 * here decodes them. Like the other containers, toXML attaches its element to the document's first
 * child, so that child must exist.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DocumentResult implements Serializable
{
    private static final long serialVersionUID = -7304945958439697369L;
    private String localDocRef = null;
    private String title = null;
    private String desc = null;
    /**
     * Stays -1 unless setInternalDocumentId is called; neither the Element constructor nor toXML
     * touches it.
     */
    private int internalDocumentId = -1;
    private String documentStatus = null;
    /**
     * Read and written only through its accessors; the Element constructor and toXML do not use
     * it.
     */
    private String b64DocumentBytes = null;
    private String b64SDOBytes = null;
    private String b64PAdESBytes = null;
    /**
     * Only an IsPartial text of exactly "true" sets this to true. toXML writes it back as "true"
     * or "false" inside SDO.
     */
    private boolean partialSDO = false;
    /**
     * Holds a PDF, Text, XML or Form built by the constructor, or whatever a caller sets. toXML
     * calls this object's own toXML to build the DocType content.
     */
    private IDocType docType = null;
    
    private SignatureProperties signatureProperties = null;

    public DocumentResult()
    {

    }

    /**
     * Parsing xml
     * 
     * @param element
     */
    public DocumentResult(Element element)
    {
        // document status
        NodeList nl = element.getElementsByTagName("DocumentStatus");
        if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            setDocumentStatus(nl.item(0).getFirstChild().getNodeValue());

        // localdocument ref
        nl = element.getElementsByTagName("LocalDocumentReference");
        if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            setLocalDocRef(nl.item(0).getFirstChild().getNodeValue());

        // presentation
        nl = element.getElementsByTagName("Presentation");
        // As in DocumentDetails, any child node, even whitespace, lets the block run. Title and
        // Description are then looked up only under this Presentation.
        if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
        {
            Element presentationELem = (Element) nl.item(0);

            nl = presentationELem.getElementsByTagName("Title");
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setTitle(nl.item(0).getFirstChild().getNodeValue());

            nl = presentationELem.getElementsByTagName("Description");
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setDesc(nl.item(0).getFirstChild().getNodeValue());
        }

        // DocType
        nl = element.getElementsByTagName("DocType");
        // The length test is what decides here. Unlike the other blocks, an empty DocType element
        // is still entered; none of the four checks below then matches, and docType stays null.
        if (null != nl && nl.getLength() > 0)
        {
            Element docTypeELem = (Element) nl.item(0);
            // pdf
            nl = docTypeELem.getElementsByTagName("PDF");
            // The four checks run in sequence and each match overwrites the previous one, so when
            // several are present the last wins: FORM over XML over TEXT over PDF. For example, a
            // DocType holding both PDF and XML children ends as an XML instance. Each check also
            // searches all depths below DocType.
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setDocType(new PDF((Element) nl.item(0)));

            // Text
            nl = docTypeELem.getElementsByTagName("TEXT");
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setDocType(new Text((Element) nl.item(0)));

            // xml
            nl = docTypeELem.getElementsByTagName("XML");
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setDocType(new XML((Element) nl.item(0)));

            // form
            nl = docTypeELem.getElementsByTagName("FORM");
            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setDocType(new Form((Element) nl.item(0)));
        }
        
        // sdo
        nl = element.getElementsByTagName("SDO");
        // Only the first SDO element is examined. An SDO without B64SDOBytes can still have its
        // IsPartial read.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
        {
            Element sdoELem = (Element)nl.item(0);
            nl = sdoELem.getElementsByTagName("B64SDOBytes");
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
                setB64SDOBytes(nl.item(0).getFirstChild().getNodeValue()); 
            
            nl = sdoELem.getElementsByTagName("IsPartial");
            // The comparison is case-sensitive, so "True" or "TRUE" leaves partialSDO false,
            // whereas ExecutionDetails ignores case for its boolean.
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null && "true".equals(nl.item(0).getFirstChild().getNodeValue()))
                setPartialSDO(true); 
        }
        
        // pades
        nl = element.getElementsByTagName("PAdES");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
        {
            Element padesELem = (Element)nl.item(0);
            nl = padesELem.getElementsByTagName("B64PAdESBytes");
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
                setB64PAdESBytes(nl.item(0).getFirstChild().getNodeValue()); 
        }
        
        // signature properties
        nl = element.getElementsByTagName("SignatureProperties");
        // Assigned directly rather than through the setter; the SignatureProperties constructor
        // receives the whole element.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            signatureProperties = new SignatureProperties((Element)nl.item(0)); 
        
    }

    /**
     * Creates xml
     * 
     * @param doc
     * @return
     */
    public Element toXML(Document doc)
    {
        Element childElement = null;
        // Children are written in the order status, reference, presentation, DocType, SDO, PAdES,
        // signature properties. Parsing looks them up by name, so the order matters only to
        // whoever reads the output.
        Element root = doc.createElement("DocumentResult");

        if (null != this.getDocumentStatus())
        {
            childElement = doc.createElement("DocumentStatus");
            childElement.appendChild(doc.createTextNode(this.getDocumentStatus()));
            root.appendChild(childElement);
        }

        if (null != this.getLocalDocRef())
        {
            childElement = doc.createElement("LocalDocumentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalDocRef()));
            root.appendChild(childElement);
        }

        if (null != this.getTitle())
        {
            Element presentationElement = doc.createElement("Presentation");
            Element titleElem = doc.createElement("Title");
            titleElem.appendChild(doc.createTextNode(this.getTitle()));
            presentationElement.appendChild(titleElem);
            if (null != this.getDesc())
            {
                Element descElem = doc.createElement("Description");
                descElem.appendChild(doc.createTextNode(this.getDesc()));
                presentationElement.appendChild(descElem);
            }
            root.appendChild(presentationElement);
        }

        if (null != this.getDocType())
        {
            Element docTypeElement = doc.createElement("DocType");
            // The type's own element is wrapped in a DocType element, matching the constructor,
            // which looks for the type element beneath DocType.
            docTypeElement.appendChild(this.getDocType().toXML(doc));
            root.appendChild(docTypeElement);
        }
        
        // sdo
        if(null != this.getB64SDOBytes())
        {
            Element sdoElement = doc.createElement("SDO");
            Element b64SDOElem = doc.createElement("B64SDOBytes");
            b64SDOElem.appendChild(doc.createTextNode(this.getB64SDOBytes()));
            sdoElement.appendChild(b64SDOElem);
            
            String parital = "false";
            if(this.isPartialSDO())
                parital = "true";
            
            Element isPartialElem = doc.createElement("IsPartial");
            isPartialElem.appendChild(doc.createTextNode(parital));
            sdoElement.appendChild(isPartialElem);
            
            root.appendChild(sdoElement);
        }
        
        if(null != this.getB64PAdESBytes())
        {
            Element padesElement = doc.createElement("PAdES");
            Element b64PAdESElem = doc.createElement("B64PAdESBytes");
            b64PAdESElem.appendChild(doc.createTextNode(this.getB64PAdESBytes()));
            padesElement.appendChild(b64PAdESElem);
            
            root.appendChild(padesElement);
        }
        
        if(null != this.getSignatureProperties())
        {
            // The element returned by SignatureProperties.toXML is appended under this root as its
            // last child.
            root.appendChild(this.getSignatureProperties().toXML(doc));
        }

        // This needs doc to have a first child already; the returned element is the same node that
        // was just attached there.
        doc.getFirstChild().appendChild(root);
        return root;
    }

    // -----------getters and setters below
    public IDocType getDocType()
    {
        return docType;
    }

    public void setDocType(IDocType docType)
    {
        this.docType = docType;
    }

    public String getB64DocumentBytes()
    {
        return b64DocumentBytes;
    }

    public void setB64DocumentBytes(String documentBytes)
    {
        this.b64DocumentBytes = documentBytes;
    }

    public String getB64SDOBytes()
    {
        return b64SDOBytes;
    }

    public void setB64SDOBytes(String bytes)
    {
        this.b64SDOBytes = bytes;
    }
    
    public String getB64PAdESBytes()
    {
        return b64PAdESBytes;
    }
    
    public void setB64PAdESBytes(String b64PAdESBytes)
    {
        this.b64PAdESBytes = b64PAdESBytes;
    }
    
    public boolean isPartialSDO()
    {
        return partialSDO;
    }
    
    public void setPartialSDO(boolean partialSDO)
    {
        this.partialSDO = partialSDO;
    }

    public int getInternalDocumentId()
    {
        return internalDocumentId;
    }

    public void setInternalDocumentId(int internalDocumentId)
    {
        this.internalDocumentId = internalDocumentId;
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

    public SignatureProperties getSignatureProperties()
    {
        return signatureProperties;
    }

    public void setSignatureProperties(SignatureProperties signatureProperties)
    {
        this.signatureProperties = signatureProperties;
    }
}
