/*
 * Wraps one result string in ModifyResult; it is read from the first such element and always
 * written by toXML.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifySignerResponse extends BaseResponseMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as empty text rather than null, so toXML writes an empty ModifyResult element when
	 * nothing was set.
	 */
	private String modifyResponse = "";

	public ModifySignerResponse() {
		super();
		this.setType("ModifySignerResponse");
	}

	public ModifySignerResponse(Document doc) {
		super(doc);


		NodeList nl = doc.getElementsByTagName("ModifyResult");

		// A missing ModifyResult element, or one with no child node, leaves the empty-string
		// default in place.
		if (nl.getLength() > 0 && (nl.item(0).getFirstChild() != null))
			this.setModifyResponse(nl.item(0).getFirstChild().getNodeValue());
	}

	public Document toXML() {
		this.doc = super.toXML();
		Element root = toXMLHeader("ModifySignerResponse", doc);
		Element childElement = doc.createElement("ModifyResult");
		childElement.appendChild(doc.createTextNode(this.getModifyResponse()));
		root.appendChild(childElement);
		doc.getFirstChild().appendChild(root);
		return doc;
	}

	public boolean isTransactional() {
		return false;
	}

	public String getModifyResponse() {
		return modifyResponse;
	}

	public void setModifyResponse(String modifyResponse) {
		this.modifyResponse = modifyResponse;
	}

}
