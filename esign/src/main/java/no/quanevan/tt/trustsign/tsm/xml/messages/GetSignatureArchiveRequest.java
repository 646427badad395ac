package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This request has no body fields, so toXML() emits only the GetSignatureArchive header.
 */
public class GetSignatureArchiveRequest extends BaseRequestMessage {
	private static final long serialVersionUID = 1L;

	public GetSignatureArchiveRequest() {
    }
	
    public GetSignatureArchiveRequest(final Document doc) {
        // Keep this name the same as the one passed to toXMLHeader in toXML().
        super("GetSignatureArchive",doc);
        setType("GetSignatureArchive");
    }  
    
	@Override
	/*
	 * Returns an XML structure that can be serialized to a String
	 */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSignatureArchive", doc); 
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
}
