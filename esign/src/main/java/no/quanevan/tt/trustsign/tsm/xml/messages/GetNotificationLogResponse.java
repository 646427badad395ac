/*
 * Parses and builds the XML reply to a notification log query, which carries a search hit count
 * and a list of notification records. The Document constructor reads the first SearchHits text,
 * then passes each NotificationRecord element under the first NotificationRecords element to
 * NotificationRecord for decoding. toXML reverses this after super.toXML and toXMLHeader have
 * prepared the document and the message root. The record list stays null until records are parsed
 * or added, and getSearchHits derives its count from that list.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.NotificationRecord;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetNotificationLogResponse extends BaseResponseMessage {

	private static final long serialVersionUID = -732483097857124657L;
	
	/**
	 * Holds a count from parsing or setSearchHits, but getSearchHits returns the list size and
	 * overwrites this value.
	 */
	private int searchHits = 0;
	private ArrayList<NotificationRecord> notificationRecords = null;
	
	
	public GetNotificationLogResponse() {
		super();
		setType("GetNotificationLogResponse");
	}
	

	public GetNotificationLogResponse(Document doc) {
		super(doc);
		setType("GetNotificationLogResponse");

		NodeList nl = doc.getElementsByTagName("SearchHits");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			// Integer.parseInt throws NumberFormatException if the text is not a plain whole
			// number, such as "5 ".
			this.setSearchHits(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));
		}
		
		nl = doc.getElementsByTagName("NotificationRecords");
		if (nl.getLength() > 0) {
			Element notifrecoredsElem = (Element) nl.item(0);
			NodeList documentElements = notifrecoredsElem.getElementsByTagName("NotificationRecord");
			if (null != documentElements && documentElements.getLength() > 0) {
				// The list is created only when at least one NotificationRecord is found, so an
				// empty NotificationRecords element leaves it null.
				this.notificationRecords = new ArrayList<NotificationRecord>();
				for (int i = 0; i < documentElements.getLength(); i++) {
					notificationRecords.add(new NotificationRecord((Element) documentElements.item(i)));
				}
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
		Element root = toXMLHeader("GetNotificationLogResponse", doc);
		
		Element childElement = doc.createElement("SearchHits");
		// Writes the record count from getSearchHits, so three records always emit 3 whatever
		// setSearchHits stored, and no records emit 0.
		childElement.appendChild(doc.createTextNode("" + this.getSearchHits()));
		root.appendChild(childElement);
		
		// The NotificationRecords wrapper is left out when the list is null or empty.
		if (this.notificationRecords != null && !this.notificationRecords.isEmpty()) {
			Element documentsElem = doc.createElement("NotificationRecords");
			for (int i = 0; i < this.notificationRecords.size(); i++) {
				documentsElem.appendChild(notificationRecords.get(i).toXML(doc));
			}
			root.appendChild(documentsElem);
		}
		
		doc.getFirstChild().appendChild(root);
		return doc;
	}
	
	/**
	 * Adds a notificationRecord to the document
	 * @param d The NotificationRecord to add
	 */
	public void addNotificationRecord(NotificationRecord d) {
		// Creates the list lazily so an instance from the default constructor can take records.
		if (null == this.notificationRecords) {
			this.notificationRecords = new ArrayList<NotificationRecord>();
		}
		this.notificationRecords.add(d);
	}
	
	public ArrayList<NotificationRecord> getNotificationRecords() {
		return this.notificationRecords;
	}
	
	/**
	 * Is the request transactional (does it need to be signed)?
	 * @return true if it is
	 */
	@Override
	public boolean isTransactional() {
		return false;
	}

	/**
	 * Get number of SearchHits
	 */
	public int getSearchHits() {
		// Returns the list size and stores it in searchHits; with a null or empty list it returns
		// 0 even after setSearchHits(12).
		if (null != notificationRecords && !notificationRecords.isEmpty()){
			searchHits = notificationRecords.size();
			return searchHits;
		}
		return 0;
	}

	/**
	 * Set number of Searchhits
	 * @param searchHits
	 */
	public void setSearchHits(int searchHits) {
		this.searchHits = searchHits;
	}
}
