package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of an XML element in the TS DataModel. As other doctypes
 * this class is simple in the way that is merely a binding up, with getters,
 * setters, and conversion to and from XML. The b64XMLBytes and b64XSLBytes
 * elements it contains is actually Strings representing Base 64 encoded
 * Strings. The XSL bytes is for usage with the XSL transform. This class
 * implements the IDocType interface. Defined as the following for the TS
 * DataModel, <xsd:complexType name="XMLType"> <xsd:sequence> <xsd:element
 * name="B64XMLBytes" type="xsd:string"/> <xsd:element name="B64XSLBytes"
 * minOccurs="0" type="XSLType"/> </xsd:sequence> </xsd:complexType>
 *
 *
 */
public class XML implements IDocType {
	private static final long serialVersionUID = -4857215847102079488L;
	private String b64XMLBytesAsString = null;
	private String b64XSLBytesAsString = null;

	/**
	 * Constructor. Setting fields.
	 */
	public XML() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param b64XML Base 64 encoded String representing the bytes of the XML document. 
	 * @param b64DXSL Base 64 encoded String representing the bytes of the XLS document.
	 */
	public XML(String b64XML, String b64DXSL) {
		// Order matters: the XML content comes first, the XSL second; both are stored as given.
		this.b64XMLBytesAsString = b64XML;
		this.b64XSLBytesAsString = b64DXSL;
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public XML(Element element) {
		NodeList nl = element.getElementsByTagName("B64XMLBytes");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			// Only the first B64XMLBytes descendant's first child node is read; an empty element
			// leaves the value null.
			setB64XMLBytesAsString(nl.item(0).getFirstChild().getNodeValue());
		}

		// B64XSLBytes is optional; without it the XSL value stays null.
		nl = element.getElementsByTagName("B64XSLBytes");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			setB64XSLBytesAsString(nl.item(0).getFirstChild().getNodeValue());
		}

	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	@Override
	public Element toXML(Document doc) {
		Element root = doc.createElement("XML");
		// Each child is written only when its value is set, so an instance with neither gives an
		// empty XML element.
		if (null != getB64XMLBytesAsString()) {
			Element childElement = doc.createElement("B64XMLBytes");
			childElement.appendChild(doc
					.createTextNode(getB64XMLBytesAsString()));
			root.appendChild(childElement);
		}

		if (null != getB64XSLBytesAsString()) {
			Element childElement = doc.createElement("B64XSLBytes");
			childElement.appendChild(doc
					.createTextNode(getB64XSLBytesAsString()));
			root.appendChild(childElement);
		}
		// The document must already have a first child node; the element is attached there as well
		// as returned.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	// TODO: What type of data is b64XML file?
	/**
	 * Getter for mimeType field.
	 * @return The mimetype of the document.
	 */
	@Override
	public String getMimeType() {
		// Fixed label, independent of the content.
		return "XML";
	}

	/**
	 * Getter for the b64XMLBytesAsString field
	 * @return Base 64 encoded String representing the bytes of the XML document. 
	 */
	public String getB64XMLBytesAsString() {
		return b64XMLBytesAsString;
	}

	/**
	 * Setter for the b64XMLBytesAsString field
	 * @param bytesAsString Base 64 encoded String representing the bytes of the XML document. 
	 */
	public void setB64XMLBytesAsString(String bytesAsString) {
		b64XMLBytesAsString = bytesAsString;
	}

	/**
	 *  Getter for the b64XSLBytesAsString field
	 * @return Base 64 encoded String representing the bytes of the XLS document. 
	 */
	public String getB64XSLBytesAsString() {
		return b64XSLBytesAsString;
	}

	/**
	 * Setter for the b64XSLBytesAsString field
	 * @param bytesAsString Base 64 encoded String representing the bytes of the XLS document. 
	 */
	public void setB64XSLBytesAsString(String bytesAsString) {
		b64XSLBytesAsString = bytesAsString;
	}

	/**
	 * Always null for this type; the content is reached through getB64XMLBytesAsString instead.
	 */
	@Override
	public String getB64DocumentBytesAsString() {
		return null;
	}

	/**
	 * Ignores its argument; the content is set through setB64XMLBytesAsString.
	 */
	@Override
	public void setB64DocumentBytesAsString(String documentBytesAsString) {

	}

}
