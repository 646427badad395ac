package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Generic person type.
 * 
 * <p>Java class for personTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="personTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonID" type="personIDTypeDef" minOccurs="0"/>
 *         &lt;element name="PersonStatus" type="personStatusTypeDef" minOccurs="0"/>
 *         &lt;element name="Sex" type="sexTypeDef" minOccurs="0"/>
 *         &lt;element name="BirthDay" type="yearMonthDayType" minOccurs="0"/>
 *         &lt;element name="Age" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Name" type="PersonNameTypeDef"/>
 *         &lt;element name="Updated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Address" type="Address" minOccurs="0"/>
 *         &lt;element name="RoleText" type="stringType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personTypeDef", propOrder = {
        "personID",
        "personStatus",
        "sex",
        "birthDay",
        "age",
        "name",
        "updated",
        "address",
        "roleText"
})
public class PersonTypeDef {

    // Every element except Name is optional, and null fields are left out when marshalled. Field
    // order follows propOrder, which must mirror the schema sequence.
    @XmlElement(name = "PersonID")
    protected PersonIDTypeDef personID;
    @XmlElement(name = "PersonStatus")
    protected PersonStatusTypeDef personStatus;
    @XmlElement(name = "Sex")
    protected SexTypeDef sex;
    // BirthDay uses the schema's yearMonthDayType but is kept as an unparsed String, so its format
    // is not checked here.
    @XmlElement(name = "BirthDay")
    protected String birthDay;
    // Age is a boxed Integer so that null can stand for a missing element. Unboxing it without a
    // null check throws NullPointerException.
    @XmlElement(name = "Age")
    protected Integer age;
    // Name is the only required element of a person. A PersonTypeDef without it does not match the
    // schema.
    @XmlElement(name = "Name", required = true)
    protected PersonNameTypeDef name;
    // Updated is a Date in Java but is sent as an xs:dateTime string. Adapter1 converts in both
    // directions, and type = String.class names its XML-side type. The same adapter serves
    // ShadowRegRecordTypeDef.insertedDate.
    @XmlElement(name = "Updated", type = String.class)
    @XmlJavaTypeAdapter(no.quanevan.trust.b2b.xmlapi.message.generated.Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date updated;
    @XmlElement(name = "Address")
    protected Address address;
    // RoleText is free text. Nothing here checks it against a role relation.
    @XmlElement(name = "RoleText")
    protected String roleText;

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
     * Gets the value of the personStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PersonStatusTypeDef }
     *     
     */
    public PersonStatusTypeDef getPersonStatus() {
        return personStatus;
    }

    /**
     * Sets the value of the personStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonStatusTypeDef }
     *     
     */
    public void setPersonStatus(PersonStatusTypeDef value) {
        this.personStatus = value;
    }

    /**
     * Gets the value of the sex property.
     * 
     * @return
     *     possible object is
     *     {@link SexTypeDef }
     *     
     */
    public SexTypeDef getSex() {
        return sex;
    }

    /**
     * Sets the value of the sex property.
     * 
     * @param value
     *     allowed object is
     *     {@link SexTypeDef }
     *     
     */
    public void setSex(SexTypeDef value) {
        this.sex = value;
    }

    /**
     * Gets the value of the birthDay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthDay() {
        return birthDay;
    }

    /**
     * Sets the value of the birthDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthDay(String value) {
        this.birthDay = value;
    }

    /**
     * Gets the value of the age property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAge() {
        return age;
    }

    /**
     * Sets the value of the age property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAge(Integer value) {
        this.age = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link PersonNameTypeDef }
     *     
     */
    public PersonNameTypeDef getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonNameTypeDef }
     *     
     */
    public void setName(PersonNameTypeDef value) {
        this.name = value;
    }

    /**
     * Gets the value of the updated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getUpdated() {
        return updated;
    }

    /**
     * Sets the value of the updated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setUpdated(Date value) {
        this.updated = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link Address }
     *     
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link Address }
     *     
     */
    public void setAddress(Address value) {
        this.address = value;
    }

    /**
     * Gets the value of the roleText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleText() {
        return roleText;
    }

    /**
     * Sets the value of the roleText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleText(String value) {
        this.roleText = value;
    }

}
