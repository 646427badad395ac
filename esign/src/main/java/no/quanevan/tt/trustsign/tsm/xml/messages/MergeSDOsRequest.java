package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MergeSDOsRequest extends BaseRequestMessage {

    /**
     * The main purpose of this message is to ask the TrustSign Manager to take a collection of SDO's,
     * expected to contain only parallell signature blocks, and merge them to a "sumSDO" which
     * contains all the parallell signature blocks.
     * 
     */

    private static final long serialVersionUID = 2854999267791173207L;

    /**
     * Stays null until parsed, set or added to, so callers must expect null as well as an empty
     * list.
     */
    private ArrayList<String> b64SDOs = null;


    public MergeSDOsRequest() {
        super();
    }


    public MergeSDOsRequest(Document doc) {
        super("MergeSDOs", doc);
        this.setType("MergeSDOs");

        // Searches the whole document, so B64SDOBytes elements at any depth are collected in
        // document order. Empty elements are skipped.
        NodeList nl = doc.getElementsByTagName("B64SDOBytes");
        if (nl.getLength() > 0) {
            b64SDOs = new ArrayList<String>();
            for (int i = 0; i < nl.getLength(); i++) {
                if (nl.item(i).getFirstChild() != null)
                    b64SDOs.add(nl.item(i).getFirstChild().getNodeValue());
            }
        }
    }


    public Document toXML() {
        Document doc = super.toXML();
        Element root = this.toXMLHeader("MergeSDOs", doc);

        // A null or empty list writes no B64SDOBytes elements at all.
        if (null != b64SDOs && !b64SDOs.isEmpty()) {
            for (int i = 0; i < b64SDOs.size(); i++) {
                Element childElement = doc.createElement("B64SDOBytes");
                childElement.appendChild(doc.createTextNode(b64SDOs.get(i)));
                root.appendChild(childElement);
            }
        }

        doc.getFirstChild().appendChild(root);

        return doc;
    }


    public boolean isTransactional() {
        return false;
    }


    /**
     * Returns the live list, or null.
     */
    public ArrayList<String> getB64SDOs() {
        return b64SDOs;
    }


    public void setB64SDOs(ArrayList<String> sdos) {
        this.b64SDOs = sdos;
    }


    /**
     * Creates the list on first use, so adding works after the no-argument constructor.
     */
    public void addB64SDOBytes(String b64SDO) {
        if (null == b64SDOs)
            b64SDOs = new ArrayList<String>();
        b64SDOs.add(b64SDO);
    }




}
