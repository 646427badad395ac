/*
 * Models a GetSDODetails request. The Document constructor reads the first B64SDOBytes, VerifySDO,
 * ReturnSSN and ReturnOrganizationNumber elements found anywhere in the document. toXML writes the
 * set values back, in that order, under a GetSDODetails element. Each flag treats absent or
 * unrecognized text in its own way.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class GetSDODetailsRequest extends BaseRequestMessage {
	private static final long serialVersionUID = 8458863063598336476L;
    private boolean verifySDO;
    private String b64SDO = null;
    /**
     * Boxed so null can mean "not given": toXML then omits ReturnSSN, and isReturnSSN reports null
     * as false.
     */
    private Boolean returnSSN;
    private boolean returnOrganizationNumber;
	
    public GetSDODetailsRequest() {
    }

    public GetSDODetailsRequest(final Document doc) {
        super("GetSDODetails",doc);
        setType("GetSDODetails");
        NodeList nl;
        nl = doc.getElementsByTagName("B64SDOBytes");
        // Only the first match's first child node is read, so an empty element leaves the field
        // null.
        if ((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null)) 
          setB64SDO(nl.item(0).getFirstChild().getNodeValue());       
        nl = doc.getElementsByTagName("VerifySDO");
        if ((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null)) {
          String verifysdo = nl.item(0).getFirstChild().getNodeValue();
          // Accepts "true" in any case or "1"; any other text leaves verifySDO at its default
          // false.
          if ("true".equalsIgnoreCase(verifysdo) || "1".equals(verifysdo)) {
            setVerifySDO(true);
          }
        }
        nl = doc.getElementsByTagName("ReturnSSN");
        if ((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null)) {
          String value = nl.item(0).getFirstChild().getNodeValue();
		  // Three outcomes: "TRUE" or "1" gives true, "false" or "0" gives false, and other text
		  // such as "yes" leaves returnSSN null, so toXML omits the element.
		  if("true".equalsIgnoreCase(value) || "1".equals(value)) {
			  setReturnSSN(true);
		  } else if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
			  setReturnSSN(false);
		  }
        }
        
        nl = doc.getElementsByTagName("ReturnOrganizationNumber");
        if ((nl.getLength()>0) && (nl.item(0).getFirstChild()!=null)) {
        	String value = nl.item(0).getFirstChild().getNodeValue();
        	// Only "true" in any letter case sets this flag; "1" leaves it false.
        	if("true".equalsIgnoreCase(value))
        		setReturnOrganizationNumber(true);
        }
    }
    
    
	@Override
	/*
	 * Returns an XML structure that can be serialized to a String
	 */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSDODetails", doc);
	    Element childElement;
		  if(null != getB64SDO()) {
		    childElement = doc.createElement("B64SDOBytes");
		    childElement.appendChild(doc.createTextNode(getB64SDO()));
		    root.appendChild(childElement);
		  }		    

	        // VerifySDO is always written, as "false" when unset, so it is never omitted.
	        Element verifysdoElement = doc.createElement("VerifySDO");
	        String verify = "false";
	        if(verifySDO) verify = "true";
	        verifysdoElement.appendChild(doc.createTextNode(verify));
		    root.appendChild(verifysdoElement);	

        if(null != returnSSN) {
          Element returnSSNElement = doc.createElement("ReturnSSN");
          Text textNode = doc.createTextNode(String.valueOf(returnSSN).toLowerCase());
          returnSSNElement.appendChild(textNode);
          root.appendChild(returnSSNElement);
		}		    

        // A false flag is expressed by leaving the element out.
        if(returnOrganizationNumber) {
          Element returnOrgNrElement = doc.createElement("ReturnOrganizationNumber");
          returnOrgNrElement.appendChild(doc.createTextNode("true"));
          root.appendChild(returnOrgNrElement);
        }

	    // The message element goes under the first child node of the document that super.toXML()
	    // built.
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

	public boolean verifySDO() {
		return verifySDO;
	}

	public void setVerifySDO(final boolean verifySDO) {
		this.verifySDO = verifySDO;
	}

	public String getB64SDO() {
		return b64SDO;
	}

	public void setB64SDO(final String b64sdo) {
		this.b64SDO = b64sdo;
	}
	
	public boolean isReturnSSN() {
    if(returnSSN == null) {
      return false;
	  }
    return returnSSN;
  }

	public void setReturnSSN(Boolean returnSSN) {
		this.returnSSN = returnSSN;
	}
	
	public boolean isReturnOrganizationNumber() {
		return returnOrganizationNumber;
	}

	public void setReturnOrganizationNumber(boolean returnOrganizationNumber) {
		this.returnOrganizationNumber = returnOrganizationNumber;
	}
}
