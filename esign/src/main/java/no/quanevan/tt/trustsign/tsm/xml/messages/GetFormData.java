/*
 * Request for the form data of one document, named by a local document reference. The constructor
 * takes the text of the first LocalDocumentReference element anywhere in the document when that
 * element has a child. toXML writes the reference under a GetFormData element only when it is set,
 * then attaches that element to the document's first child.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetFormData extends BaseRequestMessage {
    private static final long serialVersionUID = 1L;
    private String localDocumentReference = null;

    public GetFormData(){

    }

    public GetFormData(Document doc) {
        super("GetFormData",doc);

        this.setType("GetFormData");

        NodeList nl = doc.getElementsByTagName("LocalDocumentReference");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
            this.setLocalDocumentReference(nl.item(0).getFirstChild().getNodeValue());
        }
    }


    public Document toXML(){
        Document doc = super.toXML();

        Element root = toXMLHeader("GetFormData", doc);

        if(null != this.getLocalDocumentReference()){
            Element childElement = doc.createElement("LocalDocumentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalDocumentReference()));
            root.appendChild(childElement);
        }


        doc.getFirstChild().appendChild(root);
        return doc;
    }

    public String getLocalDocumentReference() {
        return localDocumentReference;
    }

    public void setLocalDocumentReference(String localDocumentReference) {
        this.localDocumentReference = localDocumentReference;
    }

    /**
     * Fixed at false for every instance.
     */
    @Override
    public boolean isTransactional() {
        return false;
    }
}
