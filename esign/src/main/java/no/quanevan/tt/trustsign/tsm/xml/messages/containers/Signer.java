package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <br>
 * Container that defines a set of signer properties
 */
public class Signer implements Serializable {
    /** The serial version uid. */
	private static final long serialVersionUID = -4359825382853645230L;
	/** The internal id of the signer. */
	private int internalSignerId = -1;
	/**
	 * The <code>Signer</code> reference. A reference to this signer within the
	 * signing context.
	 */
	private String localSignerRef = null;
	/** Name of the signer */
	private String name = null;
	/** Just used if the signer is a merchant signer */
	private String merchantSigningPKIType = null;
	/** The list of accepted PKI providers for the signer */
	private ArrayList<IPKI> acceptedPKIs = null;
	/** The list of way the signer is contacted via notification channels */
	private ArrayList<NotificationChannel> notificationChannels = null;
	/** Indicator that the signer is a merchant. Default it is an end user. */
	private boolean merchantSigner = false;
	/** The status of the signer. */
	private String signerStatus = null;

	/**
	 * Instantiates a new signer.
	 */
	public Signer() {
	}

	/**
	 * Instantiates a new signer.
	 *
	 * @param element the element
	 */
	public Signer(Element element) {
		// getElementsByTagName matches descendants at any depth, in document order, and only exact
		// tag names. If both signer kinds are present, MerchantSigner wins and EndUserSigner is
		// never looked at.
		NodeList nl = element.getElementsByTagName("MerchantSigner");
		if (null != nl && nl.getLength() > 0) {
			setMerchantSigner(true);
		} else {
			nl = element.getElementsByTagName("EndUserSigner");
		}
		// Only the first signer element is read. Everything below is looked up inside it, except
		// SignerStatus.
		Element signerElement = (Element) nl.item(0);
		nl = signerElement.getElementsByTagName("LocalSignerReference");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setLocalSignerRef(nl.item(0).getFirstChild().getNodeValue());

		// A merchant signer carries only SigningPKIType. Name, AcceptedPKIs and Notification are
		// ignored for it, matching what toXML writes.
		if (!merchantSigner) {
			nl = signerElement.getElementsByTagName("Name");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
				setName(nl.item(0).getFirstChild().getNodeValue());

			// Only the first AcceptedPKIs element is used. If it has no recognised child,
			// acceptedPKIs is left as an empty list, not null.
			nl = signerElement.getElementsByTagName("AcceptedPKIs");
			if (null != nl && nl.getLength() > 0) {
				acceptedPKIs = new ArrayList<IPKI>();
				Element acceptedpkisElem = (Element) nl.item(0);
				// Each vendor adds at most one entry (its first element), always in this fixed
				// order whatever the document order. Exact tag matching means "BankID" does not
				// also pick up BankIDSE or BankIDSEMobile.
				nl = acceptedpkisElem.getElementsByTagName("BankID");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new BankID((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("BankIDSE");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new BankID_SE((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("BankIDSEMobile");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new BankID_SE_Mobile((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("BankIDNOMobile");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new BankIDNOMobile((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("PKI-OTP");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new PKIOTP((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("Tupas");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new Tupas((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("Nets");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new Nets((Element) nl.item(0)));
				}
				nl = acceptedpkisElem.getElementsByTagName("MitID");
				if (null != nl && nl.getLength() > 0) {
					acceptedPKIs.add(new no.quanevan.tt.trustsign.tsm.xml.messages.containers.MitID((Element) nl.item(0)));
				}
			}

			nl = signerElement.getElementsByTagName("Notification");
			if (null != nl && nl.getLength() > 0) {
				Element notificationElem = (Element) nl.item(0);
				nl = notificationElem.getElementsByTagName("NotificationChannels");
				if (null != nl && nl.getLength() > 0) {
					Element notificationChannelsElem = (Element) nl.item(0);
					NodeList notificationChannelElems = notificationChannelsElem
							.getElementsByTagName("NotificationChannel");
					if (null != notificationChannelElems
							&& notificationChannelElems.getLength() > 0) {
						// The list is created only when at least one NotificationChannel exists,
						// so it stays null otherwise. All channels are kept, in document order.
						notificationChannels = new ArrayList<NotificationChannel>();
						for (int i = 0; i < notificationChannelElems.getLength(); i++) {
							notificationChannels.add(new NotificationChannel(
									(Element) notificationChannelElems.item(i)));
						}
					}
				}
			}
		} else {
			nl = signerElement.getElementsByTagName("SigningPKIType");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
				setMerchantSigningPKIType(nl.item(0).getFirstChild()
						.getNodeValue());
		}
		// This is searched on the outer element because toXML writes SignerStatus as a sibling of
		// the signer-kind element, not inside it.
		nl = element.getElementsByTagName("SignerStatus");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setSignerStatus(nl.item(0).getFirstChild().getNodeValue());
	}

	/**
	 * Gets the signer status.
	 *
	 * @return the signer status
	 */
	public String getSignerStatus() {
		return signerStatus;
	}

	/**
	 * Sets the signer status.
	 *
	 * @param signerStatus the signer status
	 */
	public void setSignerStatus(String signerStatus) {
		this.signerStatus = signerStatus;
	}

	/**
	 * Gets the merchant signing pki type.
	 *
	 * @return the merchant signing pki type
	 */
	public String getMerchantSigningPKIType() {
		return merchantSigningPKIType;
	}

	/**
	 * Sets the merchant signing pki type.
	 *
	 * @param merchantSigningPKIType the merchant signing pki type
	 */
	public void setMerchantSigningPKIType(String merchantSigningPKIType) {
		this.merchantSigningPKIType = merchantSigningPKIType;
	}

	/**
	 * Is merchant signer.
	 *
	 * @return true, if is merchant signer
	 */
	public boolean isMerchantSigner() {
		return merchantSigner;
	}

	/**
	 * Sets the merchant signer.
	 *
	 * @param merchantSigner the new merchant signer
	 */
	public void setMerchantSigner(boolean merchantSigner) {
		this.merchantSigner = merchantSigner;
	}

	/**
	 * To xml.
	 *
	 * @param doc the doc
	 * @return the element
	 */
	public Element toXML(Document doc) {
		// Output shape: Signer > (MerchantSigner | EndUserSigner) followed by an optional
		// SignerStatus. Null fields and empty lists produce no element at all.
		Element root = doc.createElement("Signer");

		Element signerRootElement = null;
		if (isMerchantSigner()) {
			signerRootElement = doc.createElement("MerchantSigner");
		} else {
			signerRootElement = doc.createElement("EndUserSigner");
		}

		if (null != getLocalSignerRef()) {
			Element childElement = doc.createElement("LocalSignerReference");
			childElement.appendChild(doc.createTextNode(getLocalSignerRef()));
			signerRootElement.appendChild(childElement);
		}

		if (!isMerchantSigner()) {
			if (null != getName()) {
				Element childElement = doc.createElement("Name");
				childElement.appendChild(doc.createTextNode(getName()));
				signerRootElement.appendChild(childElement);
			}
			if (null != getAcceptedPKIs() && !getAcceptedPKIs().isEmpty()) {
				Element acceptedPKIsElement = doc.createElement("AcceptedPKIs");
				for (int i = 0; i < getAcceptedPKIs().size(); i++) {
					IPKI tmp = getAcceptedPKIs().get(i);
					// Null entries are skipped, so AcceptedPKIs may come out with fewer children
					// than the list has.
					if (tmp == null)
						continue;

					IPKI pki = tmp;
					acceptedPKIsElement.appendChild(pki.toXML(doc));
				}
				signerRootElement.appendChild(acceptedPKIsElement);
			}
			if (null != getNotificationChannels()
					&& !getNotificationChannels().isEmpty()) {
				Element notificationElement = doc.createElement("Notification");
				Element notificationChannelsElement = doc
						.createElement("NotificationChannels");
				for (int i = 0; i < getNotificationChannels().size(); i++) {
					NotificationChannel currentChannel = getNotificationChannels()
							.get(i);
					notificationChannelsElement.appendChild(currentChannel
							.toXML(doc));
				}
				notificationElement.appendChild(notificationChannelsElement);
				signerRootElement.appendChild(notificationElement);
			}
		} else {
			if (null != getMerchantSigningPKIType()) {
				Element childElement = doc.createElement("SigningPKIType");
				childElement.appendChild(doc
						.createTextNode(getMerchantSigningPKIType()));
				signerRootElement.appendChild(childElement);
			}
		}

		/* Add the signer element directly to the root element */
		root.appendChild(signerRootElement);

		if (null != getSignerStatus()) {
			Element childElement = doc.createElement("SignerStatus");
			childElement.appendChild(doc.createTextNode(getSignerStatus()));
			root.appendChild(childElement);
		}
		// doc must already have a first child. The new element is attached there as well as
		// returned, and appending it elsewhere moves it, since a DOM node has one parent.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Gets the internal signer id.
	 *
	 * @return the internal signer id
	 */
	public int getInternalSignerId() {
		// Stays -1 until set. It is never read from or written to XML.
		return internalSignerId;
	}

	/**
	 * Sets the internal signer id.
	 *
	 * @param internalSignerId the new internal signer id
	 */
	public void setInternalSignerId(int internalSignerId) {
		this.internalSignerId = internalSignerId;
	}

	/**
	 * Gets the notification channels.
	 *
	 * @return the notification channels
	 */
	public ArrayList<NotificationChannel> getNotificationChannels() {
		return notificationChannels;
	}

	/**
	 * Sets the notification channels.
	 *
	 * @param notificationChannels the new notification channels
	 */
	public void setNotificationChannels(
			ArrayList<NotificationChannel> notificationChannels) {
		this.notificationChannels = notificationChannels;
	}

	/**
	 * Adds the notification channel.
	 *
	 * @param channel the channel
	 */
	public void addNotificationChannel(NotificationChannel channel) {
		if (null == notificationChannels)
			notificationChannels = new ArrayList<NotificationChannel>();

		if (null != channel)
			notificationChannels.add(channel);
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
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the accepted PKIs.
	 *
	 * @return the accepted PKIs
	 */
	public ArrayList<IPKI> getAcceptedPKIs() {
		return acceptedPKIs;
	}

	/**
	 * Adds the given non-null PKIs to the accepted PKIs.
	 *
	 * @param pkis the PKIs to add
	 */
	public void setAcceptedPKIs(ArrayList<IPKI> pkis) {
		// A null or empty argument is a no-op, so this cannot be used to clear the list. Entries
		// are appended to the existing ones, not swapped in.
		if (null == pkis || pkis.isEmpty())
			return;
		if (null == acceptedPKIs)
			acceptedPKIs = new ArrayList<IPKI>();
		IPKI curr;
		// Unlike addAcceptedPKI, this path keeps duplicates of the same vendor. Only null entries
		// are dropped.
		for (int i = 0; i < pkis.size(); i++) {
			curr = pkis.get(i);
			if (curr != null)
				acceptedPKIs.add(curr);
		}
	}

	/**
	 * Adds the accepted pki.
	 *
	 * @param pki the pki
	 */
	public void addAcceptedPKI(IPKI pki) {
		// Creates the list even when pki is null or rejected, so getAcceptedPKIs is non-null after
		// any call.
		if (null == acceptedPKIs)
			acceptedPKIs = new ArrayList<IPKI>();
		// At most one PKI per vendor is kept through this method. A later one with the same vendor
		// is silently ignored.
		if (null != pki && !containsPki(acceptedPKIs, pki))
			acceptedPKIs.add(pki);
	}

	/**
	 * Checks whether a PKI with the same vendor is already in the list.
	 *
	 * @param acceptedPKIs the accepted pkis
	 * @param addPki the pki to look for
	 * @return true, if a PKI of the same vendor is present
	 */
	private static boolean containsPki(ArrayList<IPKI> acceptedPKIs, IPKI addPki) {
		if (acceptedPKIs != null) {
			for (IPKI pki : acceptedPKIs) {
				// Vendors are compared with ==, on whatever getPKIVendor returns.
				if (pki.getPKIVendor() == addPki.getPKIVendor()) {
					return true;
				}
			}
		}

		return false;
	}
}
