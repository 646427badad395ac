/*
 * Parses and builds the XML reply that carries an order's details: description, creation time,
 * status, status note, document and attachment detail lists, and execution details. The Document
 * constructor looks up each element by name anywhere in the document and uses the first match. It
 * hands nested elements to the DocumentDetails, AttachmentDetails and SODExecutionDetails
 * containers and converts CreationTime with DateUtility. toXML writes the same element names back
 * under a root from toXMLHeader and skips any value that is null or empty. The lists start null
 * and are created either by parsing or lazily by the add methods.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.AttachmentDetails;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.DocumentDetails;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SODExecutionDetails;
import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetOrderDetailsResponse extends BaseResponseMessage {

	private static final long serialVersionUID = 2572029287492113424L;
	
	/**
	 * Most of these fields are public, so callers can read or replace them without the setters;
	 * statusNote is private.
	 */
	public Date creationTime = null;
	public String orderDescription = null;
	public String orderStatus = null;
	private String statusNote = null;
	public ArrayList<DocumentDetails> documentDetails = null;
	public ArrayList<AttachmentDetails> attachmentDetails = null;
	public SODExecutionDetails executionDetails = null;
	
	
	/**
	 * Default constructor
	 */
	public GetOrderDetailsResponse() {
		super();
		setType("GetOrderDetailsResponse");
	}
	
	/**
	 * Constructs from an XML document root node
	 * @param doc The XML document to read from
	 */
	public GetOrderDetailsResponse(Document doc) {
		// No setType call follows here, so the type comes only from what super(doc) sets.
		super(doc);
		
		// getElementsByTagName searches the whole document, so a nested OrderDescription that
		// comes first in document order would also be taken.
		NodeList nl = doc.getElementsByTagName("OrderDescription");
		// Only the first child node's value is read; an element with no children leaves the field
		// null.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setOrderDescription(nl.item(0).getFirstChild().getNodeValue()); 
		}
		
		nl = doc.getElementsByTagName("CreationTime");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			String time = nl.item(0).getFirstChild().getNodeValue();
			// DateUtility.XMLToDate decides the accepted text format, and toXML writes the time
			// back with DateUtility.DateToXML.
			Date creationTimeInput = DateUtility.XMLToDate(time);
			this.setCreationTime(creationTimeInput);
		}
		
		nl = doc.getElementsByTagName("OrderStatus");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setOrderStatus(nl.item(0).getFirstChild().getNodeValue());
		}
		
		nl = doc.getElementsByTagName("StatusNote");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setStatusNote(nl.item(0).getFirstChild().getNodeValue());
		}
		
		nl = doc.getElementsByTagName("Documents");
		if (nl.getLength() > 0) {
			Element docsElem = (Element) nl.item(0);
			NodeList documentElements = docsElem.getElementsByTagName("DocumentDetails");
			if (null != documentElements && documentElements.getLength() > 0) {
				// The list is built only when DocumentDetails elements exist under the first
				// Documents element; otherwise it stays null.
				this.documentDetails = new ArrayList<DocumentDetails>();
				for (int i = 0; i < documentElements.getLength(); i++) {
					documentDetails.add(new DocumentDetails((Element) documentElements.item(i)));
				}
			}
		}
		
		nl = doc.getElementsByTagName("Attachments");
		if (nl.getLength() > 0) {
			Element attachedDocElem = (Element) nl.item(0);
			NodeList attachedDocumentElements = attachedDocElem.getElementsByTagName("AttachmentDetails");
			if (null != attachedDocumentElements && attachedDocumentElements.getLength() > 0) {
				// The same rule applies to attachments: an Attachments element with no
				// AttachmentDetails children leaves the list null.
				this.attachmentDetails = new ArrayList<AttachmentDetails>();
				for (int i = 0; i < attachedDocumentElements.getLength(); i++) {
					this.attachmentDetails.add(new AttachmentDetails((Element) attachedDocumentElements.item(i)));
				}
			}
		}
		
		nl = doc.getElementsByTagName("ExecutionDetails");
		// The element is parsed only when it has a child node, so an empty ExecutionDetails
		// element leaves executionDetails null.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.executionDetails = new SODExecutionDetails((Element)nl.item(0));
		}
	}
	
	/**
	 * Returns as XML 
	 * @return XML as a document
	 */
	@Override
	public Document toXML() {
		
		Document doc = super.toXML();
		Element root = toXMLHeader("GetOrderDetailsResponse", doc);
		
		// One variable is reused for each optional text element, which is appended in this order
		// only when its value is non-null: description, creation time, status, note.
		Element childElement = null;
		if (null != this.getOrderDescription()) {
			childElement = doc.createElement("OrderDescription");
			childElement.appendChild(doc.createTextNode(this.getOrderDescription()));
			root.appendChild(childElement);
		}
		if (null != this.getCreationTime()) {
			childElement = doc.createElement("CreationTime");
			childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getCreationTime())));
			root.appendChild(childElement);
		}
		if (null != this.getOrderStatus()) {
			childElement = doc.createElement("OrderStatus");
			childElement.appendChild(doc.createTextNode(this.getOrderStatus()));
			root.appendChild(childElement);
		}
		if (null != this.getStatusNote()) {
			childElement = doc.createElement("StatusNote");
			childElement.appendChild(doc.createTextNode(this.getStatusNote()));
			root.appendChild(childElement);
		}
		
		// The Documents wrapper is written only when there is at least one entry, matching how the
		// constructor leaves the list null.
		if (this.documentDetails != null && !this.documentDetails.isEmpty()) {
			Element documentsElem = doc.createElement("Documents");
			for (int i = 0; i < this.documentDetails.size(); i++) {
				documentsElem.appendChild(documentDetails.get(i).toXML(doc));
			}
			root.appendChild(documentsElem);
		}
		
		if (this.attachmentDetails != null && !this.attachmentDetails.isEmpty()) {
			Element attachmentsElem = doc.createElement("Attachments");
			for (int i = 0; i < this.attachmentDetails.size(); i++) {
				attachmentsElem.appendChild(attachmentDetails.get(i).toXML(doc));
			}
			root.appendChild(attachmentsElem);
		}
		
		// SODExecutionDetails builds its own element, which is appended directly under root with
		// no wrapper.
		if (this.executionDetails != null) {
			root.appendChild(this.executionDetails.toXML(doc));
		}
		
		// Attaches the finished message root beneath the document's first child node.
		doc.getFirstChild().appendChild(root);
		return doc;
	}
	
	/**
	 * Adds a DocumentDetails to the document
	 * @param d The DocumentDetails to add
	 */
	public void addDocumentDetails(DocumentDetails d) {
		// Creates the list lazily so details can be added to an instance built with the default
		// constructor.
		if (null == this.documentDetails) {
			this.documentDetails = new ArrayList<DocumentDetails>();
		}
		this.documentDetails.add(d);
	}
	
	/**
	 * Adds a AttachmentDetails to the document
	 * @param a The AttachmentDetails to add
	 */
	public void addAttachmentDetails(AttachmentDetails a) {
		if (null == this.attachmentDetails) {
			this.attachmentDetails = new ArrayList<AttachmentDetails>();
		}
		this.attachmentDetails.add(a);
	}
	
	
	/**
	 * Is the request transactional (does it need to be signed)?
	 * @return true if it is
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}
	
	
	/**
	 * @return the orderDescription
	 */
	public String getOrderDescription() {
		return orderDescription;
	}

	/**
	 * @param orderDescription the orderDescription to set
	 */
	public void setOrderDescription(String orderDescription) {
		this.orderDescription = orderDescription;
	}

	/**
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * @param orderStatus the orderStatus to set
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * @return the executionDetails
	 */
	public SODExecutionDetails getExecutionDetails() {
		return executionDetails;
	}

	/**
	 * @param executionDetails the executionDetails to set
	 */
	public void setExecutionDetails(SODExecutionDetails executionDetails) {
		this.executionDetails = executionDetails;
	}

	/**
	 * @return the creationTime
	 */
	public Date getCreationTime() {
		return creationTime;
	}

	/**
	 * @param creationTime the creationTime to set
	 */
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	/**
	 * @return the documentDetails
	 */
	public ArrayList<DocumentDetails> getDocumentDetails() {
		return this.documentDetails;
	}

	/**
	 * @param documentDetails the documentDetails to set
	 */
	public void setDocumentDetails(ArrayList<DocumentDetails> documentDetails) {
		// Stores the caller's list itself, so later changes to it appear in toXML output.
		this.documentDetails = documentDetails;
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
	
	/**
	 * @return the AttachmentDetails
	 */
	public ArrayList<AttachmentDetails> getAttachmentDetails() {
		// Returns the live list, or null when nothing was parsed or added.
		return this.attachmentDetails;
	}

	/**
	 * @param attachmentDetails the attachmentDetails to set
	 */
	public void setAttachmentDetails(ArrayList<AttachmentDetails> attachmentDetails) {
		this.attachmentDetails = attachmentDetails;
	}
	
}
