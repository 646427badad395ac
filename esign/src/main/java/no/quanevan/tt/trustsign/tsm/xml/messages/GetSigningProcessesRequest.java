/*
 * Request that lists signing processes, optionally narrowed by a local signer reference and a
 * status filter string. Both values come from the first matching element anywhere in a parsed
 * document. toXML writes them back, only when non-null, under a GetSigningProcesses element.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSigningProcessesRequest extends BaseRequestMessage {
	private static final long serialVersionUID = 4616289310075372017L;
	private String localSignerReference = null;
    /**
     * Passed through as raw text; no allowed values are checked here.
     */
    private String signingProcessStatusFilter = null;

	public GetSigningProcessesRequest() {
    }
	
    public GetSigningProcessesRequest(final Document doc) {
        super("GetSigningProcesses",doc);
        setType("GetSigningProcesses");
        NodeList nl = doc.getElementsByTagName("LocalSignerReference");
        if((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null))
    	    setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());
        nl = doc.getElementsByTagName("SigningProcessStatusFilter");
        // An absent filter element, or one with no child node, leaves the filter null, and toXML
        // then omits it.
        if((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null))
    	    setSigningProcessStatusFilter(nl.item(0).getFirstChild().getNodeValue());  	
    }
  
	@Override
	/*
	 * Returns an XML structure that can be serialized to a String
	 */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSigningProcesses", doc); 
	    Element childElement;
	    if(null != getLocalSignerReference()) {
	    	childElement = doc.createElement("LocalSignerReference");
	    	childElement.appendChild(doc.createTextNode(getLocalSignerReference()));
	    	root.appendChild(childElement);
	    }	    	    
		if(null != getSigningProcessStatusFilter()) {
			childElement = doc.createElement("SigningProcessStatusFilter");
		    childElement.appendChild(doc.createTextNode(getSigningProcessStatusFilter()));
		    root.appendChild(childElement);
        }
	    // Attaches the element under the first child node of the document from super.toXML().
	    doc.getFirstChild().appendChild(root);
		return doc;
	}

	/*
	* The following section has getters and setters 
	*/
	@Override
	public boolean isTransactional() {
		// Reports true, whereas the GetSignature and GetSDODetails requests report false.
		return true;
	}

	public String getLocalSignerReference() {
		return localSignerReference;
	}

	public void setLocalSignerReference(String localSignerReference) {
		this.localSignerReference = localSignerReference;
	}

	public String getSigningProcessStatusFilter() {
		return signingProcessStatusFilter;
	}

	public void setSigningProcessStatusFilter(String signingProcessStatusFilter) {
		this.signingProcessStatusFilter = signingProcessStatusFilter;
	}
}
