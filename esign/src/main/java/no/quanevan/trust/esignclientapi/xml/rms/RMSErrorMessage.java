/*
 * Reads an error reply from a parsed DOM document into six fields, which are then read through
 * plain getters and setters. The constructor looks up each tag name from RMSXMLTags anywhere in
 * the document and keeps only the first match. From that match it takes the value of the element's
 * first child node, so a field whose element is missing or empty stays null. The message time is
 * the only value converted, from its XML text into a Date through DateUtility.
 */
package no.quanevan.trust.esignclientapi.xml.rms;

import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class RMSErrorMessage
{
	private String version=null;
	private Date messageTime=null;
	private String systemID=null;
	private String traceID = null;
	private String errorCode=null;
	private String extraInfo=null;


	/**
	 * Each lookup writes only its own field, so the steps do not depend on one another's order.
	 * The guard checks both the list length and the first child, so an element such as
	 * <ErrorCode/> with no content leaves the field null instead of failing on a null child.
	 */
	public RMSErrorMessage(Document document)
	{
		NodeList nl;

		nl =  document.getElementsByTagName(RMSXMLTags.ERRORCODE);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setErrorCode(nl.item(0).getFirstChild().getNodeValue());
		}

		nl =  document.getElementsByTagName(RMSXMLTags.EXTRAINFO);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setExtraInfo(nl.item(0).getFirstChild().getNodeValue());
		}

		nl =  document.getElementsByTagName(RMSXMLTags.VERSION);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setVersion(nl.item(0).getFirstChild().getNodeValue());
		}

		nl =  document.getElementsByTagName(RMSXMLTags.SYSTEMID);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setSystemID(nl.item(0).getFirstChild().getNodeValue());
		}

		nl =  document.getElementsByTagName(RMSXMLTags.TRACEID);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setTraceID(nl.item(0).getFirstChild().getNodeValue());
		}

		nl =  document.getElementsByTagName(RMSXMLTags.MESSAGETIME);
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			String time = nl.item(0).getFirstChild().getNodeValue();
			// The raw text is handed to DateUtility.XMLToDate, and the resulting Date, not the
			// string, is what getMessageTime returns.
			Date creationTimeInput = DateUtility.XMLToDate(time);
			setMessageTime(creationTimeInput);
		}


	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Date getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(Date messageTime) {
		this.messageTime = messageTime;
	}

	public String getSystemID() {
		return systemID;
	}

	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}

	public String getTraceID() {
		return traceID;
	}

	public void setTraceID(String traceID) {
		this.traceID = traceID;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

}
