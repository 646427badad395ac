package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This request is used to insert an order with its documents, attachments,
 * merchant, signers and execution details.
 */
public class InsertOrderRequest extends BaseRequestMessage {

	/**
	 * The class serial ID, used to make sure the class is compatible for serializing to
	 * later versions of the same class. See {@link java.io.Serializable}
	 */
	private static final long serialVersionUID = 841978421707000320L;
	/**
	 * @see {@link Doc}
	 */
	private ArrayList<Doc> documents = null;
	/**
	 * @see {@link Attachment}
	 */
	private ArrayList<Attachment> attachments = null;
	/**
	 * @see {@link Merchant}
	 */
	private Merchant merchant = null;
	/**
	 * @see {@link Signer}
	 */
	private ArrayList<Signer> signers = null;
	/**
	 * @see {@link WebContext}
	 */
	private ArrayList<WebContext> webContexts = null;
	/**
	 * @see {@link ExecutionDetails}
	 */
	private ExecutionDetails executionDetails = null;
	/**
	 * A free text describing the order.
	 */
	private String OrderDescription = null;
	public ArrayList<Organization> getOrganizations() {
		return organizations;
	}

	public void setOrganizations(ArrayList<Organization> organizations) {
		this.organizations = organizations;
	}

	/**
	 * @see {@link Organization}
	 */
	private ArrayList<Organization> organizations = null;
	
	/**
	 * @see {@link B2BPostProcessing}
	 */
	private B2BPostProcessing b2bPostProcessing;
	
	/**
	 *  NameValuePair is used to transfer meta-data about the order.
	 */
	private ArrayList<NameValuePair> nameValuePairs = null;
	
	/**
	 * PostProcessing is used to tell TrustSign to do some 'post processing' on a signed document.
	 */
	private PostProcessing postProcessing = null;
	
	/**
	 * CustomProperties is used to send some custom attributes to the signing
	 * clients.
	 * @see {@link CustomProperties}
	 */
	private CustomProperties customProperties = null;

	/**
	 * Default constructor
	 */
	public InsertOrderRequest(){
		super();
	}

	/**
	 * Initialize the message from a {@link Document}
	 * @param doc
	 */
	public InsertOrderRequest(Document doc) {
		super("InsertOrder", doc);

		setType("InsertOrder");

		// Parse the xml document to java object to load it into the object model
		NodeList nl = null;

		// Each lookup searches the whole document and takes the first match in document order, so
		// a same-named element nested elsewhere is picked up if it comes first.
		nl = doc.getElementsByTagName("OrderDescription");
		if (nl != null && nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setOrderDescription(nl.item(0).getFirstChild().getNodeValue());

		nl = doc.getElementsByTagName("Documents");
		if(nl != null && nl.getLength() > 0){
			Element docsElem = (Element)nl.item(0);
			// Collects every descendant named Document, at any depth, not only direct children of
			// Documents.
			NodeList documentElements = docsElem.getElementsByTagName("Document");
			if(null != documentElements && documentElements.getLength() > 0) {
				// The list is created only when at least one element exists, so an empty wrapper
				// leaves the field null.
				documents = new ArrayList<Doc>();
				for(int i=0;i< documentElements.getLength();i++) {
					documents.add(new Doc((Element)(documentElements.item(i))));
				}
			}
		}

		nl = doc.getElementsByTagName("Attachments");
		if (nl != null && nl.getLength() > 0){
			Element attachmentElem = (Element)nl.item(0);
			NodeList attachmentElements = attachmentElem.getElementsByTagName("Attachment");
			if(null != attachmentElements && attachmentElements.getLength() > 0) {
				attachments = new ArrayList<Attachment>();
				for(int i=0;i< attachmentElements.getLength();i++) {
					attachments.add(new Attachment((Element)(attachmentElements.item(i))));
				}
			}		
		}


		// An element with no child nodes at all is skipped, leaving merchant null; a whitespace
		// text child is enough to pass this check.
		nl = doc.getElementsByTagName("Merchant");
		if (nl != null && nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.merchant = new Merchant((Element)nl.item(0));

		nl = doc.getElementsByTagName("Signers");
		if(nl != null && nl.getLength() > 0){
			Element signersElem = (Element)nl.item(0);
			NodeList signerElements = signersElem.getElementsByTagName("Signer");
			if(null != signerElements && signerElements.getLength() > 0) {
				signers = new ArrayList<Signer>();
				for(int i=0;i< signerElements.getLength();i++) {
					signers.add(new Signer((Element)(signerElements.item(i))));
				}
			}
		}
		
		nl = doc.getElementsByTagName("Organizations");
		if(nl != null && nl.getLength() > 0){
			Element orgElem = (Element)nl.item(0);
			NodeList orgElements = orgElem.getElementsByTagName("Organization");
			if(null != orgElements && orgElements.getLength() > 0) {
				organizations = new ArrayList<Organization>();
				for(int i=0;i< orgElements.getLength();i++) {
					organizations.add(new Organization((Element)(orgElements.item(i))));
				}
			}
		}

		nl = doc.getElementsByTagName("WebContexts");
		if(nl != null && nl.getLength() > 0){
			Element webCtxsElem = (Element)nl.item(0);
			NodeList webContextElements = webCtxsElem.getElementsByTagName("WebContext");
			if(null != webContextElements && webContextElements.getLength() > 0) {
				webContexts = new ArrayList<WebContext>();
				for(int i=0;i< webContextElements.getLength();i++) {
					webContexts.add(new WebContext((Element)(webContextElements.item(i))));
				}
			}
		}


		nl = doc.getElementsByTagName("ExecutionDetails");
		if (nl != null && nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.executionDetails = new ExecutionDetails((Element)nl.item(0));

		nl = doc.getElementsByTagName("MetaData");
		if(nl != null && nl.getLength() > 0 ){
			// Only the first pair for each name is kept
			ArrayList<String> nvpKeysTmp = new ArrayList<String>();
			// Unlike the other lists, this one is created even when MetaData holds no pairs, so an
			// empty MetaData yields an empty list rather than null.
			nameValuePairs = new ArrayList<NameValuePair>();
			NodeList childs = ((Element)nl.item(0)).getElementsByTagName("NameValuePair");
			for (int i = 0; i < childs.getLength(); i++) {
				NameValuePair nvp = new NameValuePair((Element)childs.item(i));
				// contains() compares names with equals() in a linear scan; a pair with a null
				// name is kept once, like any other name.
				if (!nvpKeysTmp.contains(nvp.getName())){
					nvpKeysTmp.add(nvp.getName());
					nameValuePairs.add(nvp);
				}
			}
			nvpKeysTmp = null;
		}
		
		nl = doc.getElementsByTagName("B2BPostProcessing");
		// There is no first-child check here, so an empty B2BPostProcessing element still creates
		// an object; the same holds for PostProcessing and CustomProperties below.
		if (nl != null && nl.getLength() > 0) {
			this.b2bPostProcessing = new B2BPostProcessing((Element)nl.item(0));
		}
		
		// getElementsByTagName matches whole names only, so B2BPostProcessing elements are not
		// counted here.
		nl = doc.getElementsByTagName("PostProcessing");
		if (nl.getLength() > 0) {
			this.setPostProcessing(new PostProcessing((Element)nl.item(0)));
		}
		
		nl = doc.getElementsByTagName("CustomProperties");
		if (nl.getLength() > 0) {
			this.customProperties = new CustomProperties((Element)nl.item(0));
		}
	}


	/**
	 * Children are written in a fixed order, and null and empty lists alike produce no wrapper
	 * element, so a round trip turns an empty list into null.
	 */
	@Override
	public Document toXML() {
		Document doc = super.toXML();
		Element root = toXMLHeader("InsertOrder", doc);

		// If vi har OrderDescription
		if (null != this.getOrderDescription()){
			Element childElement = doc.createElement("OrderDescription");
			childElement.appendChild(doc.createTextNode(this.getOrderDescription()));
			root.appendChild(childElement);        	
		}

		if(documents != null && ! documents.isEmpty()){
			Element documentsElem = doc.createElement("Documents");
			for(int i = 0; i < documents.size(); i++){
				documentsElem.appendChild(documents.get(i).toXML(doc));
			}
			root.appendChild(documentsElem);
		}

		if(attachments != null && ! attachments.isEmpty()){
			Element attachmentsElem = doc.createElement("Attachments");
			for(int i = 0; i < attachments.size(); i++){
				attachmentsElem.appendChild(attachments.get(i).toXML(doc));
			}
			root.appendChild(attachmentsElem);
		}

		if(merchant != null){
			root.appendChild(this.merchant.toXML(doc));
		}

		if (signers != null && ! signers.isEmpty()){
			Element signersElem = doc.createElement("Signers");
			for (int i = 0; i < signers.size(); i++){
				signersElem.appendChild(signers.get(i).toXML(doc));
			}
			root.appendChild(signersElem);
		}
		
		if (null != organizations && organizations.size() > 0){
			Element orgElement = doc.createElement("Organizations");
			for (int i = 0; i < this.organizations.size(); i++){
				orgElement.appendChild(organizations.get(i).toXML(doc));
			}        		
			root.appendChild(orgElement);
		}

		if (webContexts != null && ! webContexts.isEmpty()){
			Element webContextsElem = doc.createElement("WebContexts");
			for (int i = 0; i < webContexts.size(); i++){
				webContextsElem.appendChild(this.webContexts.get(i).toXML(doc));
			}
			root.appendChild(webContextsElem);
		}

		if (executionDetails != null){
			root.appendChild(this.executionDetails.toXML(doc));
		}

		// Pairs are written as stored; the one-per-name rule applies only when parsing, so
		// duplicate names added through addMetaData are serialized and the later ones dropped on
		// the next parse.
		if (null != nameValuePairs && nameValuePairs.size() > 0 ){
			Element metadataElement = doc.createElement("MetaData");
			for (int i = 0; i < nameValuePairs.size(); i++){
				NameValuePair nvpair = nameValuePairs.get(i);
				metadataElement.appendChild(nvpair.toXML(doc));
			}
			root.appendChild(metadataElement);
		}
		
		//////////////SIGN PROCURA/////////////////////
		if(null != b2bPostProcessing && b2bPostProcessing.getSignAndProcuraVerifications() != null){
			// Only the sign-and-procura verifications are written; a non-null but empty list still
			// yields an empty SignAndProcuraVerifications element.
			Element b2bElement = doc.createElement("B2BPostProcessing");
			Element spcelements = doc.createElement("SignAndProcuraVerifications");			
			b2bElement.appendChild(spcelements);
			ArrayList<SignAndProcuraVerification> spcvs = b2bPostProcessing.getSignAndProcuraVerifications();
			for (int i = 0; i < spcvs.size(); i++){				
				spcelements.appendChild(spcvs.get(i).toXML(doc));
			}
			root.appendChild(b2bElement);
		}
		
		if(null != this.getPostProcessing()){
			root.appendChild(this.getPostProcessing().toXML(doc));
		}
		
		if(null != this.getCustomProperties()){
			root.appendChild(this.getCustomProperties().toXML(doc));
		}

		// The filled body is attached last, under the first child of the document built by
		// super.toXML().
		doc.getFirstChild().appendChild(root);
		return doc;
	}

	/**
	 * A free text describing the order.
	 * @return the orderDescription or null
	 */
	public String getOrderDescription() {
		return OrderDescription;
	}

	/**
	 * A free text describing the order.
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
	 * Use this method to get the list of documents of this request.
	 * @return the documents or null if no documents are set
	 */
	public ArrayList<Doc> getDocuments() {
		return documents;
	}

	/**
	 * Use this method to add one or more documents. Note that this method will
	 * overwrite any existing document(s) that may already have been added
	 * @param documents the document
	 */
	public void setDocuments(ArrayList<Doc> documents) {
		// The caller's list is stored as given, so later changes to it show up in this request.
		this.documents = documents;
	}

	/**
	 * 
	 * @param d
	 */
	public void addDocument(Doc d) {
		// Creates the list on first use, so adding works whether or not setDocuments was called.
		if (null == this.documents)
			this.documents = new ArrayList<Doc>();
		this.documents.add(d);
	}


	/**
	 * Use this method to get the list of attachments of this request.
	 * @return the list of attachments or null if none are set
	 */
	public ArrayList<Attachment> getAttachments() {
		return attachments;
	}

	/**
	 * Use this method to add a list of {@link Attachment} to this request, 
	 * overwriting any previous attachments that may be already added.
	 * @param attachments
	 */
	public void setAttachments(ArrayList<Attachment> attachments) {
		this.attachments = attachments;
	}

	/**
	 * 
	 * @param a
	 */
	public void addAttachment(Attachment a) {
		if (null == this.attachments)
			this.attachments = new ArrayList<Attachment>();
		this.attachments.add(a);
	}

	/**
	 * This method will retrieve the previously added {@link Merchant} from this request
	 * @return the merchant or null if not set
	 */
	public Merchant getMerchant() {
		return merchant;
	}

	/**
	 * This method can be used to add a {@link Merchant} to this request
	 * @param merchant the merchant
	 */
	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	/**
	 * Use this method to retrieve the previously added {@link Signer}s of this request
	 * @return the list of signers or null if no signers has been set
	 */
	public ArrayList<Signer> getSigners() {
		return signers;
	}

	/**
	 * Use this method to add a list of {@link Signer}s to this request. This methods will
	 * replace any Signers that may already have been added to this request
	 * @param signers
	 */
	public void setSigners(ArrayList<Signer> signers) {
		this.signers = signers;
	}

	/**
	 * Method to add a single {@link Signer} to the list of signers
	 * @param s the signer
	 */
	public void addSigner(Signer s) {
		if( null == this.signers)
			this.signers = new ArrayList<Signer>();

		this.signers.add(s);
	}

	/**
	 * Method to retrieve the previously added {@link ExecutionDetails} 
	 * @return the executionDetails or null
	 */
	public ExecutionDetails getExecutionDetails() {
		return executionDetails;
	}

	/**
	 * Method to add an {@link ExecutionDetails} object to this request
	 * @param executionDetails
	 */
	public void setExecutionDetails(ExecutionDetails executionDetails) {
		this.executionDetails = executionDetails;
	}

	/**
	 * 
	 * @return {@link Archive}
	 */
	public Archive getArchive(){
		// The archive lives inside ExecutionDetails, so this is null whenever those are not set.
		if(null != this.executionDetails)
			return this.executionDetails.getArchive();
		else
			return null;
	}


	/**
	 * Sets the archive on the execution details, if they are set.
	 * @param archive
	 */
	public void setArchive(Archive archive){
		// Does nothing when no ExecutionDetails are set, so set those first or the archive is
		// silently dropped.
		if(null != this.executionDetails)
			this.executionDetails.setArchive(archive);		
	}

	/**
	 * 
	 * @return the nameValuePairs or null
	 */
	public ArrayList<NameValuePair> getNameValuePairs() {
		return nameValuePairs;
	}
	/**
	 * 
	 * @param nameValuePairs the value to set
	 */
	public void setNameValuePairs(ArrayList<NameValuePair> nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
	}
	/**
	 * 
	 * @param key
	 * @param value
	 */
	public void addMetaData(String key, String value){
		// The list is created before the null check, so a call with a null key or value still
		// turns a null list into an empty one; names are not checked for duplicates here.
		if (null == nameValuePairs)
			nameValuePairs = new ArrayList<NameValuePair>();
		if(null == key || null == value)
			return;
		nameValuePairs.add(new NameValuePair(key, value));
	}

	/**
	 * Use this method to retrieve the previously added webcontexts to this request
	 * @return list of {@link WebContext} or null if none has been added
	 */
	public ArrayList<WebContext> getWebContexts() {
		return webContexts;
	}

	/**
	 * Use this method to add a list of {@link WebContext} to this request
	 * @param webContexts the list of webcontexts
	 */
	public void setWebContexts(ArrayList<WebContext> webContexts) {
		this.webContexts = webContexts;
	}

	/**
	 * Use this method to add a single WebContext to this request, updating the list of WebContexts.
	 * If no WebContext has been set a new list of WebContext will be created.
	 * @param wctx the WebContext to add
	 */
	public void addWebContexdt(WebContext wctx){
		// The list is created even when wctx is null, which is then ignored.
		if(null == this.webContexts)
			this.webContexts = new ArrayList<WebContext>();
		if(null != wctx)
			this.webContexts.add(wctx);
	}
	
	
	/**
	 * @return the b2bPostProcessing
	 */
	public B2BPostProcessing getB2bPostProcessing() {
		return b2bPostProcessing;
	}

	/**
	 * @param b2bPostProcessing the b2bPostProcessing to set
	 */
	public void setB2bPostProcessing(B2BPostProcessing b2bPostProcessing) {
		this.b2bPostProcessing = b2bPostProcessing;
	}

	
	/**
	 * Use this method to retrieve the PostProcessing object which 
	 * is used to tell TrustSign to do some 'post processing' on a signed document
	 * @return the {@link PostProcessing} object if set or null if not
	 */
	public PostProcessing getPostProcessing() {
		return postProcessing;
	}

	/**
	 * Use this method to set the PostProcessing object which 
	 * is used to tell TrustSign to do some 'post processing' on a signed document
	 * @param postProcessing the {@link PostProcessing}
	 */
	public void setPostProcessing(PostProcessing postProcessing) {
		this.postProcessing = postProcessing;
	}

	
	/**
	 * This method will return the {@link CustomProperties} object for this request
	 * @return the CustomProperties object or null if not set
	 * @see {@link CustomProperties}
	 */
	public CustomProperties getCustomProperties() {
		return customProperties;
	}

	
	/**
	 * This method can be used to add the CustomProperties to a request.
	 * @see {@link CustomProperties}
	 */
	public void setCustomProperties(CustomProperties customProperties) {
		this.customProperties = customProperties;
	}


}
