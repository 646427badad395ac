package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the containers that are read from an Element and written back as
 * they were read: keeps the element it was read from.
 */
public abstract class KeptElement {
	private final String name;
	private final Element element;

	/**
	 * Constructor. Keeping the given Element.
	 * @param name The element name written when nothing was read.
	 * @param element The Element containing the data of this class, or null.
	 */
	protected KeptElement(String name, Element element) {
		this.name = name;
		this.element = element;
	}

	/**
	 * Representing the content of this class as an XML Element: the element it
	 * was read from.
	 * @param doc The document this class is an element of.
	 * @return The XML representation of this class.
	 */
	public Element toXML(Document doc) {
		// With nothing read, an empty element with the given name is written; otherwise a deep
		// copy of the read element is imported, and the read element stays unchanged in its own
		// document.
		Element root = null == element ? doc.createElement(name) : (Element) doc.importNode(element, true);
		// The result is also appended under the document's first child, so callers get an element
		// already placed in the tree.
		doc.getFirstChild().appendChild(root);
		return root;
	}

	/**
	 * Getter for the Element this class was read from.
	 * @return The Element, or null.
	 */
	public Element getElement() {
		return element;
	}
}
