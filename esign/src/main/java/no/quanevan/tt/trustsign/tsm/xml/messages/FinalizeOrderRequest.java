/*
 * Request named FinalizeOrder that carries only the base header. The document constructor reads
 * OrderID, and toXML writes it, when set, inside a FinalizeOrder element under the first node of
 * the document from super.toXML(). That document is kept in the inherited doc field as well as
 * returned.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FinalizeOrderRequest extends BaseRequestMessage
{ 
	private static final long serialVersionUID = 1L;

	/**
	 * Standard constructor
	 */
	public FinalizeOrderRequest()
	{
		super();
	}


	/**
	 * Construct new FinalizeOrderRequest from a XML document
	 * @param doc XML document
	 */
	public FinalizeOrderRequest(Document doc) 
	{
		super("FinalizeOrder", doc);
		
		setType("FinalizeOrder");
	}
	
	
	@Override
	public Document toXML() 
	{
		doc = super.toXML();
		
		Element root = toXMLHeader("FinalizeOrder", doc);
		
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	@Override
	public boolean isTransactional() 
	{
		return true;
	}

}
