package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This request has no fields of its own, so its body is only the GetSDO header element.
 */
public class GetSDORequest extends BaseRequestMessage {
	private static final long serialVersionUID = -1090078599856382843L;

	public GetSDORequest() {
    }
	
    public GetSDORequest(final Document doc) {
        // Keep this name the same as the one passed to toXMLHeader in toXML().
        super("GetSDO",doc);
        setType("GetSDO");
    }
    
	@Override
	/*
	 * Returns an XML structure that can be serialized to a String
	 */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSDO", doc);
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
