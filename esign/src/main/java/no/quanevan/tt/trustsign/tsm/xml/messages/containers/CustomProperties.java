/*
 * Wraps a list of Property objects for a CustomProperties DOM element. It parses every Property
 * descendant and writes each one back through that Property's own toXML.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomProperties implements Serializable {

	private static final long serialVersionUID = 5278882420835157588L;
	/**
	 * Stays null until parsing finds at least one Property or getPropertyList is called. toXML
	 * treats null like an empty list and emits a bare CustomProperties element.
	 */
	private List<Property> propertyList = null;
		
	public CustomProperties() {
	}
	
	public CustomProperties(Element item) {
		NodeList propertyElements = item.getElementsByTagName("Property");
		if (null != propertyElements && propertyElements.getLength() > 0) {
			propertyList = new ArrayList<Property>();
			for (int i=0; i<propertyElements.getLength(); i++) {
				propertyList.add(new Property((Element)propertyElements.item(i)));
			}
		}
	}

	public Element toXML(Document doc) {
		Element root = doc.createElement("CustomProperties");
		
		if (propertyList != null && !propertyList.isEmpty()) {
			for (int i=0; i<propertyList.size(); i++) {
				root.appendChild(propertyList.get(i).toXML(doc));
			}
		}
		
		doc.getFirstChild().appendChild(root);
		return root;
	}

	public List<Property> getPropertyList() {
		// Creates the list lazily, so callers always get a list to add to, even after
		// setPropertyList(null).
		if (propertyList == null) {
			propertyList = new ArrayList<Property>();
		}
		return propertyList;
	}

	public void setPropertyList(List<Property> propertyList) {
		this.propertyList = propertyList;
	}
}
