package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SigningProcessResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This response contains the results of a GetSigningProcesses Request. 
 */
public class GetSigningProcessesResponse extends BaseResponseMessage {

	/**
	 * The class serial ID, used to make sure the class is compatible for serializing to
	 * later versions of the same class. See {@link java.io.Serializable}
	 */
	private static final long serialVersionUID = 6153820180137771254L;
	/**
	 * The signing process results contained in this response.
	 */
	private ArrayList<SigningProcessResult> signingProcessResults = null;
	/**
	 * A free text describing the order.
	 */
	private String OrderDescription = null;
	/**
	 * Status for the order.
	 */
	private String OrderStatus = null;
	/**
	 * The number of search results
	 */
	private int searchHits = 0;

	/**
	 * Default constructor
	 */
	public GetSigningProcessesResponse(){
		super();
	}

	/**
	 * Initialize the message from a {@link Document}
	 * @param doc
	 */
	public GetSigningProcessesResponse(Document doc) {
		super(doc);

		setType("GetSigningProcessesResponse");

		NodeList nl = null;

		// Tag lookups search the whole document and take the first match in document order. An
		// element with no child node leaves the field null.
		nl = doc.getElementsByTagName("OrderDescription");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setOrderDescription(nl.item(0).getFirstChild().getNodeValue());

		nl = doc.getElementsByTagName("OrderStatus");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setOrderStatus(nl.item(0).getFirstChild().getNodeValue());

		nl = doc.getElementsByTagName("SearchHits");
		// The SearchHits text must parse as an int. Otherwise Integer.parseInt throws
		// NumberFormatException out of the constructor.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setSearchHits(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));

		nl = doc.getElementsByTagName("SigningProcessResults");
		if (nl.getLength() > 0){
			Element docsElem = (Element)nl.item(0);
			// This matches SigningProcessResult elements at any depth under the first
			// SigningProcessResults element.
			NodeList documentElements = docsElem.getElementsByTagName("SigningProcessResult");
			// With no matching elements the list stays null, so getSigningProcessResults can
			// return null after parsing.
			if(null != documentElements && documentElements.getLength() > 0) {
				signingProcessResults = new ArrayList<SigningProcessResult>();
				for(int i=0;i< documentElements.getLength();i++) {
					signingProcessResults.add(new SigningProcessResult((Element)(documentElements.item(i))));
				}
			}
		}
	}

	@Override
	public Document toXML() {

		Document doc = super.toXML();
		Element root = toXMLHeader("GetSigningProcessesResponse", doc);

		// If vi har OrderDescription
		if (null != this.getOrderDescription()){
			Element childElement = doc.createElement("OrderDescription");
			childElement.appendChild(doc.createTextNode(this.getOrderDescription()));
			root.appendChild(childElement);        	
		}

		// If vi har OrderStatus
		if (null != this.getOrderStatus()){
			Element childElement = doc.createElement("OrderStatus");
			childElement.appendChild(doc.createTextNode(this.getOrderStatus()));
			root.appendChild(childElement);        	
		}

		// SearchHits is always written
		Element childElement = doc.createElement("SearchHits");
		// This is written through getSearchHits, so the value is the list size. For example, three
		// results write "3" and none write "0".
		childElement.appendChild(doc.createTextNode(""+this.getSearchHits()));
		root.appendChild(childElement);        	

		// A null or empty list leaves out the SigningProcessResults element entirely.
		if(signingProcessResults != null && ! signingProcessResults.isEmpty()){
			Element signingProcessResultsElem = doc.createElement("SigningProcessResults");
			for(int i = 0; i < signingProcessResults.size(); i++){
				signingProcessResultsElem.appendChild(signingProcessResults.get(i).toXML(doc));
			}
			root.appendChild(signingProcessResultsElem);
		}

		// The body element goes under the document's first child, as set up by super.toXML().
		doc.getFirstChild().appendChild(root);
		return doc;
	}

	/**
	 * Returns the number of SigningProcessResults fetched.
	 *
	 * @return int
	 */
	public int getSearchHits() {
		// The count always follows the list: 0 when it is null or empty, otherwise its size. This
		// holds whatever setSearchHits or the parsed SearchHits stored.
		if (null != this.signingProcessResults && ! this.signingProcessResults.isEmpty())
			searchHits = signingProcessResults.size();
		else
			return 0;	
		return searchHits;
	}
	/**
	 * @return A list containing all the signingProcessResults.
	 */
	public ArrayList<SigningProcessResult> getSigningProcessResults() {
		// This returns the list itself, so changes made by the caller show up in this response and
		// in toXML.
		return signingProcessResults;
	}
	/**
	 * Sets the signingProcessResults of this object, overwriting any that are already set.
	 * @param signingProcessResults
	 */
	public void setSigningProcessResults(
			ArrayList<SigningProcessResult> signingProcessResults) {
		// The given reference is stored as is. Passing null clears the results and makes
		// getSearchHits return 0.
		this.signingProcessResults = signingProcessResults;
	}
	/**
	 * This operation is supported, but you should be aware of that the searchHits 
	 * returned is always computed from the signing process results. Use 
	 * {@link GetSigningProcessesResponse#setSigningProcessResults(java.util.ArrayList)} 
	 * instead
	 * @param searchHits
	 */
	public void setSearchHits(int searchHits) {
		this.searchHits = searchHits;
	}
	/**
	 * @return the orderDescription
	 */
	public String getOrderDescription() {
		return OrderDescription;
	}
	/**
	 * 
	 * @param orderDescription
	 */
	public void setOrderDescription(String orderDescription) {
		OrderDescription = orderDescription;
	}

	@Override
	public boolean isTransactional() {
		return true;
	}

	/**
	 * 
	 * @param s
	 */
	public void addSigningProcessResult(SigningProcessResult s){
		// The list is created on first use, so adding works whether or not results were parsed or
		// set before.
		if (null == signingProcessResults)
			signingProcessResults = new ArrayList<SigningProcessResult>();
		signingProcessResults.add(s);
	}

	/**
	 * @return the order status
	 */
	public String getOrderStatus() {
		return OrderStatus;
	}

	/**
	 * @param orderStatus
	 */
	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}


}
