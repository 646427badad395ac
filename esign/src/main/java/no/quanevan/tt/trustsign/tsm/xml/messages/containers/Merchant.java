/*
 * Models a merchant's notification settings as a list of NotificationChannel objects, nested in
 * XML as Merchant/Notification/NotificationChannels/NotificationChannel. Parsing walks down that
 * path and hands each channel element to NotificationChannel. Serializing rebuilds the same
 * nesting from the list. The list stays null until channels are parsed, set or added, and toXML
 * and addNotificationChannel both check for that.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Merchant implements Serializable {

    private static final long serialVersionUID = -4618338082748832967L;
    
    /**
     * Null means no channels. toXML treats null and empty the same way and writes no Notification
     * element for either.
     */
    private ArrayList<NotificationChannel> notificationChannels = null;
    
    
    public Merchant() {
    }

    /**
     * Only the first Notification and the first NotificationChannels element are used. Every
     * NotificationChannel descendant of that element is then parsed in document order; if there
     * are none, the list stays null.
     */
    public Merchant(Element element) {
        
        NodeList nl = element.getElementsByTagName("Notification");
        
        if(null != nl && nl.getLength() > 0) {
            
            Element notificationElem = (Element)nl.item(0);
            
            nl = notificationElem.getElementsByTagName("NotificationChannels");
            
            if(null != nl && nl.getLength() > 0) {
                
                Element notificationChannelsElem = (Element)nl.item(0);
                
                NodeList notificationChannelElems = notificationChannelsElem.getElementsByTagName("NotificationChannel");
                
                if(null != notificationChannelElems && notificationChannelElems.getLength() > 0) {
                    
                    notificationChannels = new ArrayList<NotificationChannel>();
                    
                    for(int i=0; i< notificationChannelElems.getLength(); i++) {
                        notificationChannels.add(new NotificationChannel((Element)notificationChannelElems.item(i)));
                    }
                }
            }
        }
    }

    public Element toXML(Document doc) {

        Element root = doc.createElement("Merchant");

        if (null != getNotificationChannels() && !getNotificationChannels().isEmpty()) {

            Element notificationElement = doc.createElement("Notification");
            Element notificationChannelsElement = doc.createElement("NotificationChannels");

            for (int i = 0; i < getNotificationChannels().size(); i++) {
                NotificationChannel currentChannel = (NotificationChannel) getNotificationChannels().get(i);
                // Each channel's toXML first attaches its element under the document's first
                // child, and appending it here moves it into NotificationChannels.
                notificationChannelsElement.appendChild(currentChannel.toXML(doc));
            }

            notificationElement.appendChild(notificationChannelsElement);
            root.appendChild(notificationElement);
        }

        doc.getFirstChild().appendChild(root);

        return root;
    }
    
    public ArrayList<NotificationChannel> getNotificationChannels() {
        return notificationChannels;
    }

    public void setNotificationChannels(ArrayList<NotificationChannel> notificationChannels) {
        this.notificationChannels = notificationChannels;
    }
    
    /**
     * The list is created even when the channel is null, so afterwards getNotificationChannels
     * returns an empty list instead of null. A null channel is never stored.
     */
    public void addNotificationChannel(NotificationChannel channel) {
        
        if(null == notificationChannels)
            notificationChannels = new ArrayList<NotificationChannel>();
        
        if(null != channel)
            notificationChannels.add(channel);
    }
    
}
