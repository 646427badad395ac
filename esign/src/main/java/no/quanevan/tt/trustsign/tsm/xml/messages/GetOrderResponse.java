/*
 * Holds the full content of an order as read from or written to XML. The constructor pulls each
 * part out of a W3C Document by tag name and builds the container objects. toXML() writes the
 * parts that are set back in a fixed order under the header element from toXMLHeader(). Each list
 * or container field stays null when its element is absent or has no matching children, and both
 * toXML() and the add methods treat null as "nothing yet". Getters and setters pass the same list
 * objects in and out, so changes made through them appear in the next toXML() call.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Archive;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Attachment;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.B2BPostProcessing;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.CustomProperties;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Doc;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.ExecutionDetails;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Merchant;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.NameValuePair;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Organization;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.PostProcessing;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SignAndProcuraVerification;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Signer;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.WebContext;
import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetOrderResponse extends BaseResponseMessage {
	
	private static final long serialVersionUID = 5302076620946661791L;

	/**
	 * Each list field stays null until parsing, a setter or an add method fills it; toXML() skips
	 * a list that is null or empty.
	 */
	private ArrayList<Doc> documents = null;
	private ArrayList<Attachment> attachments = null;
	private Merchant merchant = null;
	private ArrayList<Signer> signers = null;
	private ArrayList<WebContext> webContexts = null;

	private ExecutionDetails executionDetails = null;
	private String OrderDescription = null;
	private Date creationTime = null;

	private ArrayList<Organization> organizations = null;
	/**
	 * Written back only when its SignAndProcuraVerifications list is non-null; see toXML().
	 */
	private B2BPostProcessing b2bPostProcessing;
	private PostProcessing postProcessing = null;
	private CustomProperties customProperties = null;
	
	/**
	 * Parsed from the MetaData element. Unlike the other lists, it becomes an empty list rather
	 * than null when MetaData exists but holds no NameValuePair elements.
	 */
	private ArrayList<NameValuePair> nameValuePairs = null;

	/**
	 * Standard constructor
	 */
	public GetOrderResponse() {
		super();
	}

	/**
	 * Standard constructor
	 * @param doc W3C XML Document
	 */
	public GetOrderResponse(Document doc) {
		// setType runs after super(doc), so this is the type name the parsed message ends up with.
		super(doc);		
		setType("GetOrderResponse");
				
		// Get creation time
		NodeList nl = doc.getElementsByTagName("CreationTime");
		if (nl.getLength() > 0) {
			if (nl.item( 0 ).getFirstChild() != null) {
				String time = nl.item( 0 ).getFirstChild().getNodeValue();
				// The text is converted with DateUtility.XMLToDate; toXML() reverses it with
				// DateUtility.DateToXML.
				Date creationTimeInput = DateUtility.XMLToDate(time);
	  					
				setCreationTime(creationTimeInput);

			}
		}
		
		// Get the order description
		nl = doc.getElementsByTagName("OrderDescription");
		if (nl.getLength() > 0) {
			// Only the first child node is read, so an empty OrderDescription element keeps the
			// field null instead of setting an empty string.
			if (nl.item( 0 ).getFirstChild() != null)		
				setOrderDescription(nl.item( 0 ).getFirstChild().getNodeValue());
		}
		
		// Get the documents
		nl = doc.getElementsByTagName("Documents");
		if (nl.getLength() > 0) {
			// The cast holds because getElementsByTagName returns only elements. Document elements
			// at any depth below the first Documents element are collected in document order; if
			// there are none, documents stays null.
			Element docsElem = (Element) nl.item( 0 );
			NodeList documentElements = docsElem.getElementsByTagName("Document");
			
			if (null != documentElements && documentElements.getLength() > 0) {
				documents = new ArrayList<Doc>();
				for (int i=0; i < documentElements.getLength(); i++) {
					documents.add(new Doc( (Element)documentElements.item( i )));					
				}
			}
		}
		
		// Get the attached documents
		nl = doc.getElementsByTagName("Attachments");
		if (nl.getLength() > 0) {
			Element attachedDocsElem = (Element) nl.item( 0 );
			NodeList attachedDocumentElements = attachedDocsElem.getElementsByTagName("Attachment");
			
			if (null != attachedDocumentElements && attachedDocumentElements.getLength() > 0) {
				attachments = new ArrayList<Attachment>();
				for (int i=0; i < attachedDocumentElements.getLength(); i++) {
					attachments.add(new Attachment( (Element)attachedDocumentElements.item( i )));					
				}
			}
		}
		
		// Get the merchant
		nl = doc.getElementsByTagName("Merchant");
		if (nl.getLength() > 0) {
			// The test is for any child node, so a Merchant element holding only whitespace text
			// still counts as non-empty and is parsed.
			if (nl.item( 0 ).getFirstChild() != null) {	// If the merchant element is empty set null
				merchant = new Merchant( (Element) nl.item( 0 ) );
			}
		}
		
		// Get the signers
		nl = doc.getElementsByTagName("Signers");
		if (nl.getLength() > 0) {
			Element signersElem = (Element) nl.item( 0 );
			NodeList signerElements = signersElem.getElementsByTagName("Signer");
			
			if (null != signerElements && signerElements.getLength() > 0) {
				signers = new ArrayList<Signer>();
				for (int i=0; i < signerElements.getLength(); i++) {
					signers.add(new Signer( (Element)signerElements.item( i )));					
				}
			}
		}
		// Get organizations
		nl = doc.getElementsByTagName("Organizations");
		// Same pattern as Documents: the first Organizations element, then every Organization
		// below it at any depth.
		if (nl != null && nl.getLength() > 0) {
			Element orgElem = (Element) nl.item( 0 );
			NodeList orgElements = orgElem.getElementsByTagName("Organization");
			
			if (null != orgElements && orgElements.getLength() > 0) {
				organizations = new ArrayList<Organization>();
				for (int i=0; i < orgElements.getLength(); i++) {
					organizations.add(new Organization( (Element)orgElements.item(i)));
				}
			}
		}
		
		// Get web contexts
		nl = doc.getElementsByTagName("WebContexts");
		if (nl.getLength() > 0) {
			Element webCtxsElem = (Element) nl.item( 0 );
			NodeList webContextElements = webCtxsElem.getElementsByTagName("WebContext");
			
			if (null != webContextElements && webContextElements.getLength() > 0) {
				webContexts = new ArrayList<WebContext>();
				for (int i=0; i < webContextElements.getLength(); i++) {
					webContexts.add(new WebContext( (Element)webContextElements.item( i )));					
				}
			}
		}
		
		// Get execution details
		nl = doc.getElementsByTagName("ExecutionDetails");
		if (nl.getLength() > 0) {
			// Same child-node test as for Merchant, so whitespace-only content still builds an
			// ExecutionDetails.
			if (nl.item( 0 ).getFirstChild() != null) {	// If the ExecutionDetails element is empty set null
				executionDetails = new ExecutionDetails( (Element)nl.item( 0 ) );
			}
		}
		// Get name-value pairs (metadata)
		nl = doc.getElementsByTagName("MetaData");
		if (nl.getLength() > 0) {
			// The list is created before children are looked for, so a MetaData element without
			// NameValuePair children gives an empty list; toXML() then writes no MetaData element
			// for it.
			nameValuePairs = new ArrayList<NameValuePair>();
			Element metadata = (Element)nl.item( 0 );
			NodeList childs = metadata.getElementsByTagName("NameValuePair");
			for(int i=0;i<childs.getLength();i++) {
				nameValuePairs.add(new NameValuePair((Element) childs.item(i)));
			}
		}
		// Tag names must match exactly, so this search does not pick up PostProcessing elements,
		// and the PostProcessing search below does not pick up B2BPostProcessing.
		nl = doc.getElementsByTagName("B2BPostProcessing");
		if (nl != null && nl.getLength() > 0) 
			b2bPostProcessing = new B2BPostProcessing((Element) nl.item( 0 ));
		
		nl = doc.getElementsByTagName("PostProcessing");
		if (nl.getLength() > 0) {
			setPostProcessing(new PostProcessing((Element)nl.item(0)));
			
		}
		
		nl = doc.getElementsByTagName("CustomProperties");
		if (nl.getLength() > 0) {
			// Built from the first CustomProperties element whatever its content; unlike Merchant,
			// there is no child-node test.
			customProperties = new CustomProperties((Element)nl.item(0));
			
		}
			
	}

	@Override
	public Document toXML() {
		// Get GetOrderResponse super xml and append content
		Document doc = super.toXML();
		// Get header tag
		Element root = toXMLHeader("GetOrderResponse",doc);
		
		// Set creation time
		if (getCreationTime() != null) {
  			// Written through DateUtility.DateToXML, the counterpart of the parse step in the
  			// constructor.
  			Element childElement = doc.createElement("CreationTime");
  			childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(getCreationTime())));
  				
  			root.appendChild(childElement);
  		}
		
		//Set order description
		if (null != getOrderDescription()) {
  			Element childElement = doc.createElement("OrderDescription");
  			childElement.appendChild( doc.createTextNode(getOrderDescription()) );
  			
  			root.appendChild(childElement);
  		}
		
		// Handle documents
		if (documents != null && !documents.isEmpty()) {
			// Each list is written only when non-null and non-empty, so an empty list and null
			// give the same output: no wrapper element at all. Items keep their list order.
			Element documentsElem = doc.createElement("Documents");
			
			for (int i=0; i<documents.size(); i++) {
				documentsElem.appendChild(documents.get(i).toXML(doc));				
			}
			
			root.appendChild(documentsElem);	
		}
		// Handle attached documents
		if (attachments != null && !attachments.isEmpty()) {
			Element attachedDocumentsElem = doc.createElement("Attachments");
			
			for (int i=0; i<attachments.size(); i++) {
				attachedDocumentsElem.appendChild(attachments.get(i).toXML(doc));
			}
			
			root.appendChild(attachedDocumentsElem);    
		}
		
		// Handle Merchant
		if (merchant != null) {
			// Merchant and the execution details produce their own element; no wrapper is added
			// here.
			root.appendChild(merchant.toXML(doc));
		}
		
		// Handle Signers
		if (signers != null && !signers.isEmpty()) {
			Element signersElem = doc.createElement("Signers");
			
			for (int i=0; i<signers.size(); i++) {
				signersElem.appendChild(signers.get(i).toXML(doc));
			}
			
			root.appendChild(signersElem);
		}
		// Handle organizations
		if (null != organizations && organizations.size() > 0) {
			Element orgElement = doc.createElement("Organizations");
			for (int i=0; i<organizations.size(); i++) { 
				orgElement.appendChild(organizations.get(i).toXML(doc));
			}
			root.appendChild(orgElement);
		}
		
		// Handle Web contexts
		if (webContexts != null && !webContexts.isEmpty()) {
			Element webContextsElem = doc.createElement("WebContexts");
			
			for (int i=0; i<webContexts.size(); i++) {
				
				webContextsElem.appendChild(webContexts.get(i).toXML(doc));
			}
			
			root.appendChild(webContextsElem);
		}
		
		// Handle execution details
		if (executionDetails != null) {
			root.appendChild(executionDetails.toXML(doc));
		}
		
		// Handle metadata
		if ((this.nameValuePairs != null) && (!this.nameValuePairs.isEmpty())) {
			Element metadataElement = doc.createElement("MetaData");
			for (int i=0;i<nameValuePairs.size();i++) {
				NameValuePair nvpair = nameValuePairs.get(i);
				metadataElement.appendChild(nvpair.toXML(doc));
			}
			root.appendChild(metadataElement);
		}

		if (null != b2bPostProcessing && b2bPostProcessing.getSignAndProcuraVerifications() != null) {
			// The B2BPostProcessing element is assembled here from the verification list rather
			// than by the container, so only SignAndProcuraVerifications is written. A non-null
			// but empty list still emits both empty wrapper elements, while a null list leaves the
			// whole part out.
			Element b2bElement = doc.createElement("B2BPostProcessing");
			Element spcelements = doc.createElement("SignAndProcuraVerifications");
			b2bElement.appendChild(spcelements);
			ArrayList<SignAndProcuraVerification> spcvs = b2bPostProcessing.getSignAndProcuraVerifications();
			for (int i=0;i<spcvs.size();i++) {
				spcelements.appendChild(spcvs.get(i).toXML(doc));
			}
			root.appendChild(b2bElement);
		}
		
		if (null != getPostProcessing()) {
			root.appendChild(getPostProcessing().toXML(doc));
		}
		if (null != getCustomProperties())
			root.appendChild(getCustomProperties().toXML(doc));
		
		// Append it to doc
		doc.getFirstChild().appendChild(root);
		
		return doc;
	}

	/**
	 * Standard getter
	 * @return the creationTime
	 */
	public Date getCreationTime() {
		return creationTime;
	}

	/**
	 * Standard setter
	 * @param creationTime the creationTime to set
	 */
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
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

	/**
	 * Standard getter
	 * @return the documents
	 */
	public ArrayList<Doc> getDocuments() {
		// Returns the field itself, not a copy, so changes to the returned list show up in
		// toXML().
		return documents;
	}

	/**
	 * Standard setter
	 * @param documents the documents to set
	 */
	public void setDocuments(ArrayList<Doc> documents) {
		this.documents = documents;
	}
	
	public void addDocument(Doc d)
	{
		// Creates the list on first use, so a message parsed without a Documents element can still
		// be filled in. The argument is added without a null check.
		if (null == documents) {
			documents = new ArrayList<Doc>();
		}		
		documents.add(d);
	}

	/**
	 * Standard getter
	 * @return the merchant
	 */
	public Merchant getMerchant() {
		return merchant;
	}

	/**
	 * Standard setter
	 * @param merchant the merchant to set
	 */
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	/**
	 * Standard getter
	 * @return the signers
	 */
	public ArrayList<Signer> getSigners() {
		return signers;
	}

	/**
	 * Standard setter
	 * @param signers the signers to set
	 */
	public void setSigners(ArrayList<Signer> signers) {
		this.signers = signers;
	}
	
	public void addSigner(Signer s)
	{
		if (null == signers) {
			signers = new ArrayList<Signer>();
		}
		signers.add(s);		
	}

	/**
	 * Standard getter
	 * @return the executionDetails
	 */
	public ExecutionDetails getExecutionDetails() {
		return executionDetails;
	}

	/**
	 * Standard setter
	 * @param executionDetails the executionDetails to set
	 */
	public void setExecutionDetails(ExecutionDetails executionDetails) {
		this.executionDetails = executionDetails;
	}
	
	/**
	 * Shortcut for getArchive()
	 * @return the Archive
	 */
	public Archive getArchive() {
		
		// Returns null when there are no execution details.
		if (null != executionDetails) 
			return executionDetails.getArchive();
		
		return null;
	}

	/**
	 * Shortcut for the setArchive() method
	 * @param archive the archive to set
	 */
	public void setArchive(Archive archive) {
		// With no execution details, the archive is not stored anywhere and getArchive() keeps
		// returning null, so execution details must be set first.
		if (null != executionDetails) 
			executionDetails.setArchive(archive);
	}

	/**
	 * Standard getter
	 * @return the nameValuePairs
	 */
	public ArrayList<NameValuePair> getNameValuePairs() {
		return nameValuePairs;
	}

	/**
	 * Standard setter
	 * @param nameValuePairs the nameValuePairs to set
	 */
	public void setNameValuePairs(ArrayList<NameValuePair> nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
	}
	
	public void addMetaData(String key, String value) {
		if (null == nameValuePairs) 
			nameValuePairs = new ArrayList<NameValuePair>();
		
		// The list is created even when key or value is null, but such a pair is not added, so
		// this call can leave an empty list behind.
		if ((null != key) && (null != value)) 
			nameValuePairs.add(new NameValuePair(key,value));
	}
	
	/**
	 * Standard getter
	 * @return the webContexts
	 */
	public ArrayList<WebContext> getWebContexts() {
		return webContexts;
	}

	/**
	 * Standard setter
	 * @param webContexts the webContexts to set
	 */
	public void setWebContexts(ArrayList<WebContext> webContexts) {
		this.webContexts = webContexts;
	}
	
	public void addWebContexdt(WebContext wctx) {
		if (null == webContexts)
			webContexts = new ArrayList<WebContext>();
		
		// A null context is ignored, though the list is still created.
		if (null != wctx)
			webContexts.add(wctx);
	}

	public ArrayList<Organization> getOrganizations() {
		return organizations;
	}

	public void setOrganizations(ArrayList<Organization> organizations) {
		this.organizations = organizations;
	}

	public B2BPostProcessing getB2bPostProcessing() {
		return b2bPostProcessing;
	}

	public void setB2bPostProcessing(B2BPostProcessing b2bPostProcessing) {
		this.b2bPostProcessing = b2bPostProcessing;
	}

	public PostProcessing getPostProcessing() {
		return postProcessing;
	}

	public void setPostProcessing(PostProcessing postProcessing) {
		this.postProcessing = postProcessing;
	}

	public CustomProperties getCustomProperties() {
		return customProperties;
	}

	public void setCustomProperties(CustomProperties customProperties) {
		this.customProperties = customProperties;
	}

	public ArrayList<Attachment> getAttachments() {
		return attachments;
	}

	public void setAttachments(ArrayList<Attachment> attachments) {
		this.attachments = attachments;
	}
	
	public void addAttachment(Attachment a)
	{
		// Like addDocument, this creates the list on first use and adds the argument without a
		// null check.
		if (null == attachments) {
			attachments = new ArrayList<Attachment>();
		}		
		attachments.add(a);		
	}
}
