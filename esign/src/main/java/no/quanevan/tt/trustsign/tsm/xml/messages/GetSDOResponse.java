/*
 * Response carrying an order status and a base64 SDO string. Both are read from the first
 * OrderStatus and B64SDOBytes elements of a parsed document and written back as optional children
 * of a GetSDOResponse element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSDOResponse extends BaseResponseMessage {
	private static final long serialVersionUID = -5543267946928399679L;
	/**
	 * Null means no status was given, and toXML then omits OrderStatus.
	 */
	private String OrderStatus = null;
	private String b64SDOBytes = null; 

    public GetSDOResponse() {
        setType("GetSDOResponse");
    }

    public GetSDOResponse(final Document doc) {
        super(doc);
        NodeList nl;
        nl = doc.getElementsByTagName("OrderStatus");
		// A missing element, or one with no child node, leaves the field null.
		if ((nl.getLength() > 0 ) && (nl.item(0).getFirstChild() != null)) 
			setOrderStatus(nl.item(0).getFirstChild().getNodeValue());

		nl = doc.getElementsByTagName("B64SDOBytes");
		if ((nl.getLength() > 0) && (nl.item(0).getFirstChild() != null))
			setB64SDOBytes(nl.item(0).getFirstChild().getNodeValue());
    }
    
	@Override
    /*
    * Returns an XML structure that can be serialized to a String
    */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSDOResponse", doc);
	    Element childElement = null;
	    // Each child is written only when its field is non-null, so a response holding neither
	    // value gets neither child.
	    if(null != getOrderStatus()) {
			childElement = doc.createElement("OrderStatus");
			childElement.appendChild(doc.createTextNode(getOrderStatus()));
		    root.appendChild(childElement);
	    }
	    if(null != getB64SDOBytes()) {
	    	childElement = doc.createElement("B64SDOBytes");
		    childElement.appendChild(doc.createTextNode(getB64SDOBytes()));
		    root.appendChild(childElement);
	    }
	
	    // Attaches the finished element under the first child node of the document from
	    // super.toXML().
	    doc.getFirstChild().appendChild(root);
		return doc;
	}

	/*
	* The following section has getters and setters 
	*/
	@Override
	public boolean isTransactional() {
		return false;
	}
	
	public String getOrderStatus() {
		return OrderStatus;
	}

	public void setOrderStatus(final String orderStatus) {
		OrderStatus = orderStatus;
	}

	public String getB64SDOBytes() {
		return b64SDOBytes;
	}

	public void setB64SDOBytes(final String bytes) {
		this.b64SDOBytes = bytes;
	}
}
