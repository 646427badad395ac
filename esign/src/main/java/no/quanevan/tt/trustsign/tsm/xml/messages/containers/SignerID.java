package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <br>
 * Container that defines a signer id
 *
 */
public class SignerID implements Serializable {
    /** The serial version uid. */
	private static final long serialVersionUID = 3679663980193001557L;
	/** The id type. */
	private String idType = null;
	/** The id value. */
	private String idValue = null;
	/** The certificate policy. */
	private String certificatePolicy = null;

	/**
	 * Instantiates a new signer id.
	 */
	public SignerID() {
	}

	/**
	 * Instantiates a new signer id.
	 *
	 * @param idType the id type
	 * @param idValue the id value
	 */
	public SignerID(String idType, String idValue) {
		// certificatePolicy stays null, so toXML writes only IDType and IDValue.
		this.idType = idType;
		this.idValue = idValue;
	}

	/**
	 * Instantiates a new signer id.
	 *
	 * @param certificatePolicy the certificate policy
	 * @param idType the id type
	 * @param idValue the id value
	 */
	public SignerID(String certificatePolicy, String idType, String idValue) {
		// The policy comes first here, while the two-argument form starts with idType. Swapping
		// the arguments compiles but stores the values in the wrong fields.
		this.certificatePolicy = certificatePolicy;
		this.idType = idType;
		this.idValue = idValue;
	}

	/**
	 * Instantiates a new signer id.
	 *
	 * @param element the element
	 */
	public SignerID(Element element) {
		// Missing or empty elements leave the field null. Lookup is by descendant tag, so element
		// order in the input does not matter.
		NodeList nl = element.getElementsByTagName("CertificatePolicy");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setCertificatePolicy(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("IDType");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setIdType(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("IDValue");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setIdValue(nl.item(0).getFirstChild().getNodeValue());

	}

	/**
	 * To xml.
	 *
	 * @param doc the doc
	 * @return the element
	 */
	public Element toXML(Document doc) {
		// Children are written in a fixed order: CertificatePolicy, IDType, IDValue. Null fields
		// are skipped.
		Element root = doc.createElement("SignerID");
		if (null != getCertificatePolicy()) {
			Element childElement = doc.createElement("CertificatePolicy");
			childElement.appendChild(doc.createTextNode(getCertificatePolicy()));
			root.appendChild(childElement);
		}
		if (null != getIdType()) {
			Element childElement = doc.createElement("IDType");
			childElement.appendChild(doc.createTextNode(getIdType()));
			root.appendChild(childElement);
		}

		if (null != getIdValue()) {
			Element childElement = doc.createElement("IDValue");
			childElement.appendChild(doc.createTextNode(getIdValue()));
			root.appendChild(childElement);
		}

		// doc must already have a first child, which receives this element.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Gets the id type.
	 *
	 * @return the id type
	 */
	public String getIdType() {
		return idType;
	}

	/**
	 * Sets the id type.
	 *
	 * @param idType the new id type
	 */
	public void setIdType(String idType) {
		this.idType = idType;
	}

	/**
	 * Gets the id value.
	 *
	 * @return the id value
	 */
	public String getIdValue() {
		return idValue;
	}

	/**
	 * Sets the id value.
	 *
	 * @param idValue the new id value
	 */
	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}

	/**
	 * Gets the certificate policy.
	 *
	 * @return the certificate policy
	 */
	public String getCertificatePolicy() {
		return certificatePolicy;
	}

	/**
	 * Sets the certificate policy.
	 *
	 * @param certificatePolicy the new certificate policy
	 */
	public void setCertificatePolicy(String certificatePolicy) {
		this.certificatePolicy = certificatePolicy;
	}
}
