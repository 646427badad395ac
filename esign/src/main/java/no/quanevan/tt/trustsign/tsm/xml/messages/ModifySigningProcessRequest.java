/*
 * Carries a signing process id and an optional ModifyStatus. The Document constructor parses
 * SigningProcessId and the ModifyStatus inside RequestedModification, and toXML writes them back
 * but skips negative ids. The RequestedModification wrapper is always written, even when empty,
 * and the request is marked transactional.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.ModifyStatus;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifySigningProcessRequest extends BaseRequestMessage {

    /**
     * The purpose of this message is to allow the VSR to modify a running signing process in the TrustSignManager
     * 
     */
    private static final long serialVersionUID = -6470443306390444253L;
    /**
     * -1 marks that no id is set. toXML omits the element for any negative value, so an id of 0 is
     * still sent while -1 is not.
     */
    private long SigningProcessId = -1;
    private ModifyStatus modifyStatus = null;

    public ModifySigningProcessRequest() {
        super();
        this.setType("ModifySigningProcess");
    }

    public ModifySigningProcessRequest(Document doc) {
        super("ModifySigningProcess", doc);
        this.setType("ModifySigningProcess");

        NodeList nl = doc.getElementsByTagName("SigningProcessId");
        // Long.parseLong throws NumberFormatException on non-numeric text, which aborts
        // construction.
        if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setSigningProcessId(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));

        nl = doc.getElementsByTagName("RequestedModification");

        if (nl.getLength() > 0) {
            Element requestModifElem = (Element) nl.item(0);

            // The list is reused for this nested search. It finds ModifyStatus at any depth under
            // the first RequestedModification, and a ModifyStatus outside that wrapper is ignored.
            nl = requestModifElem.getElementsByTagName("ModifyStatus");

            if (nl.getLength() > 0) {
                modifyStatus = new ModifyStatus((Element) nl.item(0));
            }
        }
    }

    @Override
    public Document toXML() {
        Document doc = super.toXML();
        Element root = this.toXMLHeader("ModifySigningProcess", doc);

        if (this.getSigningProcessId() >= 0) {
            Element childElement = doc.createElement("SigningProcessId");
            childElement.appendChild(doc.createTextNode("" + this.getSigningProcessId()));
            root.appendChild(childElement);
        }

        // Created unconditionally, so a null status yields an empty RequestedModification element
        // rather than none.
        Element requestedModifElement = doc.createElement("RequestedModification");

        if (null != this.getModifyStatus()) {
            requestedModifElement.appendChild(this.getModifyStatus().toXML(doc));
        }

        root.appendChild(requestedModifElement);

        doc.getFirstChild().appendChild(root);

        return doc;
    }

    @Override
    public boolean isTransactional() {
        return true;
    }

    public long getSigningProcessId() {
        return SigningProcessId;
    }

    public void setSigningProcessId(long signingProcessId) {
        SigningProcessId = signingProcessId;
    }

    public ModifyStatus getModifyStatus() {
        return modifyStatus;
    }

    public void setModifyStatus(ModifyStatus modifyStatus) {
        this.modifyStatus = modifyStatus;
    }

}
