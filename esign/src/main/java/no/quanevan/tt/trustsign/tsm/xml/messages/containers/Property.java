/*
 * Holds one custom property (a local signer reference, a numeric signature reference, a name and a
 * value) and converts it to and from a Property element. Only the first match of each tag is read.
 * A missing or empty tag leaves its field null, or zero for the number.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Property implements Serializable
{
	private static final long serialVersionUID = -2917113652360431688L;
	private String localSignerReference;
	private int sdoSignatureRef;
	private String name;
	private String value;
	
	public Property()
	{
		
	}

	public Property(Element element)
	{
		NodeList nl = element.getElementsByTagName("LocalSignerReference");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setLocalSignerReference(nl.item(0).getFirstChild().getNodeValue());

		nl = element.getElementsByTagName("SDOSignatureRef");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setSdoSignatureRef(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));
		
		nl = element.getElementsByTagName("Name");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setName(nl.item(0).getFirstChild().getNodeValue());

		nl = element.getElementsByTagName("Value");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setValue(nl.item(0).getFirstChild().getNodeValue());
	}
	public Element toXML(Document doc)
	{
		Element root = doc.createElement("Property");
		
		if (null != getLocalSignerReference())
		{
			Element childElement = doc.createElement("LocalSignerReference");
			childElement.appendChild(doc.createTextNode(getLocalSignerReference()));
			root.appendChild(childElement);
		}
		// Zero doubles as "not set". A value of 3 is written as "3", while 0 or any negative value
		// is left out and so reads back as 0.
		if (getSdoSignatureRef() > 0)
		{
			Element childElement = doc.createElement("SDOSignatureRef");
			childElement.appendChild(doc.createTextNode(String.valueOf(getSdoSignatureRef())));
			root.appendChild(childElement);
		}
		if (null != getName())
		{
			Element childElement = doc.createElement("Name");
			childElement.appendChild(doc.createTextNode(getName()));
			root.appendChild(childElement);
		}		
		if (null != getValue())
		{
			Element childElement = doc.createElement("Value");
			childElement.appendChild(doc.createTextNode(getValue()));
			root.appendChild(childElement);
		}		
		// The element is first hung under the document's first child, which must exist. Appending
		// it elsewhere afterwards moves it there.
		doc.getFirstChild().appendChild(root);		
		return root;
	}	
	public String getLocalSignerReference() {
		return localSignerReference;
	}

	public void setLocalSignerReference(String value) {
		this.localSignerReference = value;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}

	public int getSdoSignatureRef() {
		return sdoSignatureRef;
	}

	public void setSdoSignatureRef(int sdoSignatureRef) {
		this.sdoSignatureRef = sdoSignatureRef;
	}
}
