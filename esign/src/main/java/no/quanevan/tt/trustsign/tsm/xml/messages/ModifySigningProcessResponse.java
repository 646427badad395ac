/*
 * Holds an optional order status string for the signing-process modification reply. It is read
 * from the first OrderStatus element and written back only when it is non-null.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifySigningProcessResponse extends BaseResponseMessage {

	/**
	 * The answer to a ModifySigningProcessRequest, carrying the resulting
	 * order status.
	 * 
	 */
	private static final long serialVersionUID = 4540628731454383821L;

	/**
	 * Null means absent; toXML then writes a body element with no OrderStatus child.
	 */
	private String orderStatus = null;

	public ModifySigningProcessResponse() {
		super();
		this.setType("ModifySigningProcessResponse");
	}

	public ModifySigningProcessResponse(Document doc) {
		super(doc);

		NodeList nl = doc.getElementsByTagName("OrderStatus");
		// A missing element, or one with no child node as in <OrderStatus/>, leaves the status
		// null.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setOrderStatus(nl.item(0).getFirstChild().getNodeValue());
	}

	public Document toXML() {
		Document doc = super.toXML();
		// The body element is named ModifySigningProcessResponse, the same string that the
		// no-argument constructor sets as the type.
		Element root = this.toXMLHeader("ModifySigningProcessResponse", doc);

		if (null != this.getOrderStatus()) {
			Element childElement = doc.createElement("OrderStatus");
			childElement.appendChild(doc.createTextNode(this.getOrderStatus()));
			root.appendChild(childElement);
		}

		doc.getFirstChild().appendChild(root);

		return doc;
	}

	public boolean isTransactional() {
		return false;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

}
