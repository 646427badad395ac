/*
 * Pairs the base64 text of an SDO with a sealed flag. The Document constructor reads the first
 * B64SDOBytes and SDOSealed elements. toXML writes the SDO text only when it is non-null, but
 * always writes the flag as "true" or "false". The request is not transactional.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ValidateSDORequest extends BaseRequestMessage {

	/**
	 * 
	 * The purpose of this message is to ask the TrustSign Manager to validate a
	 * SDO document
	 * 
	 */

	private static final long serialVersionUID = -5450972823828427280L;

	/**
	 * Null until set or parsed. A missing or childless B64SDOBytes element leaves it null, and
	 * toXML then omits that element.
	 */
	private String b64SDOBytes = null;
	private boolean sdoSealed = false;

	public ValidateSDORequest() {
		super();
	}


	public ValidateSDORequest(Document doc) {
		super("ValidateSDO", doc);

		this.setType("ValidateSDO");

		NodeList nl = doc.getElementsByTagName("B64SDOBytes");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setB64SDOBytes(nl.item(0).getFirstChild().getNodeValue());

		nl = doc.getElementsByTagName("SDOSealed");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			String sealed = nl.item(0).getFirstChild().getNodeValue();
			// Only a case-insensitive "true" sets the flag; any other text, such as "1" or "yes",
			// keeps it false.
			if ("true".equalsIgnoreCase(sealed))
				sdoSealed = true;
		}
	}

	public Document toXML() {

		Document doc = super.toXML();
		Element root = this.toXMLHeader("ValidateSDO", doc);

		if (null != this.getB64SDOBytes()) {
			Element childElement = doc.createElement("B64SDOBytes");
			childElement.appendChild(doc.createTextNode(this.getB64SDOBytes()));
			root.appendChild(childElement);
		}

		String sealed = "false";
		if (this.isSdoSealed())
			sealed = "true";

		// Written even when false, so a receiver sees "false" explicitly instead of a missing
		// element.
		Element childElement = doc.createElement("SDOSealed");
		childElement.appendChild(doc.createTextNode(sealed));
		root.appendChild(childElement);

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	public boolean isTransactional() {
		return false;
	}

	public String getB64SDOBytes() {
		return b64SDOBytes;
	}

	public void setB64SDOBytes(String bytes) {
		this.b64SDOBytes = bytes;
	}

	public boolean isSdoSealed() {
		return sdoSealed;
	}

	public void setSdoSealed(boolean sdoSealed) {
		this.sdoSealed = sdoSealed;
	}

}
