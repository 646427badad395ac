/*
 * Carries the base64 text of the merged SDO between a DOM document and a field. The Document
 * constructor reads the first B64MergedSDOBytes text, and toXML writes that text back under the
 * message body element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MergeSDOsResponse extends BaseResponseMessage {

    /**
     * The answer to a MergeSDOsRequest, carrying the merged "sumSDO" which
     * contains all the parallell signature blocks.
     * 
     */

    private static final long serialVersionUID = 4777041701208966638L;

    /**
     * Null until set or parsed. It stays null when the element is absent or empty, and toXML then
     * leaves the element out.
     */
    private String b64MergedSDOBytes = null;


    public MergeSDOsResponse() {
        super();
        this.setType("MergeSDOsResponse");
    }


    public MergeSDOsResponse(Document doc) {
        super(doc);

        // getElementsByTagName searches the whole document, so only the first match counts; a
        // childless <B64MergedSDOBytes/> leaves the field null.
        NodeList nl = doc.getElementsByTagName("B64MergedSDOBytes");
        if (nl.getLength() > 0 && (nl.item(0).getFirstChild() != null))
            this.setB64MergedSDOBytes(nl.item(0).getFirstChild().getNodeValue());
    }


    public Document toXML() {
        Document doc = super.toXML();
        Element root = this.toXMLHeader("MergeSDOsResponse", doc);

        if (null != this.getB64MergedSDOBytes()) {
            Element childElement = doc.createElement("B64MergedSDOBytes");
            childElement.appendChild(doc.createTextNode(this.getB64MergedSDOBytes()));
            root.appendChild(childElement);
        }

        doc.getFirstChild().appendChild(root);

        return doc;
    }




    public boolean isTransactional() {
        return false;
    }


    public String getB64MergedSDOBytes() {
        return b64MergedSDOBytes;
    }


    public void setB64MergedSDOBytes(String mergedSDOBytes) {
        this.b64MergedSDOBytes = mergedSDOBytes;
    }

}
