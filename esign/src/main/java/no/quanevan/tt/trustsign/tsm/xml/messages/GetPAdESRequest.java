package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Request to get a PAdES object for a given order
 *
 */
public class GetPAdESRequest extends BaseRequestMessage {
	private static final long serialVersionUID = 1966864506071872547L;

	private String pAdESDocumentReference = null;
	private String language = "en";
	private String localDocumentRef = null;
	private Boolean includeSSN = null;
	private Boolean includeCustomProperties = null;
	private String timeZone = null;

	/**
	 * Constructor to empty message
	 *
	 */
	public GetPAdESRequest() {
		super();
	}

	/**
	 * Each field comes from the first element of that name anywhere in the document, using its
	 * first child's text. Missing or empty elements leave the defaults, so Language stays "en" and
	 * the flags stay null.
	 */
	public GetPAdESRequest(Document doc) {
		super("GetPAdES", doc);
		setType("GetPAdES");

		NodeList nl = doc.getElementsByTagName("PAdESDocumentReference");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setpAdESDocumentReference(nl.item(0).getFirstChild().getNodeValue());
		}

		nl = doc.getElementsByTagName("Language");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setLanguage(nl.item(0).getFirstChild().getNodeValue());
		}

		NodeList localDocRefnl = doc.getElementsByTagName("LocalDocumentReference");
		if(null != localDocRefnl && localDocRefnl.getLength() > 0 && localDocRefnl.item(0).getFirstChild() != null) {
			this.setLocalDocumentRef(localDocRefnl.item(0).getFirstChild().getNodeValue());
		}

		NodeList includeSSNnl = doc.getElementsByTagName("IncludeSSN");
		if(null != includeSSNnl && includeSSNnl.getLength() > 0 && includeSSNnl.item(0).getFirstChild() != null) {
			String includeSSNStr = includeSSNnl.item(0).getFirstChild().getNodeValue();
			// Accepts true or false in any case, or 1 or 0. Other text leaves the flag null, and
			// toXML then omits the element.
			if("true".equalsIgnoreCase(includeSSNStr) || "1".equals(includeSSNStr)) {
				this.setIncludeSSN(true);
			} else if("false".equalsIgnoreCase(includeSSNStr) || "0".equals(includeSSNStr)) {
				this.setIncludeSSN(false);
			}
		}

		NodeList includeCustomPropertiesnl = doc.getElementsByTagName("IncludeCustomProperties");
		if(null != includeCustomPropertiesnl && includeCustomPropertiesnl.getLength() > 0 && includeCustomPropertiesnl.item(0).getFirstChild() != null) {
			String includeCustomPropertiesStr = includeCustomPropertiesnl.item(0).getFirstChild().getNodeValue();
			if("true".equalsIgnoreCase(includeCustomPropertiesStr) || "1".equals(includeCustomPropertiesStr)) {
				this.setIncludeCustomProperties(true);
			} else if("false".equalsIgnoreCase(includeCustomPropertiesStr) || "0".equals(includeCustomPropertiesStr)) {
				this.setIncludeCustomProperties(false);
			}
		}

		NodeList timeZonenl = doc.getElementsByTagName("TimeZone");
		if(timeZonenl.getLength() > 0 && timeZonenl.item(0).getFirstChild() != null) {
			this.setTimeZone(timeZonenl.item(0).getFirstChild().getNodeValue());
		}

	}

	/**
	 * Creates an XML document based on the information in the memory structure.<BR><BR>
	 * 
	 * The structure of this message in XML is:
	 * <BR>
	 * <BR><B>Header</B> := See {@link no.quanevan.tt.trustsign.tsm.xml.messages.BaseRequestMessage}
	 * <BR>
	 * <BR><B>GetPAdES</B>
	 * <BR>	<B>LocalDocumentReference</B>
	 * <BR>	<B>PAdESDocumentReference</B>
	 * <BR>	<B>Language</B> := Output language for this request
	 * <BR>	<B>IncludeSSN</B> := (Boolean) Whether the signers' SSNs are to be included
	 * <BR>	<B>IncludeCustomProperties</B> := (Boolean) Whether custom properties are to be included
	 * <BR>	<B>TimeZone</B> := Time zone to represent the signing time information in
	 * <BR>
	 * @return XML as a Document object
	 */
	@Override
	public org.w3c.dom.Document toXML() {
		// Child elements are written in a fixed order, LocalDocumentReference first. Null fields
		// are skipped, and the root goes under the document's first child.
		Document localDoc = super.toXML();
		Element root = toXMLHeader("GetPAdES", localDoc);

		if(null != this.getLocalDocumentRef()){
			Element localDocRefElement = localDoc.createElement("LocalDocumentReference");
			localDocRefElement.appendChild(localDoc.createTextNode(this.getLocalDocumentRef()));
			root.appendChild(localDocRefElement);
		}

		if(null != this.getpAdESDocumentReference()){
			Element docrefElement = localDoc.createElement("PAdESDocumentReference");
			docrefElement.appendChild(localDoc.createTextNode(this.getpAdESDocumentReference()));
			root.appendChild(docrefElement);
		}

		// Language is written unless set to null, since it starts as "en".
		if(null != this.getLanguage()){
			Element langElement = localDoc.createElement("Language");
			langElement.appendChild(localDoc.createTextNode(this.getLanguage()));
			root.appendChild(langElement);
		}

		// The null check keeps the unboxing in the ternary below from throwing. A null flag omits
		// the element.
		if(this.includeSSN() != null){
			Element incSSNElement = localDoc.createElement("IncludeSSN");
			incSSNElement.appendChild(localDoc.createTextNode(this.includeSSN() ? "true" : "false"));
			root.appendChild(incSSNElement);
		}

		if(this.includeCustomProperties() != null){
			Element incCustomPropElement = localDoc.createElement("IncludeCustomProperties");
			incCustomPropElement.appendChild(localDoc.createTextNode(this.includeCustomProperties() ? "true" : "false"));
			root.appendChild(incCustomPropElement);
		}

		if(null != this.getTimeZone()){
			Element timeZoneElement = localDoc.createElement("TimeZone");
			timeZoneElement.appendChild(localDoc.createTextNode(this.getTimeZone()));
			root.appendChild(timeZoneElement);
		}

		localDoc.getFirstChild().appendChild(root);

		return localDoc;
	}

	/**
	 * Is GetPAdES a transactional message? (Yes)
	 */
	@Override
	public boolean isTransactional() {
		return true;
	}

	/**
	 * The local document reference
	 * @return Localdocumentreference
	 */
	public String getLocalDocumentRef() {
		return localDocumentRef;
	}

	/**
	 * The local document reference
	 * @param localDocumentRef Localdocumentreference
	 */
	public void setLocalDocumentRef(String localDocumentRef) {
		this.localDocumentRef = localDocumentRef;
	}

	/**
	 * Whether the signers' SSNs are to be included
	 * @return Include SSNs, or null if not set
	 */
	public Boolean includeSSN() {
		return includeSSN;
	}

	/**
	 * Whether the signers' SSNs are to be included
	 * @param includeSSN Include SSNs
	 */
	public void setIncludeSSN(Boolean includeSSN) {
		// Takes a Boolean, so passing null clears the flag and removes IncludeSSN from the toXML
		// output.
		this.includeSSN = includeSSN;
	}

	/**
	 * Whether custom properties are to be included
	 * @return Include custom properties
	 */
	public Boolean includeCustomProperties() {
		return includeCustomProperties;
	}

	/**
	 * Whether custom properties are to be included
	 * @param includeCustomProperties Include custom properties
	 */
	public void setIncludeCustomProperties(Boolean includeCustomProperties) {
		this.includeCustomProperties = includeCustomProperties;
	}

	/**
	 * A reference that can be used for fetching the PAdES.
	 * @return PAdESDocumentReference
	 */
	public String getpAdESDocumentReference() {
		return pAdESDocumentReference;
	}

	/**
	 * A reference that can be used for fetching the PAdES.
	 * @param pAdESDocumentReference PAdESDocumentReference
	 */
	public void setpAdESDocumentReference(String pAdESDocumentReference) {
		this.pAdESDocumentReference = pAdESDocumentReference;
	}

	/**
	 * Output language for this request. Defaults to "en".
	 * @return language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * Output language for this request. Defaults to "en".
	 * @param language language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The time zone the timestamp information in the document is to be returned in.
	 * @return Wanted timezone for the document
	 */
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * The time zone the timestamp information in the document is to be returned in.
	 * @param timeZone Wanted timezone for the document
	 */
	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}
}
