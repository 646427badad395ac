package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an Attachment element in the TS DataModel: a document attached to an order, not to be signed. It is
 * read from an Element and written back as it was read.
 */
public class Attachment extends KeptElement {

	/**
	 * Starts with no kept Element. The name passed is the element name this class represents.
	 */
	public Attachment() {
		super("Attachment", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Attachment(Element element) {
		super("Attachment", element);
	}
}
