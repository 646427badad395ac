/*
 * Reply to a cancel request with no fields of its own. Reading a document fills OrderID and
 * TransRef through the base constructor, and toXML writes each of them, when set, inside a
 * CancelOrderResponse element under the document's first node.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CancelOrderResponse extends BaseResponseMessage
{
	private static final long serialVersionUID = -6115528031554438730L;


	/**
	 * Standard constructor
	 */
	public  CancelOrderResponse()
	{
		super();
		setType("CancelOrderResponse");
	}


	/**
	 * Construct new CancelOrderResponse from a XML document
	 * @param doc XML document
	 */
	public CancelOrderResponse(Document doc)
	{
		super(doc);
	}

	@Override
	public Document toXML()
	{
		Document doc = super.toXML();

		Element root = toXMLHeader("CancelOrderResponse", doc);

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	@Override
	public boolean isTransactional()
	{
		return false;
	}

}
