package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a Tupas element in the TS DataModel. This element can
 * be defined as the following, <xsd:complexType name="TupasType">
 * <xsd:sequence> <xsd:element name="CertificatePolicy" type="xsd:anyURI"/>
 * <xsd:element name="SignerID" type="SignerIDType"/> </xsd:sequence>
 * </xsd:complexType> This class implements the IPKI interface. The
 * CertificatePolicy element is a String and is used to identify the type of
 * authentication method.
 *
 *
 */
public class Tupas implements IPKI {

	private static final long serialVersionUID = 8102835361981948839L;
	/**
	 * Both lists start empty and are never replaced, so their getters never return null.
	 */
	private ArrayList<String> certificatePolicies = new ArrayList<String>();
	private ArrayList<SignerID> signerIDs = new ArrayList<SignerID>();

	/**
	 * Constructor.
	 */
	public Tupas() {
	}

	/**
	 * Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Tupas(Element element) {

		NodeList nl = element.getElementsByTagName("CertificatePolicy");
		if (null != nl && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				// Policies without text are skipped.
				if (nl.item(i).getFirstChild() != null)
					addCertificatePolicy(nl.item(i).getFirstChild().getNodeValue());
			}

		}
		nl = element.getElementsByTagName("SignerID");

		// SignerID elements are parsed only when the first one has a child node. In that case all
		// of them are added; otherwise none are.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			for (int i = 0; i < nl.getLength(); i++) {
				addSignerID(new SignerID((Element) nl.item(i)));
			}
		}

	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	@Override
	public Element toXML(Document doc) {
		Element root = doc.createElement("Tupas");

		if (!getCertificatePolicies().isEmpty()) {
			for (int i = 0; i < getCertificatePolicies().size(); i++) {
				Element childElement = doc.createElement("CertificatePolicy");
				childElement.appendChild(doc.createTextNode(getCertificatePolicies()
						.get(i)));
				root.appendChild(childElement);
			}
		}

		// Policies are written before signer IDs, matching the sequence in the schema above.
		for (int i = 0; i < signerIDs.size(); i++){
			root.appendChild(signerIDs.get(i).toXML(doc));
		}

		doc.getFirstChild().appendChild(root);
		return root;
	}

	/**
	 * Getter for the certificate policies field.
	 * @return Certificate policies.
	 */
	@Override
	public ArrayList<String> getCertificatePolicies() {
		return certificatePolicies;
	}

	/**
	 * Adding a certificate policy to the array list of certificate policies.
	 * @param certificatePolicy Certificate policy to be added.
	 */
	public void addCertificatePolicy(String certificatePolicy) {
		this.certificatePolicies.add(certificatePolicy);

	}

	/**
	 * Getter for the signerIDs field.
	 * @return The signer IDs.
	 */
	@Override
	public ArrayList<SignerID> getSignerIDs() {
		return signerIDs;
	}

	/**
	 * Adding a signer ID to the array list of signer IDs.
	 * @param signerId Signer ID to be added.
	 */
	public void addSignerID(SignerID signerId) {
		this.signerIDs.add(signerId);
	}

	/**
	 * Getter for the first signer ID in the array list of signer IDs.
	 * @return The signer ID.
	 */
	@Override
	public SignerID getSignerID() {
		// Returns null when no signer ID has been added.
		if (this.signerIDs.size() > 0) {
			return this.signerIDs.get(0);
		}
		return null;
	}

	/**
	 * Setter for the signerIDs field.
	 * @param signerID The signer ID.
	 */
	public void setSignerID(SignerID signerID) {
		// Replaces every signer ID with this one. A null argument leaves a list holding one null
		// entry.
		this.signerIDs.clear();
		this.signerIDs.add(signerID);
	}

	/**
	 * Getter for the vendor.
	 * @return Name of the vendor.
	 */
	@Override
	public String getPKIVendor() {
		return "Tupas";
	}
}
