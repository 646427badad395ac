package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a SignatureInfo element in the TS DataModel: the
 * information on one signature in an SDO, with its signing time. It is read
 * from an Element and written back as it was read.
 */
public class SignatureInfo extends KeptElement {
	/**
	 * Stays 0 when SigningTime is absent, has no text, or DateUtility returns null for its text.
	 */
	private long signingTime = 0L;

	public SignatureInfo() {
		super("SignatureInfo", null);
	}

	/**
	 * Constructor. Keeping the given Element and reading the SigningTime.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public SignatureInfo(Element element) {
		super("SignatureInfo", element);
		// Only the first SigningTime below the element, in document order, is read; any further
		// ones are ignored.
		NodeList nl = element.getElementsByTagName("SigningTime");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			Date time = DateUtility.XMLToDate(nl.item(0).getFirstChild().getNodeValue());
			if (null != time)
				signingTime = time.getTime();
		}
	}

	/**
	 * Getter for the signing time.
	 * @return The signing time in milliseconds since 1970, 0 when not known.
	 */
	public long getSigningTime() {
		return signingTime;
	}
}
