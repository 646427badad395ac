/*
 * Request named DeleteDocumentData that carries no field beyond the OrderID of the base header.
 * Both directions go through the base class: its constructor reads OrderID, and toXMLHeader writes
 * it, when set, inside a DeleteDocumentData element appended to the document's first node.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DeleteDocumentDataRequest extends BaseRequestMessage
{

	private static final long serialVersionUID = 4088921298841969630L;

	/**
	 * Standard constructor
	 */
	public DeleteDocumentDataRequest()
	{
		super();
	}


	/**
	 * Construct new DeleteDocumentDataRequest from a XML document
	 * @param doc XML document
	 */
	public DeleteDocumentDataRequest(Document doc) 
	{
		super("DeleteDocumentData", doc);
		
		setType("DeleteDocumentData");
	}

	@Override
	public Document toXML() 
	{
		Document doc = super.toXML();
		
		Element root = toXMLHeader("DeleteDocumentData", doc);
		
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	@Override
	public boolean isTransactional() 
	{
		return true;
	}

}
