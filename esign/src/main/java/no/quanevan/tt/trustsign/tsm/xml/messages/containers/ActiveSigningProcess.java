package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an ActiveSigningProcess element in the TS DataModel: a signing process that is open for signing, with its sign URL. It is
 * read from an Element and written back as it was read.
 */
public class ActiveSigningProcess extends KeptElement {

	/**
	 * Starts with no kept Element. The name passed is the element name this class stands for.
	 */
	public ActiveSigningProcess() {
		super("ActiveSigningProcess", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public ActiveSigningProcess(Element element) {
		super("ActiveSigningProcess", element);
	}
}
