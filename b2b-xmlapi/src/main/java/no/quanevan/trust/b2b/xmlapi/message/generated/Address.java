package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StreetAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PostalCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PostalName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"streetAddress", "postalCode", "postalName"})
@XmlRootElement(name = "Address")
public class Address {

    // XmlRootElement lets Address be marshalled or unmarshalled as a document of its own.
    // CompanyAddress has the same three fields but lacks it.
    @XmlElement(name = "StreetAddress")
    protected String streetAddress;
    // All three elements have minOccurs 0. Each field may stay null and is then left out of the
    // XML.
    @XmlElement(name = "PostalCode")
    protected String postalCode;
    // PostalCode and PostalName are free text, and no format is checked on set.
    @XmlElement(name = "PostalName")
    protected String postalName;

    /**
     * Gets the value of the streetAddress property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getStreetAddress() {
        // Values come back exactly as unmarshalled, with nothing trimmed or normalised.
        return streetAddress;
    }

    /**
     * Sets the value of the streetAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStreetAddress(String value) {
        this.streetAddress = value;
    }

    /**
     * Gets the value of the postalCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the postalName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPostalName() {
        return postalName;
    }

    /**
     * Sets the value of the postalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalName(String value) {
        this.postalName = value;
    }

}
