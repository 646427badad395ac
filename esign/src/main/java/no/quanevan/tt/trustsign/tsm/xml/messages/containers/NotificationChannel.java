/*
 * Pairs one delivery channel with a list of trigger names, read from and written to a
 * NotificationChannel element that holds a Channel wrapper and a Triggers list. Parsing chooses an
 * Email, SMS, Fax or XMLService object from the tag found inside Channel. Serializing wraps the
 * channel's own element in Channel only for known type strings. Both the parser and addTrigger
 * keep the triggers free of duplicates.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NotificationChannel implements Serializable {

    private static final long serialVersionUID = 5266651666041375369L;
    
    private IChannel channel = null;

    /**
     * Null until triggers are parsed, set or added. toXML leaves out the Triggers element when
     * this is null or empty.
     */
    private ArrayList<String> triggers = null;

    public NotificationChannel() {

    }

    public NotificationChannel(IChannel channel) {
        this.channel = channel;
    }

    public NotificationChannel(Element element) {

        // Only the first Channel descendant is examined; without one, the channel stays null.
        NodeList nl = element.getElementsByTagName("Channel");

        if (nl.getLength() > 0) {

            Element endpointELem = (Element) nl.item(0);

            // The four checks run in order and each match replaces the channel, so when several
            // tags appear the last one wins: XMLService over Fax over SMS over Email. A tag counts
            // only if it has a child node.
            nl = endpointELem.getElementsByTagName("Email");

            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setChannel(new Email((Element) nl.item(0)));

            nl = endpointELem.getElementsByTagName("SMS");

            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setChannel(new SMS((Element) nl.item(0)));
            
            nl = endpointELem.getElementsByTagName("Fax");

            if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setChannel(new Fax((Element) nl.item(0)));
            
            nl = endpointELem.getElementsByTagName("XMLService");
            
            if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
                setChannel(new XMLService((Element) nl.item(0)));

        }
        
        // Triggers is searched among all descendants, not only direct children. The list is
        // created as soon as a Triggers element exists, so a Triggers element with no usable
        // Trigger children gives an empty list rather than null.
        nl = element.getElementsByTagName("Triggers");

        if (null != nl && nl.getLength() > 0) {
            
            triggers = new ArrayList<String>();
            
            Element triggersElem = (Element) nl.item(0);
            
            NodeList triggerElements = triggersElem.getElementsByTagName("Trigger");
            if(null != triggerElements && triggerElements.getLength() > 0) {
                for(int i=0; i < triggerElements.getLength(); i++) {
                    // Empty Trigger elements are skipped and repeated values are kept once; for
                    // example, the values A, B, A yield [A, B].
                    if (triggerElements.item(i).getFirstChild() == null)
                        continue;
                    String trigger = triggerElements.item(i).getFirstChild().getNodeValue();
                    if (!triggers.contains(trigger))
                        triggers.add(trigger);
                }
            }

        }

    }

    public Element toXML(Document doc) {

        Element root = doc.createElement("NotificationChannel");
        
        // A channel whose getType is not "Email", "SMS", "FAX" or "XML" is left out, and the
        // NotificationChannel element is then written without a Channel child.
        if(null != getChannel()) {
            
            String channelType = getChannel().getType();
            
            if("Email".equals(channelType)) {
                Element epElement = doc.createElement("Channel");
                // The channel's toXML attaches its element under the document's first child, and
                // appending it to Channel moves it here.
                epElement.appendChild(this.getChannel().toXML(doc));
                root.appendChild(epElement);
            }
            
            if("SMS".equals(channelType)) {
                Element epElement = doc.createElement("Channel");
                epElement.appendChild(this.getChannel().toXML(doc));
                root.appendChild(epElement);
            }
            
            if("FAX".equals(channelType)) {
                Element epElement = doc.createElement("Channel");
                epElement.appendChild(this.getChannel().toXML(doc));
                root.appendChild(epElement);
            }
            
            if("XML".equals(channelType)) {
                Element epElement = doc.createElement("Channel");
                epElement.appendChild(this.getChannel().toXML(doc));
                root.appendChild(epElement);
            }
        }
        
        if (null != triggers && !triggers.isEmpty()) {
            Element triggersElement = doc.createElement("Triggers");

            for (int i = 0; i < triggers.size(); i++) {
                String currTrigger = triggers.get(i);
                Element triggerElement = doc.createElement("Trigger");
                triggerElement.appendChild(doc.createTextNode(currTrigger));
                triggersElement.appendChild(triggerElement);
            }

            root.appendChild(triggersElement);
        }

        doc.getFirstChild().appendChild(root);

        return root;
    }

    public IChannel getChannel() {
        return channel;
    }

    public void setChannel(IChannel channel) {
        this.channel = channel;
    }

    public ArrayList<String> getTriggers() {
        return triggers;
    }

    /**
     * Stores the given list as it is, so any duplicates in it are not removed.
     */
    public void setTriggers(ArrayList<String> triggers) {
        this.triggers = triggers;
    }

    /**
     * Creates the list on first use and ignores a trigger that is already present.
     */
    public void addTrigger(String trigger) {

        if (null == triggers)
            triggers = new ArrayList<String>();

        if (!triggers.contains(trigger))
            triggers.add(trigger);

    }

}
