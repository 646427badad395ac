package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.NameValuePair;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.OrderResult;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.TimeFilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A response to a GetOrders request.
 */
public class GetOrdersResponse extends BaseResponseMessage {
	private static final long serialVersionUID = -3651218805186861472L;
	
	private String orderStatusFilter = null; // used, the orderstatus the get orders query was filtered by
	/**
	 * Stays null until a MetaDataFilter element is parsed or addMetaData is called, so toXML and
	 * callers of the getter must allow for null.
	 */
	private ArrayList<NameValuePair> nameValuePairs = null; // used, the metadata parameter values the get orders query was filtered by
	private String localSignerReference = null; // used, the localsignerref the get orders query was filtered by
	private String signerStatus = null; // used, the signerstatus the get orders query was filtered by
	private int searchHits = 0; // used, the number of search hits for the get order query.
	private ArrayList<OrderResult> orderResults = null; // used, the search results for the get order query.
	private TimeFilter timeFilter = null; // optional
	
	/**
	 * Create empty GetOrdersResponse
	 */
	public GetOrdersResponse() {
		super();
		setType("GetOrdersResponse");
	}
	
	/**
	 * Creates a GetOrdersResponse based on information in a supplied XML document.<BR>
	 * 
	 * For more information on the structure of a GetOrdersResponse in XML see the {@link #toXML() toXML()} method.<BR>
	 *
	 * @param doc the XML document with a GetOrdersResponse
	 */
		
	public GetOrdersResponse(Document doc) {
		// Fields are read from the first element of each name anywhere in the document, as in
		// GetOrdersRequest. Absent or empty elements leave fields unset.
		super(doc);
		setType("GetOrdersResponse");

		NodeList nl = doc.getElementsByTagName("OrderStatusFilter");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setOrderStatusFilter(nl.item(0).getFirstChild().getNodeValue());
		}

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
		if(nl.getLength() > 0) {
			// An empty MetaDataFilter still yields an empty, non-null list, which toXML then
			// leaves out.
			nameValuePairs = new ArrayList<NameValuePair>();
			NodeList childs = ((Element) nl.item(0)).getElementsByTagName("NameValuePair");
			for(int i = 0; i < childs.getLength(); i++) {
				nameValuePairs.add(new NameValuePair((Element) childs.item(i)));
			}
		}

		nl = doc.getElementsByTagName("TimeFilter");
		if(nl.getLength() > 0) {
			Element timeFilterElement = (Element) nl.item(0);
			this.timeFilter = new TimeFilter(timeFilterElement);
		}

		nl = doc.getElementsByTagName("SearchHits");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			// Integer.parseInt throws NumberFormatException for non-numeric text, including
			// surrounding whitespace, and the whole construction then fails.
			this.setSearchHits(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));
		}
		
		nl = doc.getElementsByTagName("OrderResults");
		
		// orderResults stays null when OrderResults is absent or has no OrderResult children.
		if(nl.getLength() > 0) {
			Element docsElem = (Element) nl.item(0);
			NodeList documentElements = docsElem.getElementsByTagName("OrderResult");
			if(null != documentElements && documentElements.getLength() > 0) {
				orderResults = new ArrayList<OrderResult>();
				
				for(int i = 0; i < documentElements.getLength(); i++) {
					orderResults.add(new OrderResult((Element) documentElements.item(i)));
				}
			}
		}
	}
	
	/**
	 * Creates a valid GetOrdersResponse element in an XML document.<BR>
	 * 
	 * GetOrdersResponse will generate an XML document with the following structure:
	 * <BR>
	 * <BR><B>Header</B> := See {@link no.quanevan.tt.trustsign.tsm.xml.messages.BaseResponseMessage}
	 * <BR>
	 * <BR><B>GetOrdersResponse</B>
	 * <BR>	<B>OrderStatusFilter</B>
	 * <BR>	<B>SignerFilter</B>
	 * <BR>		<B>LocalSignerReference</B>
	 * <BR>		<B>SignerStatus</B>
	 * <BR>	<B>MetaDataFilter</B> := collection of <b>NameValuePair</b>
	 * <BR>	<B>TimeFilter</B>
	 * <BR>	<B>SearchHits</B> := Number of search hits on the given query
	 * <BR>	<B>OrderResults</B>	:= A collection of OrderResult elements.
	 * <BR>
	 * 
	 * @return XML as a Document object
	 */
	
	@Override
	public org.w3c.dom.Document toXML() {
		Document doc = super.toXML();
		Element root = toXMLHeader("GetOrdersResponse", doc);
		
		if(null != this.getOrderStatusFilter()) {
			Element childElement = doc.createElement("OrderStatusFilter");
			childElement.appendChild(doc.createTextNode(this.getOrderStatusFilter()));
			root.appendChild(childElement);
		}
		
		// SignerStatus is written only inside a SignerFilter created for a LocalSignerReference.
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

		if(null != this.nameValuePairs && !this.nameValuePairs.isEmpty()) {
			Element metadataElement = doc.createElement("MetaDataFilter");
			for(int i = 0; i < this.nameValuePairs.size(); i++) {
				NameValuePair nvpair = this.nameValuePairs.get(i);
				metadataElement.appendChild(nvpair.toXML(doc));
			}
			root.appendChild(metadataElement);
		}
		
		if(null != this.getTimeFilter()){
			root.appendChild(this.getTimeFilter().toXML(doc));
		}
		
		// SearchHits is always written and taken from getSearchHits, so it reflects the result
		// list rather than a value given to setSearchHits.
		Element childElement = doc.createElement("SearchHits");
		childElement.appendChild(doc.createTextNode(""+ this.getSearchHits()));
		root.appendChild(childElement);
		
		// OrderResults is omitted when the list is null or empty.
		if(orderResults != null && !orderResults.isEmpty()) {
			Element documentsElem = doc.createElement("OrderResults");
			
			for(int i = 0; i < orderResults.size(); i++) {
				documentsElem.appendChild(orderResults.get(i).toXML(doc));
			}
			root.appendChild(documentsElem);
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
	 * Is GetOrdersResponse a transactional message? (Yes)
	 */
	@Override
	public boolean isTransactional() {
		return true;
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
		// The list is created before the key and value check, so even an ignored pair leaves a
		// non-null, possibly empty list.
		if(null == this.nameValuePairs) {
			this.nameValuePairs = new ArrayList<>();
		}
		if(null != key && null != value) {
			this.nameValuePairs.add(new NameValuePair(key, value));
		}
	}

	public String getLocalSignerReference() {
		return localSignerReference;
	}

	/**
	 * Used to filter responses on this localSignerReference
	 *
	 * @param localSignerReference
	 */
	public void setLocalSignerReference(String localSignerReference) {
		this.localSignerReference = localSignerReference;
	}

	public String getSignerStatus() {
		return signerStatus;
	}

	/**
	 * Used to filter responses on this SignerStatus value
	 *
	 * @param signerStatus
	 */
	public void setSignerStatus(String signerStatus) {
		this.signerStatus = signerStatus;
	}

	/**
	 * Add a OrderResult object to this GetOrdersResponse.
	 * @param d
	 */
	public void addOrderResult(OrderResult d) {
		if(null == this.orderResults) {
			this.orderResults = new ArrayList<OrderResult>();
		}
		this.orderResults.add(d);
	}
	
	/**
	 * Number of search hits, taken from the number of order results.
	 * @return the number of order results, or 0 if there are none
	 */
	public int getSearchHits() {
		// The result list decides the count. With two OrderResults this returns 2 and stores it in
		// searchHits. With none it returns 0, even after setSearchHits(15) or a parsed SearchHits
		// of 15.
		if(null != orderResults && ! orderResults.isEmpty()){
			this.searchHits = this.orderResults.size();
			return searchHits;
		}
		return 0;
	}

	/**
	 * List of OrderResults
	 * @return the list
	 */
	public ArrayList<OrderResult> getOrderResults() {
		return orderResults;
	}
	
	public void setOrderResults(ArrayList<OrderResult> orderResults) {
		this.orderResults = orderResults;
	}
	
	/**
	 * Set the searchhits parameter.
	 * @param searchHits
	 */
	public void setSearchHits(int searchHits) {
		this.searchHits = searchHits;
	}
}
