package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for companyTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="companyTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CompanyName" type="businessNameTypeDef" minOccurs="0"/>
 *         &lt;element name="CompanyStatus" type="businessStatusTypeDef"/>
 *         &lt;element name="CompanyType" type="businessTypeTypeDef"/>
 *         &lt;element name="CompanyAddress" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Street" type="streetTypeDef" maxOccurs="unbounded"/>
 *                   &lt;element name="PostalCode" type="postalCodeDef"/>
 *                   &lt;element name="City" type="cityDef"/>
 *                   &lt;element name="Country" type="countryDef"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "companyTypeDef", propOrder = {
    "organizationNumber",
    "companyName",
    "companyStatus",
    "companyType",
    "companyAddress"
})
public class CompanyTypeDef {

    // Field access means JAXB reads and writes these fields directly, bypassing the setters.
    // Declaration order does not fix the XML order; propOrder does: OrganizationNumber,
    // CompanyName, CompanyStatus, CompanyType, CompanyAddress. OrganizationNumber may be absent,
    // so null is a valid value and is left out on output.
    @XmlElement(name = "OrganizationNumber")
    protected String organizationNumber;
    // Optional; null leaves the CompanyName element out.
    @XmlElement(name = "CompanyName")
    protected BusinessNameTypeDef companyName;
    // Required by the schema, but the setter still accepts null, and a null status is omitted from
    // the output rather than rejected.
    @XmlElement(name = "CompanyStatus", required = true)
    protected BusinessStatusTypeDef companyStatus;
    // Same rule as CompanyStatus: required in the schema, not checked on set.
    @XmlElement(name = "CompanyType", required = true)
    protected BusinessTypeTypeDef companyType;
    // Optional. When present, the schema asks for at least one Street plus a PostalCode, City and
    // Country.
    @XmlElement(name = "CompanyAddress")
    protected CompanyAddress companyAddress;

    /**
     * Gets the value of the organizationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationNumber() {
        return organizationNumber;
    }

    /**
     * Sets the value of the organizationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationNumber(String value) {
        // Stored exactly as given, with no trimming or format check.
        this.organizationNumber = value;
    }

    /**
     * Gets the value of the companyName property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessNameTypeDef }
     *     
     */
    public BusinessNameTypeDef getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessNameTypeDef }
     *     
     */
    public void setCompanyName(BusinessNameTypeDef value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the companyStatus property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessStatusTypeDef }
     *     
     */
    public BusinessStatusTypeDef getCompanyStatus() {
        return companyStatus;
    }

    /**
     * Sets the value of the companyStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessStatusTypeDef }
     *     
     */
    public void setCompanyStatus(BusinessStatusTypeDef value) {
        this.companyStatus = value;
    }

    /**
     * Gets the value of the companyType property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessTypeTypeDef }
     *     
     */
    public BusinessTypeTypeDef getCompanyType() {
        return companyType;
    }

    /**
     * Sets the value of the companyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessTypeTypeDef }
     *     
     */
    public void setCompanyType(BusinessTypeTypeDef value) {
        this.companyType = value;
    }

    /**
     * Gets the value of the companyAddress property.
     * 
     * @return
     *     possible object is
     *     {@link CompanyAddress }
     *     
     */
    public CompanyAddress getCompanyAddress() {
        return companyAddress;
    }

    /**
     * Sets the value of the companyAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompanyAddress }
     *     
     */
    public void setCompanyAddress(CompanyAddress value) {
        this.companyAddress = value;
    }

}
