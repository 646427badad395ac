package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <br>
 * Container that defines a set of signer certificate information
 *
 */
public class SignerCertificateInfo implements Serializable {

    /** The serial version uid. */
	private static final long serialVersionUID = 3617170670919595253L;
	/** The cn. */
	private String cn = null;
	/** The o. */
	private String o = null;
	/** The valid from. */
	private long validFrom = -1;
	/** The valid to. */
	private long validTo = -1;
	/** The certificate policy. */
	private String certificatePolicy = null;
	/** The issuer cn. */
	private String issuerCN = null;
	/** The pki vendor. */
	private String pkiVendor = null;
	/** The unique id. */
	private String uniqueId = null;
	/** The ssn. */
	private String ssn = null;
	/** The organization number. */
	private String organizationNumber = null;

	/**
	 * Instantiates a new signer certificate info.
	 */
	public SignerCertificateInfo() {
	}

	/**
	 * Instantiates a new signer certificate info.
	 *
	 * @param element the element
	 */
	public SignerCertificateInfo(Element element) {
		// Each field takes the text of the first descendant with that exact tag. An absent or
		// empty element leaves the default (null, or -1 for the dates). Exact matching keeps "CN"
		// from picking up IssuerCN and "O" from picking up OrganizationNumber.
		NodeList nl = element.getElementsByTagName("CN");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setCn(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("O");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setO(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("ValidFrom");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setValidFrom(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));
		nl = element.getElementsByTagName("ValidTo");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setValidTo(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));
		nl = element.getElementsByTagName("CertificatePolicy");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setCertificatePolicy(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("IssuerCN");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setIssuerCN(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("PKIVendor");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setPkiVendor(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("UniqueId");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setUniqueId(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("SSN");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setSsn(nl.item(0).getFirstChild().getNodeValue());
		nl = element.getElementsByTagName("OrganizationNumber");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setOrganizationNumber(nl.item(0).getFirstChild().getNodeValue());

	}

	/**
	 * To xml.
	 *
	 * @param doc the doc
	 * @return the element
	 */
	public Element toXML(Document doc) {
		Element root = doc.createElement("SignerCertificateInfo");

		if (null != getCn()) {
			Element childElement = doc.createElement("CN");
			childElement.appendChild(doc.createTextNode(getCn()));
			root.appendChild(childElement);
		}

		if (null != getO()) {
			Element childElement = doc.createElement("O");
			childElement.appendChild(doc.createTextNode(getO()));
			root.appendChild(childElement);
		}

		// -1 is the "not set" marker. Only values of 0 or more are written: 0 becomes "0", while
		// -1 or any other negative value is left out.
		if (-1 < getValidFrom()) {
			Element childElement = doc.createElement("ValidFrom");
			childElement.appendChild(doc.createTextNode("" + getValidFrom()));
			root.appendChild(childElement);
		}

		if (-1 < getValidTo()) {
			Element childElement = doc.createElement("ValidTo");
			childElement.appendChild(doc.createTextNode("" + getValidTo()));
			root.appendChild(childElement);
		}

		if (null != getCertificatePolicy()) {
			Element childElement = doc.createElement("CertificatePolicy");
			childElement.appendChild(doc.createTextNode(getCertificatePolicy()));
			root.appendChild(childElement);
		}

		if (null != getIssuerCN()) {
			Element childElement = doc.createElement("IssuerCN");
			childElement.appendChild(doc.createTextNode(getIssuerCN()));
			root.appendChild(childElement);
		}

		// Written as plain text, with no check against the vendor names used by the PKI classes.
		if (null != getPkiVendor()) {
			Element childElement = doc.createElement("PKIVendor");
			childElement.appendChild(doc.createTextNode(getPkiVendor()));
			root.appendChild(childElement);
		}

		if (null != getUniqueId()) {
			Element childElement = doc.createElement("UniqueId");
			childElement.appendChild(doc.createTextNode(getUniqueId()));
			root.appendChild(childElement);
		}

		if (null != getSsn()) {
			Element childElement = doc.createElement("SSN");
			childElement.appendChild(doc.createTextNode(getSsn()));
			root.appendChild(childElement);
		}

		if (null != getOrganizationNumber()) {
			Element childElement = doc.createElement("OrganizationNumber");
			childElement.appendChild(doc.createTextNode(getOrganizationNumber()));
			root.appendChild(childElement);
		}

		// doc must already have a first child. The element is attached there and also returned.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Gets the cn.
	 *
	 * @return the cn
	 */
	public String getCn() {
		return cn;
	}

	/**
	 * Sets the cn.
	 *
	 * @param cn the new cn
	 */
	public void setCn(String cn) {
		this.cn = cn;
	}

	/**
	 * Gets the o.
	 *
	 * @return the o
	 */
	public String getO() {
		return o;
	}

	/**
	 * Sets the o.
	 *
	 * @param orgNo the new o
	 */
	public void setO(String orgNo) {
		// This sets o only, whatever the parameter name says. organizationNumber is a separate
		// field with its own element.
		this.o = orgNo;
	}

	/**
	 * Gets the valid from.
	 *
	 * @return the valid from
	 */
	public long getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the valid from.
	 *
	 * @param validFrom the new valid from
	 */
	public void setValidFrom(long validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * Gets the valid to.
	 *
	 * @return the valid to
	 */
	public long getValidTo() {
		return validTo;
	}

	/**
	 * Sets the valid to.
	 *
	 * @param validTo the new valid to
	 */
	public void setValidTo(long validTo) {
		this.validTo = validTo;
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

	/**
	 * Gets the issuer cn.
	 *
	 * @return the issuer cn
	 */
	public String getIssuerCN() {
		return issuerCN;
	}

	/**
	 * Sets the issuer cn.
	 *
	 * @param issuerCN the new issuer cn
	 */
	public void setIssuerCN(String issuerCN) {
		this.issuerCN = issuerCN;
	}

	/**
	 * Gets the pki vendor.
	 *
	 * @return the pki vendor
	 */
	public String getPkiVendor() {
		return pkiVendor;
	}

	/**
	 * Sets the pki vendor.
	 *
	 * @param pkiVendor the new pki vendor
	 */
	public void setPkiVendor(String pkiVendor) {
		this.pkiVendor = pkiVendor;
	}

	/**
	 * Gets the unique id.
	 *
	 * @return the unique id
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * Sets the unique id.
	 *
	 * @param uniqueId the new unique id
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	/**
	 * Gets the ssn.
	 *
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the ssn.
	 *
	 * @param ssn the new ssn
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	/**
	 * Gets the organization number.
	 *
	 * @return the organization number
	 */
	public String getOrganizationNumber() {
		return organizationNumber;
	}

	/**
	 * Sets the organization number.
	 *
	 * @param organizationNumber the new organization number
	 */
	public void setOrganizationNumber(String organizationNumber) {
		this.organizationNumber = organizationNumber;
	}
}
