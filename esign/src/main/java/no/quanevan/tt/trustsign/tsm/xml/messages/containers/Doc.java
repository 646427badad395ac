/*
 * Models one document in a signing request: its local reference, presentation texts, document
 * type, authentication and signer-count settings, and status. These are read from and written to a
 * Document DOM element. The Element constructor looks up each tag among the element's descendants.
 * toXML writes LocalDocumentReference, Presentation, DocType, RequiresAuthentication,
 * NumberOfNeededSigners and DocumentStatus in that order, each only when its field is set.
 * internalDocumentId and omitRA are never read from or written to XML; omitRA only controls
 * whether toXML emits RequiresAuthentication.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Doc implements Serializable {
	private static final long serialVersionUID = 5278882420835157541L;
	private String localDocRef = null;
	private IDocType docType = null;
	private String title = null;
	private String desc = null;
  private String signTextPrefix = null;  
  /**
   * Holds -1 until setInternalDocumentId is called; the XML conversion never touches it.
   */
  private int internalDocumentId = -1;
	private String documentStatus = null;
	private boolean requiresAuthentication = false;
	/**
	 * Null means not given. toXML writes the value only when it is above zero, so a parsed 0 is
	 * dropped on the way back out.
	 */
	private Integer numberOfNeededSigners = null;
	private boolean omitRA = false;
	private boolean isPreApproved = false;
  
	public Doc() {
	}
	
	public Doc(Element element) {
		
		NodeList nl = element.getElementsByTagName("LocalDocumentReference");
		// Only the first matching element is used, and only if it has a child node.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
			setLocalDocRef(nl.item(0).getFirstChild().getNodeValue());
		
		nl = element.getElementsByTagName("Presentation"); 
		// The whole Presentation block, including PreApproved, is read only if the Presentation
		// element has a child node.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
		
			Element presentationELem = (Element)nl.item(0);
			
			nl = presentationELem.getElementsByTagName("Title");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
				setTitle(nl.item(0).getFirstChild().getNodeValue());
			
	    nl = presentationELem.getElementsByTagName("Description");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
				setDesc(nl.item(0).getFirstChild().getNodeValue());
			
			nl = presentationELem.getElementsByTagName("SignTextPrefix");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
				setSignTextPrefix(nl.item(0).getFirstChild().getNodeValue());
			
			// PreApproved is searched for in the whole Document element rather than only inside
			// Presentation. toXML writes it inside Presentation.
			nl = element.getElementsByTagName("PreApproved");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
				String isPreApproved = nl.item(0).getFirstChild().getNodeValue();
				if ("true".equalsIgnoreCase(isPreApproved)) {
					setPreApproved(true);
				}
			}
		}
		
		nl = element.getElementsByTagName("DocType"); 
		if (null != nl && nl.getLength() > 0) {
			
			Element docTypeELem = (Element)nl.item(0);
			
			// The four type checks run in order, and each match overwrites the one before. With
			// both PDF and FORM present, for example, the FORM object is kept.
			nl = docTypeELem.getElementsByTagName("PDF");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
				setDocType(new PDF((Element)nl.item(0)));
			
	    nl = docTypeELem.getElementsByTagName("TEXT");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
				setDocType(new Text((Element)nl.item(0)));
			
			nl = docTypeELem.getElementsByTagName("XML");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
				setDocType(new XML((Element)nl.item(0)));
  			
      nl = docTypeELem.getElementsByTagName("FORM");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
        setDocType(new Form((Element)nl.item(0)));
		}
		
		nl = element.getElementsByTagName("RequiresAuthentication"); 
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			String reqAuth = nl.item(0).getFirstChild().getNodeValue();
			if ("true".equalsIgnoreCase(reqAuth)) {
				setRequiresAuthentication(true);
			}
		}

		nl = element.getElementsByTagName("NumberOfNeededSigners"); 
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			// Integer.valueOf throws NumberFormatException if the text is not a plain decimal
			// integer, for example when it has surrounding spaces.
			setNumberOfNeededSigners(Integer.valueOf(nl.item(0).getFirstChild().getNodeValue()));
		}
		
		nl = element.getElementsByTagName("DocumentStatus"); 
		// The status text is stored as it is, with no check against a set of allowed values.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			setDocumentStatus(nl.item(0).getFirstChild().getNodeValue());
		}
	}

	public Element toXML(Document doc) {
		
		Element root = doc.createElement("Document");
	
		if (null != getLocalDocRef()) {
			Element childElement =  doc.createElement("LocalDocumentReference");
			childElement.appendChild(doc.createTextNode(getLocalDocRef()));
			root.appendChild(childElement);
		}
		
		// Presentation depends on the title: with a null title, the description, sign text prefix
		// and PreApproved are not written even when they are set.
		if (null != getTitle()) {
			Element presentationElement = doc.createElement("Presentation");
		  Element titleElem =  doc.createElement("Title");
			titleElem.appendChild(doc.createTextNode(getTitle()));
			presentationElement.appendChild(titleElem);
			
			if (null != getDesc()) {
				Element descElem =  doc.createElement("Description");
				descElem.appendChild(doc.createTextNode(getDesc()));
				presentationElement.appendChild(descElem);
			}
			
			if (null != getSignTextPrefix()) {
				Element prefixElem =  doc.createElement("SignTextPrefix");
				prefixElem.appendChild(doc.createTextNode(getSignTextPrefix()));
				presentationElement.appendChild(prefixElem);
			}
			
			if (isPreApproved) {
				Element preApprovedElement =  doc.createElement("PreApproved");
				preApprovedElement.appendChild(doc.createTextNode("true"));
				presentationElement.appendChild(preApprovedElement);
			}
			root.appendChild(presentationElement);
		}
		
		if (null != getDocType()) {
			Element docTypeElement = doc.createElement("DocType");
			docTypeElement.appendChild(getDocType().toXML(doc));
			root.appendChild(docTypeElement);
		}

		// Unless omitRA is set, this tag is always written, as false when authentication is not
		// required.
		if (!omitRA) {
			Element reqAuthElement =  doc.createElement("RequiresAuthentication");
			reqAuthElement.appendChild(doc.createTextNode(requiresAuthentication() ? "true" : "false"));
			root.appendChild(reqAuthElement);
		}
		
		if (numberOfNeededSigners != null && numberOfNeededSigners.intValue() > 0) {
			Element numberOfNeededSignersElement =  doc.createElement("NumberOfNeededSigners");
			numberOfNeededSignersElement.appendChild(doc.createTextNode(getNumberOfNeededSigners().toString()));
			root.appendChild(numberOfNeededSignersElement);
		}
		
		if (null != getDocumentStatus()) {
			Element childElement =  doc.createElement("DocumentStatus");
			childElement.appendChild(doc.createTextNode(getDocumentStatus()));
			root.appendChild(childElement);
		}
		
		// doc must already have a first child node; the element is appended under it, and the same
		// node is returned.
		doc.getFirstChild().appendChild(root);
		return root;
	}

  public int getInternalDocumentId() {
    return internalDocumentId;
  }

  public void setInternalDocumentId(int internalDocumentId) {
    this.internalDocumentId = internalDocumentId;
  }

  public String getLocalDocRef() {
		return localDocRef;
	}
	public void setLocalDocRef(String localDocRef) {
		this.localDocRef = localDocRef;
	}
	public IDocType getDocType() {
		return docType;
	}
	public void setDocType(IDocType docType) {
		this.docType = docType;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getSignTextPrefix() {
		return signTextPrefix;
	}

	public void setSignTextPrefix(String signTextPrefix) {
		this.signTextPrefix = signTextPrefix;
	}  

	public String getDocumentStatus() {
		return documentStatus;
	}
	
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}

	public boolean requiresAuthentication() {
		return requiresAuthentication;
	}
	
	public void setRequiresAuthentication(boolean requiresAuthentication) {
		this.requiresAuthentication = requiresAuthentication;
	}
	
	public boolean omitRA() {
		return omitRA;
	}

	/**
	 * Only toXML reads this flag. Parsing leaves it false, so a parsed Doc writes
	 * RequiresAuthentication.
	 */
	public void setOmitRA(boolean omitRA) {
		this.omitRA = omitRA;
	}

	public void setNumberOfNeededSigners(Integer numberOfNeededSigners) {
		this.numberOfNeededSigners = numberOfNeededSigners;
	}

	public Integer getNumberOfNeededSigners() {
		return numberOfNeededSigners;
	}

	public boolean isPreApproved() {
		return isPreApproved;
	}

	public void setPreApproved(boolean isPreApproved) {
		this.isPreApproved = isPreApproved;
	}	
}
