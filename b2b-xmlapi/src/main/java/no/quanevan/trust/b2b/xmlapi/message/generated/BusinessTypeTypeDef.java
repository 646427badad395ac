package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for businessTypeTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="businessTypeTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BusinessTypeCode" type="businessTypeCodeTypeDef" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessTypeTypeDef", propOrder = {"businessTypeCode", "description"})
public class BusinessTypeTypeDef {

    // Both elements are optional, so either getter may return null. BusinessTypeCode has schema
    // type businessTypeCodeTypeDef but is held as a String, so setBusinessTypeCode accepts any
    // value.
    @XmlElement(name = "BusinessTypeCode")
    protected String businessTypeCode;
    // Code and Description are set independently, and nothing here ties a description to its code.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the businessTypeCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBusinessTypeCode() {
        // Returns null when BusinessTypeCode was absent.
        return businessTypeCode;
    }

    /**
     * Sets the value of the businessTypeCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessTypeCode(String value) {
        this.businessTypeCode = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        // Returns null when Description was absent from the XML.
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
