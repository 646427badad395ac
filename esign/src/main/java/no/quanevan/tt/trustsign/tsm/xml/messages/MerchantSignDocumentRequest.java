package no.quanevan.tt.trustsign.tsm.xml.messages;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.IDocType;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.PDF;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Text;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.XML;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This request contains the details of the message request.
 * It can be used to sign a document with merchant certificate.
 */
public class MerchantSignDocumentRequest extends BaseRequestMessage {
	
	/**
	 * The description of the merchant document.
	 */
	private String description;

	/**
	 * The document type (PDF, XML, TEXT) with its content.
	 */
	private IDocType docType;
	
	/**
	 * The type of PKI used for the merchant signing.
	 */
	private String merchantSigningPKIType;	
	
	

	/**
	 * Default constructor
	 */
	public MerchantSignDocumentRequest(){
		super();
	}

	/**
	 * Initialize the message from a {@link Document}
	 * @param doc
	 */
	public MerchantSignDocumentRequest(Document doc) {
		super("MerchantSignDocument", doc);

		setType("MerchantSignDocument");

		NodeList nl = null;

		// Parse the XML document into java object for the object model
		NodeList documentElements = doc.getElementsByTagName("Document");
		if(null != documentElements && documentElements.getLength() > 0){
			Element element = (Element)documentElements.item(0);

			nl = element.getElementsByTagName("Description");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
				this.setDescription(nl.item(0).getFirstChild().getNodeValue());

			nl = element.getElementsByTagName("DocType");
			if(null != nl && nl.getLength() > 0){
				Element docTypeElem = (Element)nl.item(0);

				// PDF, TEXT and XML are checked in turn and each match replaces the previous one,
				// so when several are present XML wins over TEXT, and TEXT over PDF. Elements
				// without child nodes are skipped.
				nl = docTypeElem.getElementsByTagName("PDF");
				if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
					this.setDocType(new PDF((Element)nl.item(0)));

				nl = docTypeElem.getElementsByTagName("TEXT");
				if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
					this.setDocType(new Text((Element)nl.item(0)));

				nl = docTypeElem.getElementsByTagName("XML");
				if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
					this.setDocType(new XML((Element)nl.item(0)));
			}
		}

		// SigningPKIType is searched across the whole document, not only inside Document.
		nl = doc.getElementsByTagName("SigningPKIType");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			merchantSigningPKIType = nl.item(0).getFirstChild().getNodeValue();
		
	} 

	/**
	 * Convert the object to {@link Document}, using the 
	 * field values from this instance of the message
	 * @return a {@link Document} representation of this message
	 * @see Document
	 */
	@Override
	public Document toXML() {

		Document doc = super.toXML();

		Element root = toXMLHeader("MerchantSignDocument", doc);
		
		Element documentElement = doc.createElement("Document");

		Element descElement = doc.createElement("Description");
		descElement.appendChild(doc.createTextNode(description));
		documentElement.appendChild(descElement);
		
		Element docTypeElement = doc.createElement("DocType");
		// docType must be set before calling toXML; a null value throws NullPointerException here.
		docTypeElement.appendChild(docType.toXML(doc));
		documentElement.appendChild(docTypeElement);
		
		root.appendChild(documentElement);		
		
		Element signingPkiTypeElement = doc.createElement("SigningPKIType");
		signingPkiTypeElement.appendChild(doc.createTextNode(merchantSigningPKIType));
		root.appendChild(signingPkiTypeElement);

		doc.getFirstChild().appendChild(root);

		return doc;	
	}
	
	/**
	 * Returns false.
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}

	/**
	 * Get the description for the merchant document
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description A description to the document
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public String getMerchantSigningPKIType() {
		return merchantSigningPKIType;
	}

	public void setMerchantSigningPKIType(String merchantSigningPKIType) {
		this.merchantSigningPKIType = merchantSigningPKIType;
	}
	
	public IDocType getDocType() {
		return docType;
	}

	public void setDocType(IDocType docType) {
		this.docType = docType;
	}


}
