/*
 * Describes an email channel, an address plus an optional body fragment, and serializes it to and
 * from an Email element whose fragment sits under EmailText/BodyFragment. The IChannel methods
 * getEndPointAddress and getBodyFragment return the two fields, and getType returns the fixed name
 * "Email", so callers can treat it like any other channel.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Email implements IChannel,Serializable
{
    private static final long serialVersionUID = 2622525869563712328L;

    // EmailAddress, BodyFragment
    private String emailAddress;

    private String bodyfragment;

    public Email()
    {
    }
    
    public Email(String emailAddress, String bodyfragment)
    {
        this.emailAddress = emailAddress;
        this.bodyfragment = bodyfragment;
    }
    
    /**
     * Parsing xml
     * @param element
     */
    public Email(Element element)
    {
        //email address
        NodeList nl = element.getElementsByTagName("EmailAddress");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setEmailAddress(nl.item(0).getFirstChild().getNodeValue());
        
        //bodyfragment
        nl = element.getElementsByTagName("EmailText");
        // EmailText is entered whenever it exists, even if empty; in that case no BodyFragment is
        // found and bodyfragment stays null. The cast holds because getElementsByTagName returns
        // only elements.
        if(nl.getLength()>0)
        {
            Element emailTextElem = (Element)nl.item(0);
            nl = emailTextElem.getElementsByTagName("BodyFragment");
            if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
                setBodyfragment(nl.item(0).getFirstChild().getNodeValue()); 
        }
    }

    /**
     * Creates xml
     * @param doc
     * @return
     */
    @Override
    public Element toXML(Document doc)
    {
        Element childElement = null;
        Element root = doc.createElement("Email");

        if (null != this.getEmailAddress())
        {
            childElement = doc.createElement("EmailAddress");
            childElement.appendChild(doc.createTextNode(this.getEmailAddress()));
            root.appendChild(childElement);
        }

        // EmailText is emitted only together with a BodyFragment, so an Email with just an address
        // produces a single EmailAddress child.
        if (null != this.getBodyfragment())
        {
            Element emailTextElement = doc.createElement("EmailText");
            Element bodyFragElem = doc.createElement("BodyFragment");
            bodyFragElem.appendChild(doc.createTextNode(this.getBodyfragment()));
            emailTextElement.appendChild(bodyFragElem);
            root.appendChild(emailTextElement);
        }

        // As in the other containers, doc needs a first child, and the element is appended there
        // before being returned.
        doc.getFirstChild().appendChild(root);
        return root;
    }

    // --------------getters and setters below
    public String getEmailAddress()
    {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    public String getBodyfragment()
    {
        return bodyfragment;
    }

    public void setBodyfragment(String bodyfragment)
    {
        this.bodyfragment = bodyfragment;
    }

    /**
     * This interface method is spelled with a capital F and delegates to getBodyfragment, so both
     * spellings return the same field.
     */
    @Override
    public String getBodyFragment()
    {
        return this.getBodyfragment();
    }

    @Override
    public String getEndPointAddress()
    {
        return this.getEmailAddress();
    }

    @Override
    public String getType()
    {
        // A fixed type name for this channel; it matches the root element name that toXML writes.
        return "Email";
    }

   
}
