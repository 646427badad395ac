package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for businessInterestTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="businessInterestTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Registered" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="Company" type="companyTypeDef"/>
 *         &lt;element name="Position" type="businessPositionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessInterestTypeDef", propOrder = {"registered", "company", "position"})
public class BusinessInterestTypeDef {

    // The value type is String, and Adapter1 converts between that xs:dateTime text and Date in
    // both directions. Any format rules belong to Adapter1.
    @XmlElement(name = "Registered", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date registered;
    // Registered and Company are required and Position is optional, yet no setter rejects null.
    @XmlElement(name = "Company", required = true)
    protected CompanyTypeDef company;
    // Position reuses BusinessPositionType, the same type CompanyRole uses for BusinessPosition.
    @XmlElement(name = "Position")
    protected BusinessPositionType position;

    /**
     * Gets the value of the registered property.
     *
     * @return possible object is
     *         {@link Date }
     */
    public Date getRegistered() {
        // Returns the stored Date itself, not a copy, so changing it changes this object.
        return registered;
    }

    /**
     * Sets the value of the registered property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setRegistered(Date value) {
        // Keeps the caller's Date instance, so later changes to it by the caller show up here.
        this.registered = value;
    }

    /**
     * Gets the value of the company property.
     *
     * @return possible object is
     *         {@link CompanyTypeDef }
     */
    public CompanyTypeDef getCompany() {
        return company;
    }

    /**
     * Sets the value of the company property.
     *
     * @param value allowed object is
     *              {@link CompanyTypeDef }
     */
    public void setCompany(CompanyTypeDef value) {
        this.company = value;
    }

    /**
     * Gets the value of the position property.
     *
     * @return possible object is
     *         {@link BusinessPositionType }
     */
    public BusinessPositionType getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value allowed object is
     *              {@link BusinessPositionType }
     */
    public void setPosition(BusinessPositionType value) {
        this.position = value;
    }

}
