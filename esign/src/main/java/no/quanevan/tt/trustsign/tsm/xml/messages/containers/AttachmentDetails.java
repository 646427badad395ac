package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an AttachmentDetails element in the TS DataModel: the details of an attachment of an order. It is
 * read from an Element and written back as it was read.
 */
public class AttachmentDetails extends KeptElement {

	/**
	 * Starts with no kept Element. The name passed is the element name this class stands for.
	 */
	public AttachmentDetails() {
		super("AttachmentDetails", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public AttachmentDetails(Element element) {
		super("AttachmentDetails", element);
	}
}
