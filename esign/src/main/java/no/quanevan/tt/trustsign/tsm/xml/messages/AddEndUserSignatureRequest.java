/*
 * Request message that carries one signed JWT string on top of the base request fields. It is
 * either built empty and filled through the setter, or read from a document, where the text of the
 * first SignedJWT element is kept. toXML writes the header, then a SignedJWT child, and appends
 * the result under the document's first node.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AddEndUserSignatureRequest extends BaseRequestMessage {

	private String signedJWT;

	public AddEndUserSignatureRequest() {
		setType("AddEndUserSignature");
	}

	public AddEndUserSignatureRequest(Document doc) {
		super("AddEndUserSignature", doc);
		// The base constructor only reads OrderID and does not use its tag argument, so the type
		// is set here.
		setType("AddEndUserSignature");
		NodeList nl = doc.getElementsByTagName("SignedJWT");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			signedJWT = nl.item(0).getFirstChild().getNodeValue();
		}
	}

	@Override
	public Document toXML() {

		Document doc = super.toXML();

		Element root = toXMLHeader("AddEndUserSignature", doc);

		Element jwtElement = doc.createElement("SignedJWT");
		jwtElement.appendChild(doc.createTextNode(getSignedJWT()));
		root.appendChild(jwtElement);

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	@Override
	public boolean isTransactional() {
		return true;
	}

	public String getSignedJWT() {
		return signedJWT;
	}

	public void setSignedJWT(String signedJWT) {
		this.signedJWT = signedJWT;
	}

}
