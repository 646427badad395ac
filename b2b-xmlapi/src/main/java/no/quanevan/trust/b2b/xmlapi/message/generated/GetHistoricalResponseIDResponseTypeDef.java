package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for GetHistoricalResponseIDResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHistoricalResponseIDResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrgNr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Time" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="MessageID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHistoricalResponseIDResponseTypeDef", propOrder = {
    "orgNr",
    "time",
    "messageID"
})
public class GetHistoricalResponseIDResponseTypeDef {

    // Optional here, unlike OrgNr in GetOriginalSPTextTypeDef, which is required. Null leaves it
    // out of the output.
    @XmlElement(name = "OrgNr")
    protected String orgNr;
    // type = String.class makes the XML side a string, and Adapter1 converts between that string
    // and the Date held here, for this xs:dateTime element. Changing the field type means changing
    // the adapter to match.
    @XmlElement(name = "Time", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date time;
    // Required by the schema, but null is accepted by the setter and omitted on output.
    @XmlElement(name = "MessageID", required = true)
    protected String messageID;

    /**
     * Gets the value of the orgNr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrgNr() {
        return orgNr;
    }

    /**
     * Sets the value of the orgNr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrgNr(String value) {
        this.orgNr = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setTime(Date value) {
        // The Date reference is stored and returned as is, not copied, so changing that Date
        // afterwards changes this object's value.
        this.time = value;
    }

    /**
     * Gets the value of the messageID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageID() {
        return messageID;
    }

    /**
     * Sets the value of the messageID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageID(String value) {
        this.messageID = value;
    }

}
