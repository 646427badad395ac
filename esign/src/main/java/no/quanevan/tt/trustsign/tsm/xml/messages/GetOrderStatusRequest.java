package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request with no body beyond the header written by toXMLHeader.
 */
public class GetOrderStatusRequest extends BaseRequestMessage {

	private static final long serialVersionUID = 6117084103284216433L;

	/**
	 * Standard constructor
	 */
	public GetOrderStatusRequest() {
		super();
	}

	/**
	 * Standard constructor
	 * @param doc W3C XML Document
	 */
	public GetOrderStatusRequest(Document doc) {
		// The message name passed to the base constructor matches the type set below.
		super("GetOrderStatus", doc);
		setType("GetOrderStatus");
	}

	@Override
	public Document toXML() {
		// Get GetOrderStatusRequest super xml and append content
		Document doc = super.toXML();
		
		// Get header tag
		Element root = toXMLHeader("GetOrderStatus",doc);
		
		// Append it to doc
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	@Override
	public boolean isTransactional() {
		// Non-transactional, unlike the response classes.
		return false;
	}

}
