package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.NameValuePair;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.TimeFilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A request to fetch a list of orders.
 *
 */
public class GetOrdersRequest extends BaseRequestMessage {
	private static final long serialVersionUID = 2167932283764307108L;
	
	private String orderStatusFilter = null; // optional
	/**
	 * Starts empty so toXML can call size() without a null check. For the same reason,
	 * setNameValuePairs must not be given null.
	 */
	private ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(); // optional
	private String localSignerReference = null; // optional
	private String signerStatus = null; // optional
	private TimeFilter timeFilter = null; // optional
	
	public GetOrdersRequest() {
		super();
		setType ("GetOrders");
	}
	
	/**
	 * Each filter is read from the first element of its name anywhere in the document. Missing or
	 * empty elements leave the field unset.
	 */
	public GetOrdersRequest(Document doc) {
		super("GetOrders", doc);
		setType("GetOrders");

		NodeList nl = doc.getElementsByTagName("OrderStatusFilter");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setOrderStatusFilter(nl.item(0).getFirstChild().getNodeValue());
		}

		// SignerFilter is read only when it has a child node, and nl is then reused for its inner
		// elements.
		nl = doc.getElementsByTagName("SignerFilter");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			Element presentationElem = (Element) nl.item(0);
			nl = presentationElem.getElementsByTagName("LocalSignerReference");
			if(nl.getLength() >0 && nl.item(0).getFirstChild() != null){
				this.setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());
			}
			nl = presentationElem.getElementsByTagName("SignerStatus");
			if(nl.getLength() >0 && nl.item(0).getFirstChild() != null){
				this.setSignerStatus(nl.item(0).getFirstChild().getNodeValue());
			}
		}

		nl = doc.getElementsByTagName("MetaDataFilter");
		// Pairs are added to the list the field already holds, so an empty MetaDataFilter leaves
		// it empty.
		if(nl.getLength() > 0) {
			NodeList childs = ((Element) nl.item(0)).getElementsByTagName("NameValuePair");
			for(int i = 0; i < childs.getLength(); i++) {
				nameValuePairs.add(new NameValuePair((Element) childs.item(i)));
			}
		}

		nl = doc.getElementsByTagName("TimeFilter");
		// A TimeFilter element is passed on even when it has no content.
		if(nl.getLength() > 0) {
			Element timeFilterElement = (Element) nl.item(0);
			this.timeFilter = new TimeFilter(timeFilterElement);
		}

	}
	
	/**
	 * Creates an XML document based on the information in the memory structure.<BR><BR>
	 * 
	 * The structure of this message in XML is:
	 * <BR>
	 * <BR><B>Header</B> := See {@link no.quanevan.tt.trustsign.tsm.xml.messages.BaseRequestMessage}
	 * <BR>
	 * <BR><B>GetOrders</B>
	 * <BR>	<B>OrderStatusFilter</B>
	 * <BR>	<B>SignerFilter</B>
	 * <BR>		<B>LocalSignerReference</B>
	 * <BR>		<B>SignerStatus</B>
	 * <BR>	<B>MetaDataFilter</B> := collection of <b>NameValuePair</b>
	 * <BR>	<B>TimeFilter</B>
	 * <BR>
	 * @return XML as a Document object
	 */
	@Override
	public org.w3c.dom.Document toXML() {
		Document doc = super.toXML();
		Element root = toXMLHeader("GetOrders", doc);

		if(null != this.getOrderStatusFilter()) {
			Element childElement = doc.createElement("OrderStatusFilter");
			childElement.appendChild(doc.createTextNode(this.getOrderStatusFilter()));
			root.appendChild(childElement);
		}

		// SignerFilter is written only when a LocalSignerReference exists. A SignerStatus on its
		// own is not written, so it does not survive a round trip through XML.
		if(null != this.getLocalSignerReference()){
			Element signerFilterElement = doc.createElement("SignerFilter");
			Element localSignRefElem = doc.createElement("LocalSignerReference");
			localSignRefElem.appendChild(doc.createTextNode(this.getLocalSignerReference()));
			signerFilterElement.appendChild(localSignRefElem);
			if(null != this.getSignerStatus()){
				Element signerStatusElem = doc.createElement("SignerStatus");
				signerStatusElem.appendChild(doc.createTextNode(this.getSignerStatus()));
				signerFilterElement.appendChild(signerStatusElem);
			}
			root.appendChild(signerFilterElement);
		}
		
		// MetaDataFilter is omitted when there are no pairs.
		if(nameValuePairs.size() > 0) {
			Element metadataElement = doc.createElement("MetaDataFilter");
			for(int i = 0; i < this.nameValuePairs.size(); i++) {
				NameValuePair nvpair = this.nameValuePairs.get(i);
				metadataElement.appendChild(nvpair.toXML(doc));
			}
			root.appendChild(metadataElement);
		}
		
		if(null != this.getTimeFilter()) {
			root.appendChild(this.getTimeFilter().toXML(doc));
		}
		
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}	
	
	public TimeFilter getTimeFilter() {
		return timeFilter;
	}
	
	public void setTimeFilter(TimeFilter timeFilter) {
		this.timeFilter = timeFilter;
	}	

	/**
	 * Is GetOrders a transactional message. (No, it isn't)
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}
	
	public String getOrderStatusFilter() {
		return orderStatusFilter;
	}

	public void setOrderStatusFilter(String orderStatusFilter) {
		this.orderStatusFilter = orderStatusFilter;
	}

	public ArrayList<NameValuePair> getNameValuePairs() {
		return nameValuePairs;
	}

	public void setNameValuePairs(ArrayList<NameValuePair> nameValuePairs) {
		this.nameValuePairs = nameValuePairs;	
	}

	/**
	 * Add a name-value pair to the metadata filter. Pairs with a null key or value are ignored.
	 *  
	 * @param key name
	 * @param value value
	 */
	public void addMetaData(String key, String value){
		if(null != key && null != value) {
			this.nameValuePairs.add(new NameValuePair(key, value));
		}
	}

	/**
	 * The LocalSignerRef to get the orders for
	 * @return the LocalSignerRef
	 */
	public String getLocalSignerReference() {
		return localSignerReference;
	}

	/**
	 * The LocalSignerRef to get the orders for.
	 * @param localSignerReference
	 */
	public void setLocalSignerReference(String localSignerReference) {
		this.localSignerReference = localSignerReference;
	}

	/**
	 * Gets the configured SignerStatus query parameter
	 * @return the configured SignerStatus filter
	 */
	public String getSignerStatus() {
		return signerStatus;
	}

	/**
	 * Set the SignerStatus filter. It is only written to XML together with a LocalSignerReference.
	 * @param signerStatus
	 */
	public void setSignerStatus(String signerStatus) {
		this.signerStatus = signerStatus;
	}
}
