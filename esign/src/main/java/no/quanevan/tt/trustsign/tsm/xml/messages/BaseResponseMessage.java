package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class BaseResponseMessage extends TrustSignMessage
{
	private static final long serialVersionUID = 2653674730788252874L;

	
	/**
	 * Standard constructor
	 */
	public BaseResponseMessage()
	{
		super();
	}


	/**
	 * Construct response from received document
	 * @param document XML document containing a response message
	 */
	public BaseResponseMessage(Document document)
	{
		super(document);

		NodeList nl;

		//OrderID
		nl =  document.getElementsByTagName("OrderID");
		// Each id comes from the first matching element anywhere in the document. It stays unset
		// when that element is absent or empty.
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setOrderID(nl.item(0).getFirstChild().getNodeValue());
		}

		//TransRef
		nl =  document.getElementsByTagName("TransRef");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setTransRef(nl.item(0).getFirstChild().getNodeValue());
		}
	}


	/**
	 * Creates XMLheader elements
	 * @param baseTag Which type of message to compose XML for
	 * @param document XML document for which to add elements
	 * @return Element with XML header for the response
	 */
	public Element toXMLHeader(String baseTag, Document document)
	{
		// Returns an unattached element with children in fixed order: OrderID, then TransRef. Each
		// is omitted when null. Subclasses append their own children after these.
		Element root = document.createElement(baseTag);
		Element childElement = null;

		//OrderID
		if (getOrderID() !=null)
		{
			childElement = document.createElement("OrderID");
			childElement.appendChild(document.createTextNode(getOrderID()));
			root.appendChild(childElement);
		}

		//TransRef
		if (getTransRef() !=null)
		{
			childElement = document.createElement("TransRef");
			childElement.appendChild(document.createTextNode(getTransRef()));
			root.appendChild(childElement);
		}

		return root;
	}
}
