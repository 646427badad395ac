package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an ArchiveDefinitions element in the TS DataModel: the archives the signed results are post processed to. It is
 * read from an Element and written back as it was read.
 */
public class ArchiveDefinitions extends KeptElement {

	/**
	 * Starts with no kept Element. The name passed is the element name this class stands for.
	 */
	public ArchiveDefinitions() {
		super("ArchiveDefinitions", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public ArchiveDefinitions(Element element) {
		super("ArchiveDefinitions", element);
	}
}
