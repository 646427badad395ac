/*
 * Request named CancelOrder that carries only the base header, here the OrderID. Reading a
 * document takes OrderID through the base constructor. toXML emits a CancelOrder element holding
 * just that header, appended under the document's first node.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CancelOrderRequest extends BaseRequestMessage
{
	private static final long serialVersionUID = 1966864506071872547L;


	/**
	 * Standard constructor
	 */
	public CancelOrderRequest()
	{
		super();
	}


	/**
	 * Construct new CancelOrderRequest from a XML document
	 * @param doc XML document
	 */
	public CancelOrderRequest(Document doc)
	{
		super("CancelOrder", doc);

		setType("CancelOrder");
	}

	@Override
	public Document toXML()
	{
		Document doc = super.toXML();

		Element root = toXMLHeader("CancelOrder", doc);

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	@Override
	public boolean isTransactional()
	{
		return true;
	}
}
