package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request with nothing beyond the common header. The name "GetOrder" is passed to the parsing
 * constructor, set as the type and written as the header element.
 */
public class GetOrderRequest extends BaseRequestMessage {
	
	private static final long serialVersionUID = -6838920303384495269L;

	/**
	 * Default constructor
	 */
	public GetOrderRequest() {
	}
	
	public GetOrderRequest(Document doc) {
		super("GetOrder", doc);
		setType("GetOrder");
	}
	
	/**
	 * Returns as XML 
	 * @return XML as a document
	 */
	@Override
	public Document toXML() {
		
		Document doc = super.toXML();
		Element root = toXMLHeader("GetOrder", doc);
		
		doc.getFirstChild().appendChild(root);
		return doc;
	}
	
	/**
	 * Is the request transactional (does it need to be signed)?
	 * @return true if it is
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}
}
