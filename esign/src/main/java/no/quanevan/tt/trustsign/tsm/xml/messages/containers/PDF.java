package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class representation of a PDF element in the TS DataModel. A doctype like
 * Text, written as a PDF element: its b64DocumentBytes element holds the Base
 * 64 encoded bytes of a PDF document. Defined as the following for the TS
 * DataModel, <xsd:complexType name="PDFType"> <xsd:sequence> <xsd:element
 * name="B64DocumentBytes" type="xsd:string"/> </xsd:sequence>
 * </xsd:complexType>
 *
 */
public class PDF extends Text {
	private static final long serialVersionUID = -4193357283413498851L;

	public PDF() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param b64DocumentBytesAsString The base 64 encoded string representing the bytes.
	 */
	public PDF(String b64DocumentBytesAsString) {
		super(b64DocumentBytesAsString);
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public PDF(Element element) {
		super(element);
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	@Override
	public Element toXML(Document doc) {
		// The element built by Text is renamed to PDF with no namespace; renameNode may return a
		// different node than it was given, so its result is what is returned.
		return (Element) doc.renameNode(super.toXML(doc), null, "PDF");
	}

	/**
	 * Getter for mimetype.
	 * @return Mimetype.
	 */
	@Override
	public String getMimeType() {
		// Always PDF, whatever value the inherited getter gives.
		return "PDF";
	}
}
