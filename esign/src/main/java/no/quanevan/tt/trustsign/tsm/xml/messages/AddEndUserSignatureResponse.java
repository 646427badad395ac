/*
 * Response that reports, as one boolean, whether sign processes remain, next to the base OrderID
 * and TransRef. Reading takes the text of the first RemainingSignProcesses element. toXML always
 * writes that element, as "true" or "false", after the header.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AddEndUserSignatureResponse extends BaseResponseMessage {

	private boolean remainingSignProcesses;

	public AddEndUserSignatureResponse() {
		setType("AddEndUserSignatureResponse");
	}

	public AddEndUserSignatureResponse(Document doc) {
		super(doc);
		NodeList nl = doc.getElementsByTagName("RemainingSignProcesses");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			// Boolean.valueOf yields true only for "true" in any letter case. Any other text, such
			// as "yes" or "1", gives false, the same as a missing element.
			setRemainingSignProcesses(Boolean.valueOf(nl.item(0).getFirstChild().getNodeValue()));
		}
	}

	@Override
	public Document toXML() {
		Document doc = super.toXML();
		Element root = toXMLHeader("AddEndUserSignatureResponse", doc);

		Element childElement = doc.createElement("RemainingSignProcesses");
		childElement.appendChild(doc.createTextNode(Boolean.toString(getRemainingSignProcesses())));
		root.appendChild(childElement);

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	@Override
	public boolean isTransactional() {
		return false;
	}

	public boolean getRemainingSignProcesses() {
		return remainingSignProcesses;
	}

	public void setRemainingSignProcesses(boolean remainingSignProcesses) {
		this.remainingSignProcesses = remainingSignProcesses;
	}

}
