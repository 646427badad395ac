package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of a SignAndProcuraVerification element in the TS DataModel: a verification of signature and procuration rights after signing. It is
 * read from an Element and written back as it was read.
 */
public class SignAndProcuraVerification extends KeptElement {

	public SignAndProcuraVerification() {
		// Without a read element, toXML writes an empty SignAndProcuraVerification element.
		super("SignAndProcuraVerification", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public SignAndProcuraVerification(Element element) {
		// The element is kept and copied back whole by toXML.
		super("SignAndProcuraVerification", element);
	}
}
