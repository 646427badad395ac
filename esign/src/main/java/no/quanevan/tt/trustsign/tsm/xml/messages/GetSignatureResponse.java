/*
 * Response carrying a produced signature and its context: two local references, a base64
 * signature, base64 OCSP data and the signer's identity. The Document constructor takes the first
 * element of each name from anywhere in the document and builds a SignerID object from the
 * SignerID element. toXML writes each non-null value back. The SignerID element is produced by the
 * SignerID object itself, against the same document.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SignerID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSignatureResponse extends BaseResponseMessage {
	private static final long serialVersionUID = 7648222237488350419L;
	private String localSignerReference = null;
	private String localDocumentReference = null;
	/**
	 * Base64 text held as given; it is neither decoded nor checked here.
	 */
	private String b64signature = null;
	private String b64ocsp = null;
	private SignerID signerId = null;

    public GetSignatureResponse() {
        setType("GetSignatureResponse");
    }

    public GetSignatureResponse(final Document doc) {
        super(doc);
        NodeList nl = doc.getElementsByTagName("LocalSignerReference");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());
        nl = doc.getElementsByTagName("LocalDocumentReference");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            setLocalDocumentReference(nl.item(0).getFirstChild().getNodeValue());
		// Each value is the text of the element's first child node; an element with no child
		// leaves its field null.
		nl = doc.getElementsByTagName("B64Signature");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			setB64signature(nl.item(0).getFirstChild().getNodeValue());
		nl = doc.getElementsByTagName("B64OCSP");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            setB64ocsp(nl.item(0).getFirstChild().getNodeValue());
        // Only requires that SignerID has some first child node, which may be whitespace text,
        // before the whole element is handed to the SignerID constructor.
        nl = doc.getElementsByTagName("SignerID");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) 
    	    setSignerID(new SignerID((Element)nl.item(0)));

    }
    
	@Override
    /*
    * Returns an XML structure that can be serialized to a String
    */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSignatureResponse", doc);
	    // Child order is fixed: LocalSignerReference, LocalDocumentReference, B64Signature,
	    // B64OCSP, then SignerID, each skipped when null.
	    Element childElement = null;
	    
	    if(null != getLocalSignerReference()) {
	        childElement = doc.createElement("LocalSignerReference");
	        childElement.appendChild(doc.createTextNode(getLocalSignerReference()));
	        root.appendChild(childElement);
	    }		    
	    if(null != getLocalDocumentReference()) {
		    childElement = doc.createElement("LocalDocumentReference");
		    childElement.appendChild(doc.createTextNode(getLocalDocumentReference()));
		    root.appendChild(childElement);		    
	    }
		if(null != getB64signature()) {
		    childElement = doc.createElement("B64Signature");
	        childElement.appendChild(doc.createTextNode(getB64signature()));
	        root.appendChild(childElement);
		}		    
		if(null != getB64ocsp()) {
		    childElement = doc.createElement("B64OCSP");
	        childElement.appendChild(doc.createTextNode(getB64ocsp()));
	        root.appendChild(childElement);
		}	
		// SignerID.toXML receives this doc, so the element it creates belongs to the same document
		// and can be appended here.
		if(null != getSignerID())
	    	root.appendChild(getSignerID().toXML(doc));		
	
	    // Attaches the response element under the first child node of the document from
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

	public String getLocalSignerReference() {
		return localSignerReference;
	}

	public void setLocalSignerReference(final String localSignerReference) {
		this.localSignerReference = localSignerReference;
	}

	public String getLocalDocumentReference() {
		return localDocumentReference;
	}

	public void setLocalDocumentReference(final String localDocumentReference) {
		this.localDocumentReference = localDocumentReference;
	}

	public String getB64signature() {
		return b64signature;
	}

	public void setB64signature(final String b64signature) {
		this.b64signature = b64signature;
	}

	public String getB64ocsp() {
		return b64ocsp;
	}

	public void setB64ocsp(final String b64ocsp) {
		this.b64ocsp = b64ocsp;
	}

	public SignerID getSignerID() {
		return signerId;
	}

	public void setSignerID(final SignerID signerId) {
		this.signerId = signerId;
	}
}
