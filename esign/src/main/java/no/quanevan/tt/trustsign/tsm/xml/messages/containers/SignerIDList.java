package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <br>
 * Container that defines a set of signer ids
 *
 */
public class SignerIDList implements Serializable {
    /** The serial version uid. */
	private static final long serialVersionUID = -6316799553056473321L;
	/** The signer ids. */
	private ArrayList<SignerID> signerIDs = null;

	/**
	 * Instantiates a new signer id list.
	 */
	public SignerIDList() {
	}

	/**
	 * Instantiates a new signer id list.
	 *
	 * @param element the element
	 */
	public SignerIDList(Element element) {
		// Every SignerID element at any depth becomes an entry, in document order. With none
		// found, the list stays null.
		NodeList nl = element.getElementsByTagName("SignerID");
		if (null != nl && nl.getLength() > 0) {
			signerIDs = new ArrayList<SignerID>();
			for (int i=0; i<nl.getLength(); i++) {
				signerIDs.add(new SignerID((Element)nl.item(i)));
			}
		}
	}

	/**
	 * To xml.
	 *
	 * @param doc the doc
	 * @return the element
	 */
	public Element toXML(Document doc) {
		Element root = doc.createElement("SignerIDList");
		// A null or empty list still yields an empty SignerIDList element.
		if (null != signerIDs && !signerIDs.isEmpty()) {
			for (int i = 0; i < signerIDs.size(); i++) {
				SignerID currID = signerIDs.get(i);
				root.appendChild(currID.toXML(doc));
			}
		}
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Gets the signer ids.
	 *
	 * @return the signer ids
	 */
	public ArrayList<SignerID> getSignerIDs() {
		return signerIDs;
	}

	/**
	 * Sets the signer ids.
	 *
	 * @param signerIDs the new signer ids
	 */
	public void setSignerIDs(ArrayList<SignerID> signerIDs) {
		this.signerIDs = signerIDs;
	}

	/**
	 * Adds the signer id.
	 *
	 * @param id the id
	 */
	public void addSignerID(SignerID id) {
		// The list is created even when id is null, so getSignerIDs is non-null after any call.
		if (null == signerIDs)
			signerIDs = new ArrayList<SignerID>();
		if (null != id)
			signerIDs.add(id);
	}

	/**
	 * Adds the signer id.
	 *
	 * @param idType the id type
	 * @param idValue the id value
	 */
	public void addSignerID(String idType, String idValue) {
		if (null == signerIDs)
			signerIDs = new ArrayList<SignerID>();
		// Both parts must be non-null, or nothing is added and no error is raised. No certificate
		// policy is set on entries made this way.
		if (null != idType && null != idValue)
			signerIDs.add(new SignerID(idType, idValue));
	}
}
