package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of an Authentication element in the TS DataModel: one
 * way of authenticating with a PKI, with the SignerIDs it accepts. It is read
 * from an Element and written back as it was read.
 */
public class Authentication extends KeptElement {
	/**
	 * Never null, but empty when the element has no SignerID. The getter returns this live list.
	 */
	private ArrayList<SignerID> signerIDs = new ArrayList<SignerID>();

	public Authentication() {
		super("Authentication", null);
	}

	/**
	 * Constructor. Keeping the given Element and reading its SignerIDs.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Authentication(Element element) {
		super("Authentication", element);
		// Matches SignerID elements at any depth below the element, in document order.
		NodeList nl = element.getElementsByTagName("SignerID");
		for (int i = 0; i < nl.getLength(); i++) {
			signerIDs.add(new SignerID((Element) nl.item(i)));
		}
	}

	/**
	 * Getter for the SignerIDs.
	 * @return The SignerIDs of this authentication.
	 */
	public ArrayList<SignerID> getSignerIDs() {
		return signerIDs;
	}
}
