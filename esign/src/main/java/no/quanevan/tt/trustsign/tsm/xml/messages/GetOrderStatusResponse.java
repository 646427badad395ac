/*
 * Holds an order's status summary read from or written to XML. The constructor picks out the
 * description, status and note text and the DocumentStatus, SignerStatus and
 * ExecutionDetailsStatus elements by tag name. toXML() writes whichever of these are set, in a
 * fixed order, under the GetOrderStatusResponse header element. Fields stay null when their
 * element is missing or empty, and null fields and empty lists are left out of the output.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.DocumentStatus;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.ExecutionDetailsStatus;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Signerstatus;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetOrderStatusResponse extends BaseResponseMessage {

	
	private static final long serialVersionUID = 1778515373835335925L;

	/**
	 * Both lists stay null until parsing finds matching children or an add method creates them;
	 * toXML() skips them when null or empty.
	 */
	private ArrayList<DocumentStatus> documentStatuses = null;
	private ArrayList<Signerstatus> signerStatuses = null;
	
	private ExecutionDetailsStatus executionDetailsStatus = null;

	private String OrderDescription = null;
	private String OrderStatus = null;
	private String statusNote = null;
	
	
	/**
	 * Standard constructor
	 */
	public GetOrderStatusResponse() {
		super();
	}

	/**
	 * Standard constructor
	 * @param doc W3C XML Document
	 */
	public GetOrderStatusResponse(Document doc) {
		// super(doc) reads the base message content first. The searches below cover the whole
		// document at any depth and use only the first match of each tag.
		super(doc);		
		setType("GetOrderStatusResponse");
		
		// Get the order description
		NodeList nl = doc.getElementsByTagName("OrderDescription");
		if (nl.getLength() > 0) {
			// Only the first child node of each text element is read. An element with no child
			// leaves the field null, and toXML() then omits it.
			if (nl.item( 0 ).getFirstChild() != null)
				setOrderDescription(nl.item( 0 ).getFirstChild().getNodeValue());
		}
		
		// Get the order status
		nl = doc.getElementsByTagName("OrderStatus");
		if (nl.getLength() > 0) {
			if (nl.item( 0 ).getFirstChild() != null)		
				setOrderStatus(nl.item( 0 ).getFirstChild().getNodeValue());
		}
				
		// Get status Note
		nl = doc.getElementsByTagName("StatusNote");
		if (nl.getLength() > 0) {
			if (nl.item( 0 ).getFirstChild() != null)		
				setStatusNote(nl.item( 0 ).getFirstChild().getNodeValue());
		}
		// Get the document statuses
		nl = doc.getElementsByTagName("DocumentStatuses");
		if (nl.getLength() > 0) {
			Element docsElem = (Element) nl.item( 0 );
			// With exact tag matching, DocumentStatus does not match its DocumentStatuses wrapper.
			// Each DocumentStatus at any depth below the first wrapper becomes one entry, in
			// document order.
			NodeList documentElements = docsElem.getElementsByTagName("DocumentStatus");
			
			if (null != documentElements && documentElements.getLength() > 0) {
				documentStatuses = new ArrayList<DocumentStatus>();
				for (int i=0; i < documentElements.getLength(); i++) {
					documentStatuses.add(new DocumentStatus( (Element)documentElements.item( i )));					
				}
			}
		}
		
		// Get signer statuses
		nl = doc.getElementsByTagName("SignerStatuses");
		if (nl.getLength() > 0) {
			Element signersElem = (Element) nl.item( 0 );
			// The elements are named SignerStatus, and each one found under the first
			// SignerStatuses element is passed to the Signerstatus container.
			NodeList signerElements = signersElem.getElementsByTagName("SignerStatus");
			
			if (null != signerElements && signerElements.getLength() > 0) {
				signerStatuses = new ArrayList<Signerstatus>();
				for (int i=0; i < signerElements.getLength(); i++) {
					signerStatuses.add(new Signerstatus( (Element)signerElements.item( i )));					
				}
			}
		}
			
		// Get execution details status
		nl = doc.getElementsByTagName("ExecutionDetailsStatus");
		if (nl.getLength() > 0) {
			// Any child node, including whitespace text, counts as content, so only a truly empty
			// element leaves executionDetailsStatus null.
			if (nl.item( 0 ).getFirstChild() != null) {	// If the ExecutionDetails element is empty set null
				executionDetailsStatus = new ExecutionDetailsStatus( (Element)nl.item( 0 ) );
			}
		}
			
	}

	@Override
	public Document toXML() {
		// Get GetOrderStatusResponse super xml and append content
		Document doc = super.toXML();
		// Get header tag
		Element root = toXMLHeader("GetOrderStatusResponse",doc);
				
		//Set order description
		if (null != getOrderDescription()) {
  			// Text elements are written in the order description, status, note, each only when its
  			// field is non-null.
  			Element childElement = doc.createElement("OrderDescription");
  			childElement.appendChild( doc.createTextNode(getOrderDescription()) );
  			
  			root.appendChild(childElement);
  		}
		
		//Set order status
		if (null != getOrderStatus()) {
  			Element childElement = doc.createElement("OrderStatus");
  			childElement.appendChild( doc.createTextNode(getOrderStatus()) );
  			
  			root.appendChild(childElement);
  		}
		// If there are any status note, display...
		if (null != getStatusNote()) {
  			// Written only when set. Parsing an empty StatusNote leaves the field null, so an
  			// empty note produces no element here.
  			Element childElement = doc.createElement("StatusNote");
  			childElement.appendChild( doc.createTextNode(getStatusNote()) );
  			
  			root.appendChild(childElement);
  		}
		
		// Handle document statuses
		if (documentStatuses != null && !documentStatuses.isEmpty()) {
			// An empty list gives the same output as null: no DocumentStatuses element.
			Element documentsElem = doc.createElement("DocumentStatuses");
			
			for (int i=0; i<documentStatuses.size(); i++) {
				documentsElem.appendChild(documentStatuses.get(i).toXML(doc));				
			}
			
			root.appendChild(documentsElem);	
		}		
				
		// Handle signer statuses
		if (signerStatuses != null && !signerStatuses.isEmpty()) {
			Element signersElem = doc.createElement("SignerStatuses");
			
			for (int i=0; i<signerStatuses.size(); i++) {
				signersElem.appendChild(signerStatuses.get(i).toXML(doc));
			}
			
			root.appendChild(signersElem);
		}
	
		// Handle execution details status
		if (executionDetailsStatus != null) {
			// The status container produces its own element; no wrapper is added here.
			root.appendChild(executionDetailsStatus.toXML(doc));
		}

		
		// Append it to doc
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	/**
	 * Standard getter
	 * @return the orderDescription
	 */
	public String getOrderDescription() {
		return OrderDescription;
	}

	/**
	 * Standard setter
	 * @param orderDescription the orderDescription to set
	 */
	public void setOrderDescription(String orderDescription) {
		OrderDescription = orderDescription;
	}

	@Override
	public boolean isTransactional() {
		return true;
	}

	public void addDocumentStatus(DocumentStatus s)
	{
		// Creates the list on first use; the argument is added without a null check.
		if (null == documentStatuses) {
			documentStatuses = new ArrayList<DocumentStatus>();
		}		
		documentStatuses.add(s);		
	}
	
	public void addSignerStatus(final Signerstatus s)
	{
		// Same lazy creation as addDocumentStatus, for the signer status list.
		if (null == signerStatuses) {
			signerStatuses = new ArrayList<Signerstatus>();
		}
		signerStatuses.add(s);		
	}



	/**
	 * Standard getter
	 * @return the executionDetailsStatus
	 */
	public ExecutionDetailsStatus getExecutionDetailsStatus() {
		return executionDetailsStatus;
	}

	/**
	 * Standard setter
	 * @param executionDetailsStatus the executionDetailsStatus to set
	 */
	public void setExecutionDetailsStatus(
			ExecutionDetailsStatus executionDetailsStatus) {
		this.executionDetailsStatus = executionDetailsStatus;
	}

	public String getOrderStatus() {
		return OrderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
	}

	public ArrayList<DocumentStatus> getDocumentStatuses() {
		return documentStatuses;
	}

	public void setDocumentStatuses(ArrayList<DocumentStatus> documentStatuses) {
		this.documentStatuses = documentStatuses;
	}

	public ArrayList<Signerstatus> getSignerStatuses() {
		return signerStatuses;
	}

	public void setSignerStatuses(ArrayList<Signerstatus> signerStatuses) {
		this.signerStatuses = signerStatuses;
	}


	/**
	 * @return the statusNote
	 */
	public String getStatusNote() {
		return statusNote;
	}

	/**
	 * @param statusNote the statusNote to set
	 */
	public void setStatusNote(String statusNote) {
		this.statusNote = statusNote;
	}
	
	
}
