package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a B2BPostProcessing element in the TS DataModel:
 * the signature and procuration verifications to run after signing.
 */
public class B2BPostProcessing {
	/**
	 * Null rather than empty when there is no SignAndProcuraVerification element or the
	 * no-argument constructor was used. Callers must check for null.
	 */
	private ArrayList<SignAndProcuraVerification> signAndProcuraVerifications = null;

	public B2BPostProcessing() {
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public B2BPostProcessing(Element element) {
		// Matches at any depth below the element, in document order.
		NodeList nl = element.getElementsByTagName("SignAndProcuraVerification");
		if (nl.getLength() > 0) {
			signAndProcuraVerifications = new ArrayList<SignAndProcuraVerification>();
			for (int i = 0; i < nl.getLength(); i++) {
				signAndProcuraVerifications.add(new SignAndProcuraVerification((Element) nl.item(i)));
			}
		}
	}

	/**
	 * Getter for the verifications.
	 * @return The SignAndProcuraVerifications, or null.
	 */
	public ArrayList<SignAndProcuraVerification> getSignAndProcuraVerifications() {
		return signAndProcuraVerifications;
	}
}
