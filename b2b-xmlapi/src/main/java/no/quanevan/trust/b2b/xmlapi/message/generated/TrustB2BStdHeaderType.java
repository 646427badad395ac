package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for trustB2BStdHeaderType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="trustB2BStdHeaderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MerchantID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="Time" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="MessageID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CountryCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TraceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AdditionalInfo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trustB2BStdHeaderType", propOrder = { "merchantID",
        "time", "messageID", "countryCode", "traceID", "additionalInfo" })
public class TrustB2BStdHeaderType {

    // A primitive long defaults to 0 and is always written, so an unset merchant ID goes out as 0
    // rather than being left out.
    @XmlElement(name = "MerchantID")
    protected long merchantID;
    // Adapter1 converts the Date to and from the xs:dateTime text, and type = String.class names
    // the adapter's XML-side type. Nothing here rejects a null time, even though the schema
    // requires it.
    @XmlElement(name = "Time", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date time;
    // Required by the schema but not checked here. A null value is left out when marshalling,
    // which yields a document the schema rejects.
    @XmlElement(name = "MessageID", required = true)
    protected String messageID;
    // Optional (minOccurs 0). Null leaves the element out, and an absent element unmarshals to
    // null; the same holds for TraceID and AdditionalInfo.
    @XmlElement(name = "CountryCode")
    protected String countryCode;
    @XmlElement(name = "TraceID")
    protected String traceID;
    @XmlElement(name = "AdditionalInfo")
    protected String additionalInfo;

    /**
     * Gets the value of the merchantID property.
     * 
     */
    public long getMerchantID() {
        return merchantID;
    }

    /**
     * Sets the value of the merchantID property.
     * 
     */
    public void setMerchantID(long value) {
        this.merchantID = value;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return possible object is
     *         {@link Date }
     * 
     */
    public Date getTime() {
        // Returns the stored Date itself, not a copy, so a caller changing it changes this header.
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *            allowed object is
     *            {@link Date }
     * 
     */
    public void setTime(Date value) {
        // Keeps the caller's Date by reference, so later changes to that object alter the header.
        this.time = value;
    }

    /**
     * Gets the value of the messageID property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getMessageID() {
        return messageID;
    }

    /**
     * Sets the value of the messageID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setMessageID(String value) {
        this.messageID = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    /**
     * Gets the value of the traceID property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getTraceID() {
        return traceID;
    }

    /**
     * Sets the value of the traceID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setTraceID(String value) {
        this.traceID = value;
    }

    /**
     * Gets the value of the additionalInfo property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Sets the value of the additionalInfo property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAdditionalInfo(String value) {
        this.additionalInfo = value;
    }

}
