package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Request with nothing beyond the common header. The name "GetNotificationLog" is given to the
 * parsing constructor, set as the type and written as the header element.
 */
public class GetNotificationLogRequest extends BaseRequestMessage {

	private static final long serialVersionUID = -4040938143716573902L;


	public GetNotificationLogRequest() {
		super();
		setType("GetNotificationLog");
	}

	public GetNotificationLogRequest(Document doc) {
		super("GetNotificationLog", doc);
		setType("GetNotificationLog");
	}

	@Override
	public Document toXML() {
		
		Document doc = super.toXML();
		Element root = toXMLHeader("GetNotificationLog", doc);
		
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
