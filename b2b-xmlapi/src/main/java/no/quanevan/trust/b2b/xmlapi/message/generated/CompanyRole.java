package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="BusinessPosition" type="businessPositionType" minOccurs="0"/>
 *         &lt;element name="Person" type="personTypeDef"/>
 *         &lt;element name="LegalGuardianText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Resigned" type="ResignedType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"businessPosition", "person", "legalGuardianText", "resigned"})
public class CompanyRole {

    // Only Person is required. BusinessPosition, LegalGuardianText and Resigned have minOccurs 0,
    // so their getters may return null.
    @XmlElement(name = "BusinessPosition")
    protected BusinessPositionType businessPosition;
    // required=true mirrors the schema, but setPerson accepts null. Nothing here stops a role
    // without a person from being built in code.
    @XmlElement(name = "Person", required = true)
    protected PersonTypeDef person;
    // LegalGuardianText is free text of type xs:string, with no format checked.
    @XmlElement(name = "LegalGuardianText")
    protected String legalGuardianText;
    // propOrder fixes the output order as BusinessPosition, Person, LegalGuardianText, Resigned. A
    // field rename must be repeated in propOrder, or JAXB rejects the class.
    @XmlElement(name = "Resigned")
    protected ResignedType resigned;

    /**
     * Gets the value of the businessPosition property.
     *
     * @return possible object is
     *         {@link BusinessPositionType }
     */
    public BusinessPositionType getBusinessPosition() {
        return businessPosition;
    }

    /**
     * Sets the value of the businessPosition property.
     *
     * @param value allowed object is
     *              {@link BusinessPositionType }
     */
    public void setBusinessPosition(BusinessPositionType value) {
        this.businessPosition = value;
    }

    /**
     * Gets the value of the person property.
     *
     * @return possible object is
     *         {@link PersonTypeDef }
     */
    public PersonTypeDef getPerson() {
        // Returns the stored PersonTypeDef itself, so changes to it alter this role.
        return person;
    }

    /**
     * Sets the value of the person property.
     *
     * @param value allowed object is
     *              {@link PersonTypeDef }
     */
    public void setPerson(PersonTypeDef value) {
        this.person = value;
    }

    /**
     * Gets the value of the legalGuardianText property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLegalGuardianText() {
        return legalGuardianText;
    }

    /**
     * Sets the value of the legalGuardianText property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLegalGuardianText(String value) {
        this.legalGuardianText = value;
    }

    /**
     * Gets the value of the resigned property.
     *
     * @return possible object is
     *         {@link ResignedType }
     */
    public ResignedType getResigned() {
        return resigned;
    }

    /**
     * Sets the value of the resigned property.
     *
     * @param value allowed object is
     *              {@link ResignedType }
     */
    public void setResigned(ResignedType value) {
        this.resigned = value;
    }

}
