package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This response message contains a status information for an InsertOrder request.
 */
public class InsertOrderResponse extends BaseResponseMessage {

	/**
	 * The class serial ID, used to make sure the class is compatible for serializing to
	 * later versions of the same class. See {@link java.io.Serializable}
	 */
	private static final long serialVersionUID = 7680688300912138190L;
	
	/**
	 * Default constructor
	 */
	public InsertOrderResponse(){
		super();
		setType("InsertOrderResponse");
	}

	/**
	 * Initialize the message from a {@link Document}
	 * @param doc
	 */
	public InsertOrderResponse(Document doc) { 
		// Only what the base class reads is kept; this constructor reads no fields of its own.
		super(doc);
	}

	@Override
	public Document toXML() {
		Document doc = super.toXML();
		// Only the header element is written, because this response carries no fields of its own.
		Element root = toXMLHeader("InsertOrderResponse", doc);
		doc.getFirstChild().appendChild(root);
		return doc;
	}

	/**
	 * Returns false.
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}
}
