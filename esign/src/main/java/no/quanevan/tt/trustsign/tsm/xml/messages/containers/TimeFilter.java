package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a TimeFilter element in the TS DataModel. As other
 * classes this class is merely a binding up, with getters, setters, and
 * conversion to and from XML. The fields are instances of java.util.Date,
 * giving the option of limiting a search to a certain period of time. Defined
 * as the following for the TS DataModel, <xsd:complexType name="TimeFilterType">
 * <xsd:sequence> <xsd:element name="StartTime" type="xsd:dateTime"/>
 * <xsd:element name="EndTime" type="xsd:dateTime"/> </xsd:sequence>
 * </xsd:complexType>
 *
 *
 */
public class TimeFilter implements Serializable {
	private static final long serialVersionUID = 2896754730941244163L;
	private Date startTime = null;
	private Date endTime = null;

	/**
	 * Constructor. Setting fields.
	 */
	public TimeFilter() {
	}

	/**
	 * Constructor. Setting fields.
	 * @param startTime Start time.
	 * @param EndTime The end time.
	 */
	public TimeFilter(Date startTime, Date EndTime) {
		// Both Date objects are kept by reference; since Date is mutable, changing them outside
		// changes this filter.
		this.startTime = startTime;
		this.endTime = EndTime;
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public TimeFilter(Element element) {
		// Each bound is read independently; a missing or empty element leaves that field null.
		NodeList nl = element.getElementsByTagName("StartTime");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			String time = nl.item(0).getFirstChild().getNodeValue();
			// Only the first child node's text is passed to DateUtility.XMLToDate.
			setStartTime(DateUtility.XMLToDate(time));
		}
		nl = element.getElementsByTagName("EndTime");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			String time = nl.item(0).getFirstChild().getNodeValue();
			setEndTime(DateUtility.XMLToDate(time));
		}
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	public Element toXML(Document doc) {

		Element root = doc.createElement("TimeFilter");
		// Each bound is written only when set, so a filter with one bound yields a single child
		// and one with none gives an empty TimeFilter element.
		if (null != getStartTime()) {
			Element childElement = doc.createElement("StartTime");

			childElement.appendChild(doc.createTextNode(DateUtility
					.DateToXML(getStartTime())));
			root.appendChild(childElement);
		}
		if (null != getEndTime()) {
			Element childElement = doc.createElement("EndTime");
			childElement.appendChild(doc.createTextNode(DateUtility
					.DateToXML(getEndTime())));
			root.appendChild(childElement);
		}

		// The document must already have a first child node; the element is attached there as well
		// as returned.
		doc.getFirstChild().appendChild(root);
		return root;
	}

	/**
	 * Getter for start time field.
	 * @return Start time.
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * Setter for the start time field.
	 * @param startTime Start time.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Getter for end time field.
	 * @return End time.
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Setter for end time field.
	 * @param endTime End time.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}
