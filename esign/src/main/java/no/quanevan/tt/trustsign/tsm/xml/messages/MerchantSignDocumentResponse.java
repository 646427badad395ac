package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This response contains the result of a merchant document signing,
 * as base64 encoded SDO bytes.
 */
public class MerchantSignDocumentResponse extends BaseResponseMessage {
		/**
	 * Base64 encoded string of SDO bytes
	 */
	private String b64SDOBytes = null;
	
	/**
	 * Default constructor
	 */
	public MerchantSignDocumentResponse(){
		super();
		setType("MerchantSignDocumentResponse");
	}

	/**
	 * Initialize the message from a {@link Document}
	 * @param doc
	 */

	public MerchantSignDocumentResponse(Document doc) {
		super(doc);
		
		NodeList nl = null;

		// Only the first child node of the first B64SDOBytes element is read. An element with no
		// child node leaves the value null.
		nl = doc.getElementsByTagName("B64SDOBytes");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setB64SDOBytes(nl.item(0).getFirstChild().getNodeValue());
		
	} 

	/**
	 * Convert the object to {@link Document}, using the 
	 * field values from this instance of the message
	 * @return a {@link Document} representation of this message
	 * @see Document
	 */
	@Override
	public Document toXML() {
		Document doc = super.toXML();
		Element root = toXMLHeader("MerchantSignDocumentResponse", doc);
		// A null value leaves out B64SDOBytes, so writing and parsing again keeps the value null.
		if (null != this.getB64SDOBytes()){
			Element childElement = doc.createElement("B64SDOBytes");
			childElement.appendChild(doc.createTextNode(this.getB64SDOBytes()));
			root.appendChild(childElement);
		}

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

	public String getB64SDOBytes() {
		return b64SDOBytes;
	}

	/**
	 * The string is stored as given, with no Base64 check made here.
	 */
	public void setB64SDOBytes(String bytes) {
		b64SDOBytes = bytes;
	}
}
