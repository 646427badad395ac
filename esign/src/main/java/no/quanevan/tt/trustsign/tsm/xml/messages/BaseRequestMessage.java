package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Superclass for request messages
 */
public abstract class BaseRequestMessage extends TrustSignMessage
{
	private static final long serialVersionUID = 3774067251131527838L;


	/**
	 * Standard constructor
	 */
	public BaseRequestMessage()
	{
		super();
	}


	/**
	 * Construct request from received document
	 * @param baseTag Tag of the message
	 * @param document XML document containing a request message
	 */
	public BaseRequestMessage(String baseTag, Document document)
	{
		super(document);

		NodeList nl;

		//OrderID
		nl =  document.getElementsByTagName("OrderID");
		// OrderID comes from the first OrderID element anywhere in the document. An absent or
		// empty one leaves it unset.
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			String oid = nl.item(0).getFirstChild().getNodeValue();

			setOrderID(oid);
		}
	}
	

	/**
	 * Creates XMLheader elements
	 * @param baseTag Which type of message to compose XML for
	 * @param document XML document for which to add elements
	 * @return Element with XML header for the request
	 */
	public Element toXMLHeader(String baseTag, Document document)
	{
		// Returns an element that is not yet attached; the caller must append it to the document.
		// OrderID is written only when set, so its absence survives a round trip.
		Element root = document.createElement(baseTag);
		Element childElement = null;

		//OrderID
		if (getOrderID() !=null)
		{
			childElement = document.createElement("OrderID");
			childElement.appendChild(document.createTextNode(getOrderID()));
			root.appendChild(childElement);
		}

		return root;
	}
}
