package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetBusinessInterestsTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBusinessInterestsTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonID" type="PersonIDTypeDef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBusinessInterestsTypeDef", propOrder = {
    "personID"
})
public class GetBusinessInterestsTypeDef {

    // The only element of this request and required. The setter takes null without complaint, and
    // a null PersonID is omitted when marshalled. Field access lets JAXB set it directly during
    // unmarshalling.
    @XmlElement(name = "PersonID", required = true)
    protected PersonIDTypeDef personID;

    /**
     * Gets the value of the personID property.
     * 
     * @return
     *     possible object is
     *     {@link PersonIDTypeDef }
     *     
     */
    public PersonIDTypeDef getPersonID() {
        return personID;
    }

    /**
     * Sets the value of the personID property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonIDTypeDef }
     *     
     */
    public void setPersonID(PersonIDTypeDef value) {
        this.personID = value;
    }

}
