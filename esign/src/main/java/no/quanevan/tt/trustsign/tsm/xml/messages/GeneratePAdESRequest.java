/*
 * Carries a request for a PAdES result as DOM XML: a document reference, a language, two optional
 * flags, a time zone and Base64 SDO text. The Document constructor reads each field from the first
 * matching element anywhere in the given document, and takes a value only when that element has a
 * first child. toXML writes the fields back in a fixed order under a GeneratePAdES element. The
 * two flags are tri-state Booleans: null means the element was absent or its text was not
 * recognised, and toXML then omits it.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GeneratePAdESRequest extends BaseRequestMessage {

    private static final long serialVersionUID = 1966864506071872547L;
    private String pAdESDocumentReference = null;
    /**
     * Stays "en" when the parsed document has no Language element or that element is empty, and is
     * then still written by toXML.
     */
    private String language = "en"; //default;
    /**
     * Null until parsed or set; toXML writes IncludeSSN only when non-null, and the same holds for
     * includeCustomProperties.
     */
    private Boolean includeSSN = null;
    private Boolean includeCustomProperties = null;
    private String b64SDOBytes = null;

    public GeneratePAdESRequest(){

    }

    /**
     * Only the first child node's value is read for each element, so an element such as
     * <Language/> with no children leaves the field at its default.
     */
    public GeneratePAdESRequest(Document doc) {
        super("GeneratePAdES",doc);

        this.setType("GeneratePAdES");

        NodeList nl = doc.getElementsByTagName("PAdESDocumentReference");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setpAdESDocumentReference(nl.item(0).getFirstChild().getNodeValue());

        nl = doc.getElementsByTagName("Language");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setLanguage(nl.item(0).getFirstChild().getNodeValue());

        NodeList includeSSNnl = doc.getElementsByTagName("IncludeSSN");
        if(null != includeSSNnl && includeSSNnl.getLength() > 0 && includeSSNnl.item(0).getFirstChild() != null){
            String includeSSNStr = includeSSNnl.item(0).getFirstChild().getNodeValue();
            // Accepts "true" in any case or "1" as true, and "false" in any case or "0" as false.
            // Any other text, e.g. "yes", leaves includeSSN null, so the element disappears when
            // the request is written again.
            if("true".equalsIgnoreCase(includeSSNStr) || "1".equals(includeSSNStr)){
                this.setIncludeSSN(true);
            }else if("false".equalsIgnoreCase(includeSSNStr) || "0".equals(includeSSNStr)){
                this.setIncludeSSN(false);
            }
        }

        NodeList includeCustomPropertiesnl = doc.getElementsByTagName("IncludeCustomProperties");
        if(null != includeCustomPropertiesnl && includeCustomPropertiesnl.getLength() > 0 && includeCustomPropertiesnl.item(0).getFirstChild() != null){
            String includeCustomPropertiesStr = includeCustomPropertiesnl.item(0).getFirstChild().getNodeValue();
            if("true".equalsIgnoreCase(includeCustomPropertiesStr) || "1".equals(includeCustomPropertiesStr)){
                this.setIncludeCustomProperties(true);
            }else if("false".equalsIgnoreCase(includeCustomPropertiesStr) || "0".equals(includeCustomPropertiesStr)){
                this.setIncludeCustomProperties(false);
            }
        }
        
        NodeList timeZonenl = doc.getElementsByTagName("TimeZone");
        if(timeZonenl.getLength() > 0 && timeZonenl.item(0).getFirstChild() != null)
            this.setTimeZone(timeZonenl.item(0).getFirstChild().getNodeValue());

        // The SDO check only needs some first child, such as a whitespace text node.
        // Base64SDOBytes is then searched only inside that first SDO element, so one placed
        // elsewhere in the document is ignored.
        nl = doc.getElementsByTagName("SDO");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            Element sdoElem = (Element) (nl.item(0));
            NodeList b64sdobutesnl = sdoElem.getElementsByTagName("Base64SDOBytes");

            if(b64sdobutesnl.getLength() > 0 && b64sdobutesnl.item(0).getFirstChild() != null){
                this.setB64SDOBytes(b64sdobutesnl.item(0).getFirstChild().getNodeValue());
            }
        }

    }

    /**
     * Elements are appended in the order reference, language, IncludeSSN, IncludeCustomProperties,
     * TimeZone, SDO. Parsed flags are normalised, so an input of "1" is written back out as
     * "true".
     */
    public Document toXML(){
        Document localDoc = super.toXML();

        Element root = toXMLHeader("GeneratePAdES", localDoc);

        if(null != this.getpAdESDocumentReference()){
            Element docrefElement = localDoc.createElement("PAdESDocumentReference");
            docrefElement.appendChild(localDoc.createTextNode(this.getpAdESDocumentReference()));
            root.appendChild(docrefElement);
        }
        
        if(null != this.getLanguage()){
            Element langElement = localDoc.createElement("Language");
            langElement.appendChild(localDoc.createTextNode(this.getLanguage()));
            root.appendChild(langElement);
        }
        
        if(null != this.includeSSN()){
            Element incSSNElement = localDoc.createElement("IncludeSSN");
            incSSNElement.appendChild(localDoc.createTextNode(this.includeSSN() ? "true" : "false"));
            root.appendChild(incSSNElement);
        }
        
        if(null != this.includeCustomProperties()){
            Element incCustomPropElement = localDoc.createElement("IncludeCustomProperties");
            incCustomPropElement.appendChild(localDoc.createTextNode(this.includeCustomProperties() ? "true" : "false"));
            root.appendChild(incCustomPropElement);
        }
        
        if (null != this.getTimeZone()) {
        	Element timeZoneElement = localDoc.createElement("TimeZone");
        	timeZoneElement.appendChild(localDoc.createTextNode(this.getTimeZone()));
        	root.appendChild(timeZoneElement);
        }
        
        if(null != this.getB64SDOBytes()){
            Element sdoElement = localDoc.createElement("SDO");
            Element b64sdobytesElement = localDoc.createElement("Base64SDOBytes");
            b64sdobytesElement.appendChild(localDoc.createTextNode(this.getB64SDOBytes()));
            sdoElement.appendChild(b64sdobytesElement);
            root.appendChild(sdoElement);
        }

        // The filled root is attached under the first child node of the document returned by the
        // superclass, after all child elements have been added.
        localDoc.getFirstChild().appendChild(root);
        return localDoc;
    }

    @Override
    public boolean isTransactional() {
        return true;
    }


    public String getB64SDOBytes() {
        return b64SDOBytes;
    }

    public void setB64SDOBytes(String b64sdoBytes) {
        b64SDOBytes = b64sdoBytes;
    }

    public String getpAdESDocumentReference() {
        return pAdESDocumentReference;
    }

    public void setpAdESDocumentReference(String pAdESDocumentReference) {
        this.pAdESDocumentReference = pAdESDocumentReference;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Boolean includeSSN() {
        return includeSSN;
    }

	/**
	 * Takes a primitive boolean, so this setter cannot put includeSSN back to null;
	 * setIncludeCustomProperties takes a Boolean and can.
	 */
	public void setIncludeSSN(boolean includeSSN) {
        this.includeSSN = includeSSN;
    }

    public Boolean includeCustomProperties() {
        return includeCustomProperties;
    }

	public void setIncludeCustomProperties(Boolean includeCustomProperties) {
        this.includeCustomProperties = includeCustomProperties;
    }    

    private String timeZone = null;

    public String getTimeZone()
	{
		return timeZone;
	}

	public void setTimeZone(String timeZone)
	{
		this.timeZone = timeZone;
	}

}
