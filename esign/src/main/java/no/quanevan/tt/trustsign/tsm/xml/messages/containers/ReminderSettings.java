/*
 * Carries when reminders start and how many hours apart they come, and maps both to and from a
 * ReminderSettings element. Dates are turned into and out of text through DateUtility.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReminderSettings implements Serializable
{
	private static final long serialVersionUID = 8980127031463147161L;
	
	private Date startTime = null;
	/**
	 * -1 marks an interval that was never set.
	 */
	private int intervalInHours = -1;
	
	public ReminderSettings()
	{
		
	}
	public ReminderSettings(Date startTime,int intervalInHours)
	{
		this.startTime = startTime;
		this.intervalInHours = intervalInHours;
	}	
	public ReminderSettings(Element element)
	{
		NodeList nl = element.getElementsByTagName("StartTime");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			String time = nl.item(0).getFirstChild().getNodeValue();
			this.setStartTime(DateUtility.XMLToDate(time));
		}
		nl = element.getElementsByTagName("Interval");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setIntervalInHours(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));		
	}
			
	public Element toXML(Document doc)
	{
		Element root = doc.createElement("ReminderSettings");
		
		// Interval is only written together with a start time. With startTime null only an empty
		// ReminderSettings element is written, even if the interval was set. An unset interval
		// goes out as "-1".
		if (null != getStartTime())
		{
			Element childElement = doc.createElement("StartTime");
			childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(getStartTime())));
			root.appendChild(childElement);

			childElement = doc.createElement("Interval");
			// The string concatenation turns, for example, 24 into "24".
			childElement.appendChild(doc.createTextNode(""+getIntervalInHours()));
			root.appendChild(childElement);
		}		
		doc.getFirstChild().appendChild(root);		
		return root;
	}	
	public Date getStartTime()
	{
		return startTime;
	}
	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}
	public int getIntervalInHours()
	{
		return intervalInHours;
	}
	public void setIntervalInHours(int intervalInHours)
	{
		this.intervalInHours = intervalInHours;
	}	
}
