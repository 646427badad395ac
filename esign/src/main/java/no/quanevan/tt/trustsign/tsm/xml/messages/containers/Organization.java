package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an Organization element in the TS DataModel: an organization taking part in an order. It is
 * read from an Element and written back as it was read.
 */
public class Organization extends KeptElement {

	/**
	 * Without a read element, toXML writes an empty Organization element.
	 */
	public Organization() {
		super("Organization", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Organization(Element element) {
		// The element is kept and copied back whole by toXML.
		super("Organization", element);
	}
}
