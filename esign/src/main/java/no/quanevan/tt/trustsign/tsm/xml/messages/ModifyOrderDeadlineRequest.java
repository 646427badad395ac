/*
 * Maps a deadline shift (a long) and a notify flag to and from DOM. The Document constructor
 * parses ShiftValue and Notify, and toXML always writes both, so defaults are sent explicitly. The
 * request is marked transactional, unlike the response types here.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ModifyOrderDeadlineRequest extends BaseRequestMessage {

    /**
     * The purpose of this message is to inform the TrustSign Manager that the VSR want to change
     * the deadline for an existing order.
     * 
     */
    private static final long serialVersionUID = -4771755046211998166L;
    /**
     * Defaults to 1 when the message is built empty or when no ShiftValue text is present.
     */
    private long shiftValue = 1;
    private boolean notify = false;

    public ModifyOrderDeadlineRequest() {
        super();
    }

    public ModifyOrderDeadlineRequest(Document doc) {
        super("ModifyOrderDeadline", doc);
        this.setType("ModifyOrderDeadline");

        NodeList nl = doc.getElementsByTagName("ShiftValue");
        // Long.parseLong throws NumberFormatException on text such as "2d" or " 5" (it does not
        // trim), which aborts construction.
        if (nl.getLength() > 0 && (nl.item(0).getFirstChild() != null))
            this.setShiftValue(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));

        nl = doc.getElementsByTagName("Notify");
        if (nl.getLength() > 0 && (nl.item(0).getFirstChild() != null)) {
            String n = nl.item(0).getFirstChild().getNodeValue();
            // Only a case-insensitive "true" sets the flag; "TRUE" does, while "1", "yes" or any
            // other text leaves it false.
            if ("true".equalsIgnoreCase(n))
                notify = true;
        }
    }

    public Document toXML() {
        Document doc = super.toXML();
        Element root = this.toXMLHeader("ModifyOrderDeadline", doc);

        Element childElement = doc.createElement("ShiftValue");
        // Written unconditionally, so a message with no explicit shift sends "1", and a value of
        // -3 is written as "-3".
        childElement.appendChild(doc.createTextNode("" + this.getShiftValue()));
        root.appendChild(childElement);

        childElement = doc.createElement("Notify");
        String n = "false";
        if (this.doNotify())
            n = "true";
        childElement.appendChild(doc.createTextNode(n));
        root.appendChild(childElement);

        doc.getFirstChild().appendChild(root);

        return doc;
    }

    public boolean isTransactional() {
        return true;
    }

    public long getShiftValue() {
        return shiftValue;
    }

    public void setShiftValue(long shiftValue) {
        this.shiftValue = shiftValue;
    }

    public boolean doNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }


}
