package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerifySignatureAndProcurationTypeDef.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="VerifySignatureAndProcurationTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganizationNumber" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}accountIDTypeDef"/>
 *         &lt;element name="PersonIDList" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}PersonIDList"/>
 *         &lt;element name="AssociationOrg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifySignatureAndProcurationTypeDef", propOrder = {
        "organizationNumber", "personIDList", "associationOrg" })
public class VerifySignatureAndProcurationTypeDef {

    // Mapped as a plain String although the schema gives the element its own account ID type, so
    // this class checks none of that type's format rules.
    @XmlElement(name = "OrganizationNumber", required = true)
    protected String organizationNumber;
    // Required by the schema. The list object is stored by reference and not copied.
    @XmlElement(name = "PersonIDList", required = true)
    protected PersonIDList personIDList;
    // Optional. Null leaves AssociationOrg out of the request.
    @XmlElement(name = "AssociationOrg")
    protected String associationOrg;

    /**
     * @return the organizationNumber
     */
    public String getOrganizationNumber()
    {
        return organizationNumber;
    }

    /**
     * @param organizationNumber the organizationNumber to set
     */
    public void setOrganizationNumber(String organizationNumber)
    {
        this.organizationNumber = organizationNumber;
    }

    /**
     * Gets the value of the personIDList property.
     * 
     * @return possible object is
     *         {@link PersonIDList }
     * 
     */
    public PersonIDList getPersonIDList() {
        return personIDList;
    }

    /**
     * Sets the value of the personIDList property.
     * 
     * @param value
     *            allowed object is
     *            {@link PersonIDList }
     * 
     */
    public void setPersonIDList(PersonIDList value) {
        this.personIDList = value;
    }

    /**
     * Gets the value of the associationOrg property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getAssociationOrg() {
        return associationOrg;
    }

    /**
     * Sets the value of the associationOrg property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAssociationOrg(String value) {
        this.associationOrg = value;
    }

}
