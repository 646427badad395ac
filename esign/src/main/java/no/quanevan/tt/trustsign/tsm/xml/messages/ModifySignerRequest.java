/*
 * Converts a list of Signer containers to and from a Signers wrapper element. Parsing builds one
 * Signer per Signer element, and toXML asks each Signer to render itself into the same Document.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Signer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifySignerRequest extends BaseRequestMessage {

	private static final long serialVersionUID = -8486899641155883672L;

	private ArrayList<Signer> signers = null;

	public ModifySignerRequest() {
		super();
	}

	public ModifySignerRequest(Document doc) {
		super("ModifySigner", doc);

		this.setType("ModifySigner");

		NodeList nl = doc.getElementsByTagName("Signers");

		if (nl != null && nl.getLength() > 0) {
			Element signersElem = (Element) nl.item(0);
			// Only the first Signers element is read, but this search on it also matches Signer
			// elements nested at any depth beneath it.
			NodeList signerElements = signersElem.getElementsByTagName("Signer");
			if (null != signerElements && signerElements.getLength() > 0) {
				this.signers = new ArrayList<Signer>();

				for (int i = 0; i < signerElements.getLength(); i++) {
					this.signers.add(new Signer((Element) signerElements.item(i)));
				}
			}
		}
	}

	public Document toXML() {

		// Stores the new Document in the inherited doc field before building on it, so that field
		// refers to the latest serialization.
		this.doc = super.toXML();

		Element root = this.toXMLHeader("ModifySigner", doc);

		// An empty list writes no Signers element at all, which gives the same output as a null
		// list.
		if (this.signers != null && !this.signers.isEmpty()) {
			Element signersElem = doc.createElement("Signers");
			for (int i = 0; i < this.signers.size(); i++) {
				signersElem.appendChild(this.signers.get(i).toXML(doc));
			}
			root.appendChild(signersElem);
		}

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	public ArrayList<Signer> getSigners() {
		return signers;
	}

	public void setSigners(ArrayList<Signer> signers) {
		this.signers = signers;
	}


	public void addSigner(Signer signer) {
		if (null == signers)
			signers = new ArrayList<Signer>();

		signers.add(signer);
	}


	@Override
	public boolean isTransactional() {
		return true;
	}

}
