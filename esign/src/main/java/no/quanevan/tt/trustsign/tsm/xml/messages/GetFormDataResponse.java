package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;
import java.util.List;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.FormField;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Response carrying a document's form fields. The fields list is never null after parsing from
 * XML, while LocalDocumentReference is left null when the element is missing or empty.
 */
public class GetFormDataResponse extends BaseResponseMessage {

	private static final long serialVersionUID = 1L;

	private String localDocumentReference = null;
	private List<FormField> fields = null;

	/**
	 * Default constructor
	 */
	public GetFormDataResponse() {
	}

	/**
	 * Constructs from an XML document root node
	 * @param doc The XML document to read from
	 */
	public GetFormDataResponse(Document doc) {
		super(doc);
		setType("GetFormDataResponse");

		NodeList nl = doc.getElementsByTagName("LocalDocumentReference");
		// An element without any child node is treated like a missing one and leaves the reference
		// null, so toXML then omits it.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			this.setLocalDocumentReference(nl.item(0).getFirstChild().getNodeValue());
		}

		fields = new ArrayList<FormField>();
		nl = doc.getElementsByTagName("Fields");
		if (null != nl && nl.getLength() > 0) {
			// Only the first Fields element is used, and getElementsByTagName finds Field elements
			// at any depth below it. This local name hides the field, so the list must be reached
			// through this.fields.
			Element fields = (Element) nl.item(0);
			NodeList fieldList = fields.getElementsByTagName("Field");
			for (int i = 0; i < fieldList.getLength(); i++) {
				this.fields.add(new FormField((Element) fieldList.item(i)));
			}
		}

	}

	/**
	 * Returns as XML 
	 * @return XML as a document
	 */
	@Override
	public Document toXML() {

		Document doc = super.toXML();
		Element root = toXMLHeader("GetFormDataResponse", doc);

		Element childElement = null;
		if (null != this.getLocalDocumentReference()) {
			childElement = doc.createElement("LocalDocumentReference");
			childElement.appendChild(doc.createTextNode(this.getLocalDocumentReference()));
			root.appendChild(childElement);
		}

		// Add fields
		Element fieldsElement = doc.createElement("Fields");
		if (fields != null && !fields.isEmpty()) {
			for (FormField field : fields) {
				fieldsElement.appendChild(field.toXML(doc));
			}
		}
		// Fields is always written, even with no entries, unlike LocalDocumentReference, which is
		// left out when null.
		root.appendChild(fieldsElement);

		doc.getFirstChild().appendChild(root);
		return doc;
	}

	/**
	 * @return the localDocumentReference
	 */
	public String getLocalDocumentReference() {
		return localDocumentReference;
	}

	/**
	 * @param localDocumentReference the localDocumentReference to set
	 */
	public void setLocalDocumentReference(String localDocumentReference) {
		this.localDocumentReference = localDocumentReference;
	}

	/**
	 * @return the fields
	 */
	public List<FormField> getFields() {
		return fields;
	}

	/**
	 * @param fields the fields to set
	 */
	public void setFields(List<FormField> fields) {
		this.fields = fields;
	}

	/**
	 * Is the request transactional
	 * @return true if it is
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}
}
