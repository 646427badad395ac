package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an OrderResult element in the TS DataModel: one order found by a GetOrders query. It is
 * read from an Element and written back as it was read.
 */
public class OrderResult extends KeptElement {

	/**
	 * Without a read element, toXML writes an empty OrderResult element.
	 */
	public OrderResult() {
		super("OrderResult", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public OrderResult(Element element) {
		// The element is kept and copied back whole by toXML.
		super("OrderResult", element);
	}
}
