package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetBusinessInterestsResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBusinessInterestsResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonID" type="PersonIDTypeDef" minOccurs="0"/>
 *         &lt;element name="BusinessInterestList" type="businessInterestList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBusinessInterestsResponseTypeDef", propOrder = {
    "personID",
    "businessInterestList"
})
public class GetBusinessInterestsResponseTypeDef {

    // Optional and written before BusinessInterestList, per propOrder. Null means the response
    // carries no PersonID element, so callers of the getter must handle null.
    @XmlElement(name = "PersonID")
    protected PersonIDTypeDef personID;
    // Required by the schema, yet the setter accepts null, and a null list is omitted from the
    // output rather than rejected. Field access lets JAXB set it directly.
    @XmlElement(name = "BusinessInterestList", required = true)
    protected BusinessInterestList businessInterestList;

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

    /**
     * Gets the value of the businessInterestList property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessInterestList }
     *     
     */
    public BusinessInterestList getBusinessInterestList() {
        return businessInterestList;
    }

    /**
     * Sets the value of the businessInterestList property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessInterestList }
     *     
     */
    public void setBusinessInterestList(BusinessInterestList value) {
        this.businessInterestList = value;
    }

}
