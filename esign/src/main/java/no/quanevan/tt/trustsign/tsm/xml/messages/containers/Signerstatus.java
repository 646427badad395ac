package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Class Signerstatus.
 */
public class Signerstatus implements Serializable {
	private static final long serialVersionUID = 588905743813704171L;
	private String localSignerRef = null;
	private String status = null;
	
	public Signerstatus() {
	}
	
	/**
	 * Each field takes the text of the first matching descendant. A missing or empty element
	 * leaves it null.
	 */
	public Signerstatus(Element element) {
		NodeList nl = element.getElementsByTagName("LocalSignerReference");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setLocalSignerRef(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("Status");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setStatus(nl.item(0).getFirstChild().getNodeValue());
	}
	
	public Element toXML(Document doc) {
		// Same tag name as the text-only SignerStatus that Signer writes. This one has
		// LocalSignerReference and Status children instead of text.
		Element root = doc.createElement("SignerStatus");
		if (null != getLocalSignerRef()) {
			Element childElement = doc.createElement("LocalSignerReference");
			childElement.appendChild(doc.createTextNode(getLocalSignerRef()));
			root.appendChild(childElement);
		}
		if (null != getStatus()) {
			Element childElement = doc.createElement("Status");
			childElement.appendChild(doc.createTextNode(getStatus()));
			root.appendChild(childElement);
		}
		
		// doc must already have a first child. The element is attached there and also returned.
		doc.getFirstChild().appendChild(root);
		
		return root;
	}

	/**
	 * Gets the local signer ref.
	 *
	 * @return the local signer ref
	 */
	public String getLocalSignerRef() {
		return localSignerRef;
	}

	/**
	 * Sets the local signer ref.
	 *
	 * @param localSignerRef the new local signer ref
	 */
	public void setLocalSignerRef(String localSignerRef) {
		this.localSignerRef = localSignerRef;
	}

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 *
	 * @param status the new status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
}
