/*
 * Request for the active signing URL of one signer, identified by a local signer reference. The
 * constructor copies the text of the first LocalSignerReference element in the document when that
 * element has a child. toXML writes that element under a GetActiveSignURL element only when the
 * reference is set, then attaches the root to the document's first child.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetActiveSignURL extends BaseRequestMessage {
    private static final long serialVersionUID = -7155203944862876183L;
    private String localSignerReference = null;


    public GetActiveSignURL(){

    }
    public GetActiveSignURL(Document doc) {
        super("GetActiveSignURL",doc);

        this.setType("GetActiveSignURL");

        NodeList nl = doc.getElementsByTagName("LocalSignerReference");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
            this.setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());
        }
    }

    public Document toXML() {
        Document doc = super.toXML();

        Element root = toXMLHeader("GetActiveSignURL", doc);

        if(null != this.getLocalSignerReference()){
            Element childElement = doc.createElement("LocalSignerReference");
            childElement.appendChild(doc.createTextNode(this.getLocalSignerReference()));
            root.appendChild(childElement);
        }

        doc.getFirstChild().appendChild(root);
        return doc;
    }

    /**
     * Fixed at true for every instance.
     */
    public boolean isTransactional() {
        return true;
    }

    public String getLocalSignerReference() {
        return localSignerReference;
    }

    public void setLocalSignerReference(String localSignerReference) {
        this.localSignerReference = localSignerReference;
    }
}
