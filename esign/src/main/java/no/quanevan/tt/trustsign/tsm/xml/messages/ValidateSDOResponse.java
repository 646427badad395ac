/*
 * Reads and writes the ValidateSDOResponse message, whose one field of its own is the SDOValid
 * flag, on top of the base response header.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ValidateSDOResponse extends BaseResponseMessage {

	/**
	 * The answer to a ValidateSDORequest: whether the SDO is valid.
	 * 
	 */
	private static final long serialVersionUID = -2714980316441127713L;

	/**
	 * The flag stays false when the parsed document has no SDOValid text.
	 */
	private boolean sdoValid = false;

	public ValidateSDOResponse() {
		super();
		this.setType("ValidateSDOResponse");
	}

	public ValidateSDOResponse(Document doc) {
		super(doc);
		// Only the first SDOValid element found anywhere in the document is read. "TRUE" counts as
		// true, and any other text counts as false.
		NodeList nl = doc.getElementsByTagName("SDOValid");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setSdoValid("true".equalsIgnoreCase(nl.item(0).getFirstChild().getNodeValue()));
	}

	public Document toXML() {
		Document doc = super.toXML();
		Element root = this.toXMLHeader("ValidateSDOResponse", doc);
		Element childElement = doc.createElement("SDOValid");
		childElement.appendChild(doc.createTextNode(this.isSdoValid() ? "true" : "false"));
		root.appendChild(childElement);
		// The message element is appended under the first child of the document built by the base
		// class.
		doc.getFirstChild().appendChild(root);
		return doc;
	}

	public boolean isTransactional() {
		return false;
	}

	public boolean isSdoValid() {
		return sdoValid;
	}

	public void setSdoValid(boolean sdoValid) {
		this.sdoValid = sdoValid;
	}
}
