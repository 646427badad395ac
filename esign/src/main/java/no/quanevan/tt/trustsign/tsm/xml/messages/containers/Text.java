package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a Text element in the TS DataModel. As other doctypes
 * this class is simple in the way that is merely a binding up, with getters,
 * setters, and conversion to and from XML. The b64DocumentBytes element it
 * contains is actually a String representing a Base 64 encoded String. This
 * class implements the IDocType interface. Defined as the following for the TS
 * DataModel, <xsd:complexType name="TextType"> <xsd:sequence> <xsd:element
 * name="B64DocumentBytes" type="xsd:string"/> </xsd:sequence>
 * </xsd:complexType>
 *
 *
 */
public class Text implements IDocType {
	private static final long serialVersionUID = -2260679088616026258L;
	private String b64DocumentBytesAsString = null;

	/**
	 * Constructor. Setting fields.
	 */
	public Text() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param b64DocumentBytesAsString The base 64 encoded string representing the bytes.
	 */
	public Text(String b64DocumentBytesAsString) {
		this.b64DocumentBytesAsString = b64DocumentBytesAsString;
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public Text(Element element) {

		// Reads the first B64DocumentBytes descendant; when it is absent or empty, the value stays
		// null.
		NodeList nl = element.getElementsByTagName("B64DocumentBytes");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			// Only the first child node is read, so text split across several nodes is cut short.
			setB64DocumentBytesAsString(nl.item(0).getFirstChild().getNodeValue());
		}
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	@Override
	public Element toXML(Document doc) {
		// Written as TEXT; the reading constructor does not check the element name.
		Element root = doc.createElement("TEXT");
		// A null value gives an empty TEXT element, which reads back as null.
		if (null != getB64DocumentBytesAsString()) {
			Element childElement = doc.createElement("B64DocumentBytes");
			childElement.appendChild(doc
					.createTextNode(getB64DocumentBytesAsString()));
			root.appendChild(childElement);
		}

		// The document must already have a first child node; the element is attached there as well
		// as returned.
		doc.getFirstChild().appendChild(root);
		return root;
	}

	// TODO: What type of data is TXT?
	/**
	 * Getter for mimetype.
	 * @return Mimetype.
	 */
	@Override
	public String getMimeType() {
		// Fixed label, independent of the content.
		return "TXT";
	}

	/**
	 * Getter for the b64DocumentBytesAsString field.
	 * @return Base 64 encoded String representing the bytes of the document.
	 */
	@Override
	public String getB64DocumentBytesAsString() {
		return b64DocumentBytesAsString;
	}

	/**
	 * Setter for the b64DocumentBytesAsString field.
	 * @param b64DocumentBytesAsString Base 64 encoded String representing the bytes of the document.
	 */
	@Override
	public void setB64DocumentBytesAsString(String b64DocumentBytesAsString) {
		this.b64DocumentBytesAsString = b64DocumentBytesAsString;
	}
}
