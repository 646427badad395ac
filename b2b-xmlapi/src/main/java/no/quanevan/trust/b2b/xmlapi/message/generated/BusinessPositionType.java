package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for businessPositionType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="businessPositionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BusinessPositionCode" type="businessPositionCodeTypeDef" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessPositionType", propOrder = {"businessPositionCode", "description"})
public class BusinessPositionType {

    // Both elements are optional, so either getter may return null. The code has schema type
    // businessPositionCodeTypeDef but is held as a String, so any value is accepted on set.
    @XmlElement(name = "BusinessPositionCode")
    protected String businessPositionCode;
    // Description sits beside the code. The two are set separately, and nothing keeps them
    // consistent.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the businessPositionCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBusinessPositionCode() {
        return businessPositionCode;
    }

    /**
     * Sets the value of the businessPositionCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessPositionCode(String value) {
        // Stores the value as given, without checks.
        this.businessPositionCode = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
