/*
 * Holds the reply to a GeneratePAdES request: a document reference and the signed document as
 * text. The Document constructor lets the superclass handle the document first. It then takes the
 * first PAdESDocumentReference and PAdESSignedDocumentBytes elements found anywhere in the
 * document. toXML writes only the non-null values, reference first, under a GeneratePAdESResponse
 * element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GeneratePAdESResponse extends BaseResponseMessage {
    private static final long serialVersionUID = -3658034276051845876L;
    private String pAdESDocumentReference = null;
    private String PAdESSignedDocumentBytes = null;

    /**
     * The no-argument constructor sets the type itself; the Document constructor does not call
     * setType.
     */
    public GeneratePAdESResponse(){
        super();
        this.setType("GeneratePAdESResponse");
    }

    public GeneratePAdESResponse(Document doc) {
        super(doc);

        NodeList nl = doc.getElementsByTagName("PAdESDocumentReference");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setpAdESDocumentReference(nl.item(0).getFirstChild().getNodeValue());

        // The value is kept as the raw text node string, and no decoding happens here.
        nl = doc.getElementsByTagName("PAdESSignedDocumentBytes");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setPAdESSignedDocumentBytes(nl.item(0).getFirstChild().getNodeValue());
    }

    public Document toXML() {
        Document localDoc = super.toXML();

        Element root = toXMLHeader("GeneratePAdESResponse",localDoc);

        if(null != getpAdESDocumentReference()){
            Element docrefElement = localDoc.createElement("PAdESDocumentReference");
            docrefElement.appendChild(localDoc.createTextNode(this.getpAdESDocumentReference()));
            root.appendChild(docrefElement);
        }
        if(null != this.getPAdESSignedDocumentBytes()){
            Element docrefElement = localDoc.createElement("PAdESSignedDocumentBytes");
            docrefElement.appendChild(localDoc.createTextNode(this.getPAdESSignedDocumentBytes()));
            root.appendChild(docrefElement);
        }

        // The root is attached under the document's first child only after both optional elements
        // have been appended.
        localDoc.getFirstChild().appendChild(root);
        return localDoc;
    }

    @Override
    public boolean isTransactional() {
        return false;
    }

    public String getpAdESDocumentReference() {
        return pAdESDocumentReference;
    }

    public void setpAdESDocumentReference(String pAdESDocumentReference) {
        this.pAdESDocumentReference = pAdESDocumentReference;
    }

    public String getPAdESSignedDocumentBytes() {
        return PAdESSignedDocumentBytes;
    }

    public void setPAdESSignedDocumentBytes(String pAdESSignedDocumentBytes) {
        PAdESSignedDocumentBytes = pAdESSignedDocumentBytes;
    }
}
