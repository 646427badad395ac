package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an Archive element in the TS DataModel: where the signed result of an order is archived. It is
 * read from an Element and written back as it was read.
 */
public class Archive extends KeptElement {

	/**
	 * Starts with no kept Element. The name passed is the element name this class represents.
	 */
	public Archive() {
		super("Archive", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Archive(Element element) {
		super("Archive", element);
	}
}
