package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of a SignatureProperties element in the TS DataModel: the properties of the signatures on a document. It is
 * read from an Element and written back as it was read.
 */
public class SignatureProperties extends KeptElement {

	/**
	 * Passes null as the Element to KeptElement, under the tag name SignatureProperties.
	 */
	public SignatureProperties() {
		super("SignatureProperties", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public SignatureProperties(Element element) {
		super("SignatureProperties", element);
	}
}
