package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request with nothing beyond the common header. The same name "GetOrderDetails" is passed to the
 * parsing constructor, set as the type and written as the header element. The default constructor
 * leaves the type unset.
 */
public class GetOrderDetailsRequest extends BaseRequestMessage {
	
	private static final long serialVersionUID = -2183834261859363804L;
	
	/**
	 * Default constructor
	 */
	public GetOrderDetailsRequest() {
	}
	
	/**
	 * Constructs by reading from an XML document root node
	 * @param doc The XML document to read from
	 */
	public GetOrderDetailsRequest(Document doc) {
		super("GetOrderDetails", doc);
		setType("GetOrderDetails");
	}
	
	/**
	 * Returns as XML 
	 * @return XML as a document
	 */
	@Override
	public Document toXML() {
		
		Document doc = super.toXML();
		Element root = toXMLHeader("GetOrderDetails", doc);
		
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
