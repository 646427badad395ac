/*
 * Response named FinalizeOrderResponse with no fields of its own. The document constructor reads
 * OrderID and TransRef through the base class, and toXML writes them, when set, under the
 * document's first node. The built document is also stored in the inherited doc field.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FinalizeOrderResponse extends BaseResponseMessage 
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Standard constructor
	 */
	public FinalizeOrderResponse()
	{
		super();
		
		setType("FinalizeOrderResponse");
	}
	
	
	/**
	 * Construct new FinalizeOrderResponse from a XML document
	 * @param doc XML document
	 */
	public FinalizeOrderResponse(Document doc) 
	{
		super(doc);

	}

	@Override
	public Document toXML() 
	{
		doc = super.toXML();
		
		Element root = toXMLHeader("FinalizeOrderResponse", doc);
		
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	@Override
	public boolean isTransactional() 
	{
		return false;
	}

}
