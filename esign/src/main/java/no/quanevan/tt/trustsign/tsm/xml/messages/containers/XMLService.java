package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of an XMLService element in the TS DataModel. This class
 * is very simple, containing only one value. Defined as the following for the
 * TS DataModel, <xsd:complexType name="XMLServiceType"> <xsd:sequence>
 * <xsd:element name="URL" type="xsd:anyURI"/> </xsd:sequence>
 * </xsd:complexType>
 *
 *
 */
public class XMLService implements IChannel, Serializable {
	private static final long serialVersionUID = -462146421788789128L;
	private String url;

	/**
	 * Constructor. Setting fields.
	 */
	public XMLService() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param url URL to the server.
	 */
	public XMLService(String url) {
		super();
		this.url = url;
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public XMLService(Element element) {
		// Reads the first URL descendant; when it is absent or empty, the URL stays null.
		NodeList nl = element.getElementsByTagName("URL");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			this.setUrl(nl.item(0).getFirstChild().getNodeValue());
		}
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	@Override
	public Element toXML(Document doc) {
		Element root = doc.createElement("XMLService");

		// A null URL gives an empty XMLService element.
		if (null != this.getUrl()) {
			Element childElement = doc.createElement("URL");
			childElement.appendChild(doc.createTextNode(this.getUrl()));
			root.appendChild(childElement);
		}
		// The document must already have a first child node; the element is attached there as well
		// as returned.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Getter for the URL field.
	 * @return The URL.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Setter for the URL field.
	 * @param url The URL.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Getter for the type.
	 * @return The type of the channel.
	 */
	@Override
	public String getType() {
		// Fixed channel type for every instance.
		return "XML";
	}

	/**
	 * Getter for the EndPointAddress, which in this case is identical to the URL.
	 * @return The EndPointAddress, which is the URL.
	 */
	@Override
	public String getEndPointAddress() {
		// Same value as getUrl, so null when no URL is set.
		return this.getUrl();
	}

	/**
	 * @return Null.
	 */
	@Override
	public String getBodyFragment() {
		// Always null; this channel carries no body fragment.
		return null;
	}
}
