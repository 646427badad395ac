package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of a NotificationRecord element in the TS DataModel: one notification sent for an order. It is
 * read from an Element and written back as it was read.
 */
public class NotificationRecord extends KeptElement {

	/**
	 * Without a read element, toXML writes an empty NotificationRecord element.
	 */
	public NotificationRecord() {
		super("NotificationRecord", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public NotificationRecord(Element element) {
		// The element is kept and copied back whole by toXML.
		super("NotificationRecord", element);
	}
}
