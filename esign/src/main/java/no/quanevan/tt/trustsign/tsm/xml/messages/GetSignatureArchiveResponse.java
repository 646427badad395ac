/*
 * Response that carries a list of signature archive results. Parsing builds one
 * SignatureArchiveResult for each matching element inside the first SignatureArchiveResults
 * wrapper. toXML writes them back in list order inside a new wrapper. addSignatureArchiveResult
 * lets a caller build the list one entry at a time.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SignatureArchiveResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSignatureArchiveResponse extends BaseResponseMessage {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until parsing finds at least one result or addSignatureArchiveResult is first called.
	 */
	private ArrayList<SignatureArchiveResult> signatureArchiveResults = null;

	public GetSignatureArchiveResponse() {
        setType("GetSignatureArchiveResponse");
    }

    public GetSignatureArchiveResponse(final Document doc) {
        super(doc);
	    NodeList nl;
	    nl = doc.getElementsByTagName("SignatureArchiveResults");
	    // Only the first SignatureArchiveResults wrapper is read, but its result elements are
	    // matched at any depth below it.
	    if(nl.getLength() > 0) {			
		      Element docsElem = (Element)nl.item(0);
		      NodeList documentElements = docsElem.getElementsByTagName("SignatureArchiveResult");
		      if(documentElements.getLength() > 0) {
		    	  signatureArchiveResults = new ArrayList<>();
			      for(int i=0;i<documentElements.getLength();i++)
			    	  signatureArchiveResults.add(new SignatureArchiveResult((Element)documentElements.item(i)));
		      }
	     }			    	    	    
    }

	@Override
    /*
    * Returns an XML structure that can be serialized to a String
    */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSignatureArchiveResponse", doc);
	    
        /*
         * Signature archive results
         */
	    if((signatureArchiveResults != null) && (!signatureArchiveResults.isEmpty())) {
        	Element documentsElem = doc.createElement("SignatureArchiveResults");
        	for(SignatureArchiveResult signatureArchiveResult : signatureArchiveResults)
        		documentsElem.appendChild(signatureArchiveResult.toXML(doc));
        	root.appendChild(documentsElem);
        }		    
		  	  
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

	public void addSignatureArchiveResult(SignatureArchiveResult signatureArchiveResult) {   
		// Creates the list on first use so callers need no setup step; entries are added as given,
		// null included.
		if(null == this.signatureArchiveResults)
			this.signatureArchiveResults = new ArrayList<>();
		
		this.signatureArchiveResults.add(signatureArchiveResult);
	}


}
