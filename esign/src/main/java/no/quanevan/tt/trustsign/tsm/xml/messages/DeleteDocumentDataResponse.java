/*
 * Response that adds an optional order status string to the base OrderID and TransRef. Reading
 * keeps the text of the first OrderStatus element. toXML writes the header, then OrderStatus only
 * when a status is set, so a null status and an absent element map onto each other.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DeleteDocumentDataResponse extends BaseResponseMessage
{
	private static final long serialVersionUID = 6323650381161745153L;

	/**
	 * Stays null until a document supplies OrderStatus or the setter is called; toXML then omits
	 * the element.
	 */
	private String OrderStatus=null;
	
	public DeleteDocumentDataResponse()
	{
		super();
	}
	
	public DeleteDocumentDataResponse(Document doc)
	{
		super(doc);
		
		setType("DeleteDocumentDataResponse");
		
		NodeList nl =  doc.getElementsByTagName("OrderStatus");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setOrderStatus(nl.item(0).getFirstChild().getNodeValue());
		}
	}
	
	@Override
	public Document toXML()
	{
		Document doc = super.toXML();
		
		Element root = toXMLHeader("DeleteDocumentDataResponse", doc);
		Element childElement = null;

		//OrderStatus
		if (null != getOrderStatus())
		{
			childElement = doc.createElement("OrderStatus");
			childElement.appendChild(doc.createTextNode(getOrderStatus()));
			root.appendChild(childElement);
		}
		
		doc.getFirstChild().appendChild(root);

		return doc;
	}

	@Override
	public boolean isTransactional() 
	{
		return true;
	}

	public String getOrderStatus() {
		return OrderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}

}
