package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetOriginalSPTextTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetOriginalSPTextTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrgNr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetOriginalSPTextTypeDef", propOrder = {
    "orgNr"
})
public class GetOriginalSPTextTypeDef {

    // Sole, required element, named OrgNr in XML rather than OrganizationNumber as in the other
    // requests. The setter accepts null, and a null value is omitted when marshalled.
    @XmlElement(name = "OrgNr", required = true)
    protected String orgNr;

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

}
