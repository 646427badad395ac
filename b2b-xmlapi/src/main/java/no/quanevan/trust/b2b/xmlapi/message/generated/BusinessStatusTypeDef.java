package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for businessStatusTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="businessStatusTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BusinessStatusCode" type="businessStatusCodeTypeDef" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessStatusTypeDef", propOrder = {"businessStatusCode", "description"})
public class BusinessStatusTypeDef {

    // Both elements are optional, so either getter may return null. BusinessStatusCode has schema
    // type businessStatusCodeTypeDef but is held as a String, so setBusinessStatusCode accepts any
    // value.
    @XmlElement(name = "BusinessStatusCode")
    protected String businessStatusCode;
    // Code and Description are set independently, and nothing here ties a description to its code.
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the businessStatusCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBusinessStatusCode() {
        // Returns null when BusinessStatusCode was absent.
        return businessStatusCode;
    }

    /**
     * Sets the value of the businessStatusCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBusinessStatusCode(String value) {
        this.businessStatusCode = value;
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
