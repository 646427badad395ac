package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Person status type.
 * 
 * <p>Java class for personStatusTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="personStatusTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonStatusCode" type="stringType"/>
 *         &lt;element name="Description" type="stringType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personStatusTypeDef", propOrder = {
        "personStatusCode",
        "description"
})
public class PersonStatusTypeDef {

    // The status code is required and kept as an open String, not an enum. Unknown codes therefore
    // pass through unmarshalling, and callers that compare codes must handle values they do not
    // recognise.
    @XmlElement(name = "PersonStatusCode", required = true)
    protected String personStatusCode;
    // Description is also required. Neither setter rejects null, so both fields must be set before
    // marshalling.
    @XmlElement(name = "Description", required = true)
    protected String description;

    /**
     * Gets the value of the personStatusCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonStatusCode() {
        return personStatusCode;
    }

    /**
     * Sets the value of the personStatusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonStatusCode(String value) {
        this.personStatusCode = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
