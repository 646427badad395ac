/*
 * Describes an SMS channel, made of a phone number and a body fragment, and maps it to and from an
 * SMS element in which the fragment sits under SMSText and BodyFragment. The IChannel methods
 * report these as the channel type "SMS", the endpoint address and the body fragment.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SMS implements IChannel, Serializable
{
	private static final long serialVersionUID = 4666554440920863682L;

	private String phoneNumber;
	private String bodyfragment;
	
	public SMS()
	{
		
	}
	public SMS(String phoneNumber, String bodyfragment)
	{
		this.phoneNumber = phoneNumber;
		this.bodyfragment = bodyfragment;		
	}
	
	public SMS(Element element)
	{
		NodeList nl = element.getElementsByTagName("PhoneNumber");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setPhoneNumber(nl.item(0).getFirstChild().getNodeValue());
		
		nl = element.getElementsByTagName("SMSText");
		if (nl.getLength() > 0)
		{
			Element smsTextElem = (Element)nl.item(0);
			// BodyFragment is looked for only inside the first SMSText element, so one placed
			// elsewhere is not read.
			nl = smsTextElem.getElementsByTagName("BodyFragment");
			if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
				this.setBodyfragment(nl.item(0).getFirstChild().getNodeValue());
		}
	}

	@Override
	public Element toXML(Document doc)
	{
		Element root = doc.createElement("SMS");
		
		if (null != getPhoneNumber())
		{
			Element childElement = doc.createElement("PhoneNumber");
			childElement.appendChild(doc.createTextNode(getPhoneNumber()));
			root.appendChild(childElement);
		}
		// SMSText is written only when there is a fragment, so a null fragment produces no empty
		// SMSText wrapper.
		if (null != getBodyfragment())
		{
			Element smsTextElement = doc.createElement("SMSText");
			Element bodyFragElem = doc.createElement("BodyFragment");
			bodyFragElem.appendChild(doc.createTextNode(getBodyfragment()));
			smsTextElement.appendChild(bodyFragElem);
			root.appendChild(smsTextElement);
		}		
		// Needs a document that already has a root node. A caller appending the returned element
		// moves it from there.
		doc.getFirstChild().appendChild(root);		
		return root;
	}	
	public String getPhoneNumber()
	{
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
	public String getBodyfragment()
	{
		return bodyfragment;
	}
	public void setBodyfragment(String bodyfragment)
	{
		this.bodyfragment = bodyfragment;
	}
	
	@Override
	public String getType()
	{
		return "SMS";
	}
	
	@Override
	public String getEndPointAddress()
	{
		// The phone number serves as the channel's address, and is null if it was never set.
		return getPhoneNumber();
	}
	
	@Override
	public String getBodyFragment()
	{
		return getBodyfragment();
	}
}
