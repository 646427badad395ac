package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Element;

/**
 * Class representation of an ExecutionDetails element in the TS DataModel: the execution details of an order. It is
 * read from an Element and written back as it was read.
 */
public class SODExecutionDetails extends KeptElement {

	public SODExecutionDetails() {
		// The element is written as ExecutionDetails, not under the class name.
		super("ExecutionDetails", null);
	}

	/**
	 * Constructor. Keeping the given Element.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public SODExecutionDetails(Element element) {
		// The element is kept and copied back whole by toXML.
		super("ExecutionDetails", element);
	}
}
