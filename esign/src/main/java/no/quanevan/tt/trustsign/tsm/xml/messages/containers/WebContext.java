package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a WebContext element in the TS DataModel. As other
 * classes this class is merely a binding up, with getters, setters, and
 * conversion to and from XML. Defined as the following for the TS DataModel,
 * <xsd:complexType name="WebContextType"> <xsd:sequence> <xsd:element
 * name="LocalWebContextRef" type="xsd:anyURI"/> <xsd:element name="SignURLBase"
 * type="xsd:anyURI"/> <xsd:element name="ErrorURLBase" type="xsd:anyURI"/>
 * <xsd:element name="StyleURL" type="xsd:anyURI"/> <xsd:element name="ExitURL"
 * minOccurs="0" type="xsd:anyURI"/> <xsd:element name="AbortURL" minOccurs="0"
 * type="xsd:anyURI"/> </xsd:sequence> </xsd:complexType>
 *
 *
 *
 */
public class WebContext implements Serializable {

	/**
	 * Changing this value makes previously serialized WebContext instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1665619542984892958L;
	private String localWebContextRef = null;
	private String signURLBase = null;
	private String errorURLBase = null;
	private String styleURL = null;
	private String exitURL = null;
	private String abortURL = null;

	/**
	 * Constructor. Setting fields.
	 */
	public WebContext() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param localWebCtxReferance Reference to local context.
	 * @param signURLBase URL that will direct the signer back to the TS.
	 * @param errorURLBase URL to direct the signer to in the case of error.
	 * @param styleURL URL to a stylesheet.
	 * @param exitURL URL to direct the signer to when exiting.
	 */
	public WebContext(String localWebCtxReferance, String signURLBase,
			String errorURLBase, String styleURL, String exitURL) {
		// This constructor does not take an AbortURL, so abortURL stays null until setAbortURL is
		// called.
		this.localWebContextRef = localWebCtxReferance;
		this.signURLBase = signURLBase;
		this.errorURLBase = errorURLBase;
		this.styleURL = styleURL;
		this.exitURL = exitURL;
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public WebContext(Element element) {
		// getElementsByTagName searches all descendants, not only direct children, and only the
		// first match is used. Only the first child node's value is read, so an element with no
		// text leaves the field null.
		NodeList nl = element.getElementsByTagName("LocalWebContextRef");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setLocalWebContextRef(nl.item(0).getFirstChild().getNodeValue());
		}
		nl = element.getElementsByTagName("SignURLBase");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setSignURLBase(nl.item(0).getFirstChild().getNodeValue());
		}
		nl = element.getElementsByTagName("ErrorURLBase");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setErrorURLBase(nl.item(0).getFirstChild().getNodeValue());
		}
		nl = element.getElementsByTagName("StyleURL");

		if (null != nl && nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setStyleURL(nl.item(0).getFirstChild().getNodeValue());
		}

		nl = element.getElementsByTagName("ExitURL");

		if (null != nl && nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setExitURL(nl.item(0).getFirstChild().getNodeValue());
		}
		nl = element.getElementsByTagName("AbortURL");

		if (null != nl && nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setAbortURL(nl.item(0).getFirstChild().getNodeValue());
		}
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	public Element toXML(Document doc) {

		// Children are appended in the order of the xsd:sequence in the class comment, so
		// reordering these blocks produces XML that no longer matches the schema. Null fields are
		// left out rather than written as empty elements.
		Element root = doc.createElement("WebContext");

		if (null != getLocalWebContextRef()) {
			Element childElement = doc.createElement("LocalWebContextRef");
			childElement.appendChild(doc.createTextNode(getLocalWebContextRef()));
			root.appendChild(childElement);
		}
		if (null != getSignURLBase()) {
			Element childElement = doc.createElement("SignURLBase");
			childElement.appendChild(doc.createTextNode(getSignURLBase()));
			root.appendChild(childElement);
		}
		if (null != getErrorURLBase()) {
			Element signerRefElement = doc.createElement("ErrorURLBase");
			signerRefElement.appendChild(doc.createTextNode(getErrorURLBase()));
			root.appendChild(signerRefElement);
		}
		if (null != getStyleURL()) {
			Element childElement = doc.createElement("StyleURL");
			childElement.appendChild(doc.createTextNode(getStyleURL()));
			root.appendChild(childElement);
		}

		if (null != getExitURL()) {
			Element childElement = doc.createElement("ExitURL");
			childElement.appendChild(doc.createTextNode(getExitURL()));
			root.appendChild(childElement);
		}
		if (null != getAbortURL()) {
			Element childElement = doc.createElement("AbortURL");
			childElement.appendChild(doc.createTextNode(getAbortURL()));
			root.appendChild(childElement);
		}
		// The doc must already have a first child to attach to. The returned element is already in
		// the tree, and appending it elsewhere moves it.
		doc.getFirstChild().appendChild(root);
		return root;
	}

	/**
	 * Getter for localWebContextRef field.
	 * @return Reference to local context.
	 */
	public String getLocalWebContextRef() {
		return localWebContextRef;
	}

	/**
	 * Setter for localWebContextRef field.
	 * @param localWebContextRef Reference to local context.
	 */
	public void setLocalWebContextRef(String localWebContextRef) {
		this.localWebContextRef = localWebContextRef;
	}

	/**
	 * Getter for signURLBase field.
	 * @return The signURLBase.
	 */
	public String getSignURLBase() {
		return signURLBase;
	}

	/**
	 * Setter for signURLBase field.
	 * @param signURLBase URL that will direct the signer back to the TS.
	 */
	public void setSignURLBase(String signURLBase) {
		this.signURLBase = signURLBase;
	}

	/**
	 * Getter for errorURLBase field.
	 * @return The errorURLBase.
	 */
	public String getErrorURLBase() {
		return errorURLBase;
	}

	/**
	 * Setter for the errorURLBase field.
	 * @param errorURLBase The URL.
	 */
	public void setErrorURLBase(String errorURLBase) {
		this.errorURLBase = errorURLBase;
	}

	/**
	 * Getter for styleURL field.
	 * @return The styleURL
	 */
	public String getStyleURL() {
		return styleURL;
	}

	/**
	 * Setter for the styleURL field.
	 * @param styleURL The URL.
	 */
	public void setStyleURL(String styleURL) {
		this.styleURL = styleURL;
	}

	/**
	 * Getter for exitURL field.
	 * @return The exitURL.
	 */
	public String getExitURL() {
		return exitURL;
	}

	/**
	 * Setter for the exitURL field.
	 * @param exitURL The URL.
	 */
	public void setExitURL(String exitURL) {
		this.exitURL = exitURL;
	}

	/**
	 * Getter for the abortURL field.
	 * @return The abortURL.
	 */
	public String getAbortURL() {
		return abortURL;
	}

	/**
	 * Setter for the abortURL field.
	 * @param abortURL The URL.
	 */
	public void setAbortURL(String abortURL) {
		this.abortURL = abortURL;
	}
}
