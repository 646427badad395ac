package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of a SignatureArchiveResult element in the TS DataModel: one signature archive of an order. It is
 * read from an Element and written back as it was read.
 */
public class SignatureArchiveResult extends KeptElement {

	/**
	 * Passes null as the Element to KeptElement, under the tag name SignatureArchiveResult.
	 */
	public SignatureArchiveResult() {
		super("SignatureArchiveResult", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public SignatureArchiveResult(Element element) {
		super("SignatureArchiveResult", element);
	}
}
