/*
 * Request for a signature, identified by a local signer reference, a local document reference and
 * a step number, all kept as strings. The Document constructor reads the first matching element
 * for each. toXML writes each non-null value back, in that same order, as a child of a
 * GetSignature element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSignatureRequest extends BaseRequestMessage {
	private static final long serialVersionUID = -1621801315681698339L;
	private String localSignerReference = null;
	private String localDocumentReference = null;
	/**
	 * Kept as the raw element text with no numeric parsing or range check, so "02" stays "02".
	 */
	private String stepNumber = null;
	
    public GetSignatureRequest() {
    }
 
    public GetSignatureRequest(final Document doc) {
        super("GetSignature",doc);
        setType("GetSignature");
        // getElementsByTagName searches the whole document at any depth, and only the first match
        // is used.
        NodeList nl = doc.getElementsByTagName("LocalSignerReference");
        // A missing element, or one without a child node, leaves the reference null, which later
        // makes toXML skip it.
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
    	    setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());
        nl = doc.getElementsByTagName("LocalDocumentReference");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
    	    setLocalDocumentReference(nl.item(0).getFirstChild().getNodeValue());
        nl = doc.getElementsByTagName("StepNumber");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
    	    setStepNumber(nl.item(0).getFirstChild().getNodeValue());
    }
    
	@Override
	/*
	 * Returns an XML structure that can be serialized to a String
	 */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSignature", doc);
	    Element childElement;
	    // Fields left null, whether by parsing or through the setters, are omitted from the XML
	    // rather than written empty.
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
		if(null != getStepNumber()) {
			childElement = doc.createElement("StepNumber");
		    childElement.appendChild(doc.createTextNode(getStepNumber()));
		    root.appendChild(childElement);
        }
	    // Attaches the finished element under the first child node of the document built by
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

	public String getStepNumber() {
		return stepNumber;
	}

	public void setStepNumber(final String stepNumber) {
		this.stepNumber = stepNumber;
	}
}
