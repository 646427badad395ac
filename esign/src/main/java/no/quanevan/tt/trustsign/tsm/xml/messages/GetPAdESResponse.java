package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A response to a GetPAdES request.
 *
 */
public class GetPAdESResponse extends BaseResponseMessage {
	/**
	 * Changing this breaks deserializing instances written with the current value.
	 */
	private static final long serialVersionUID = -3658034276051845876L;
	
	private String pAdESDocumentReference = null; // used, the pAdES Document Reference from the PAdESRequest
	private String PAdESSignedDocumentBytes = null;
	
	/**
	 * Create empty response object
	 */
	public GetPAdESResponse() {
		super();
		// The type matches the element name toXML passes to toXMLHeader.
		setType("GetPAdESResponse");
	}
	
	/**
	 * Creates a GetPAdESResponse based on information in a supplied XML document.<BR>
	 * 
	 * For more information on the structure of a GetPAdESResponse in XML see the {@link #toXML() toXML()} method.<BR>
	 *
	 * @param doc The XML document with a valid GetPAdESResponse
	 */
	
	public GetPAdESResponse(Document doc) {
		super(doc);

		NodeList nl = doc.getElementsByTagName("PAdESDocumentReference");
		// getElementsByTagName searches the whole document, so only the first
		// PAdESDocumentReference anywhere is taken, and only its first child node's value; an
		// element with no content leaves the field null.
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setpAdESDocumentReference(nl.item(0).getFirstChild().getNodeValue());
		}

		// Same rule as above: first match anywhere, first child node only, and an empty element
		// leaves the field null.
		nl = doc.getElementsByTagName("PAdESSignedDocumentBytes");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setPAdESSignedDocumentBytes(nl.item(0).getFirstChild().getNodeValue());
		}
	}
	
	/**
	 * Creates a valid GetPAdESResponse element in an XML document.<BR>
	 * 
	 * GetPAdESResponse will generate an XML document with the following structure:<BR>
	 * 
	 * <BR><B>Header</B> := See {@link no.quanevan.tt.trustsign.tsm.xml.messages.BaseResponseMessage}<BR>
	 * <BR><B>GetPAdESResponse</B>
	 * <BR>	<B>PAdESDocumentReference</B> := A Reference that can be used for fetching the PAdES.<BR>
	 * <BR>	<B>PAdESSignedDocumentBytes</B> := The retrieved document<BR>
	 * 
	 * @return XML as a Document object
	 */
	@Override
	public org.w3c.dom.Document toXML() {
		Document localDoc = super.toXML();
		Element root = toXMLHeader("GetPAdESResponse", localDoc);
		
		// Null fields are left out, and the parsing constructor reads a missing element back as
		// null, so null survives a round trip.
		if(null != this.getpAdESDocumentReference()){
			Element docrefElement = localDoc.createElement("PAdESDocumentReference");
			docrefElement.appendChild(localDoc.createTextNode(this.getpAdESDocumentReference()));
			root.appendChild(docrefElement);
		}
		if(null != this.getPAdESSignedDocumentBytes()){
			Element docrefElement = localDoc.createElement("PAdESSignedDocumentBytes");
			docrefElement.appendChild(localDoc.createTextNode(this.getPAdESSignedDocumentBytes()));
			root.appendChild(docrefElement);
		}
		// The body goes under the document's first child, so super.toXML() must return a document
		// that already has one.
		localDoc.getFirstChild().appendChild(root);
		
		return localDoc;
	}
	
	/**
	 * Is GetPAdESResponse a transactional message? (No)
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}

	/**
	 * A reference that can be used for fetching the PAdES
	 * @return the PAdES document reference
	 */
	public String getpAdESDocumentReference() {
		return pAdESDocumentReference;
	}

	/**
	 * A reference that can be used for fetching the PAdES
	 * @param pAdESDocumentReference
	 */
	public void setpAdESDocumentReference(String pAdESDocumentReference) {
		this.pAdESDocumentReference = pAdESDocumentReference;
	}

	/**
	 * The signed PAdES document as text.
	 * @return the PAdES document
	 */
	public String getPAdESSignedDocumentBytes() {
		return PAdESSignedDocumentBytes;
	}

	/**
	 * The signed PAdES document as text.
	 * @param pAdESSignedDocumentBytes
	 */
	public void setPAdESSignedDocumentBytes(String pAdESSignedDocumentBytes) {
		PAdESSignedDocumentBytes = pAdESSignedDocumentBytes;
	}
}
