package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Signer and processor relations. For a given person, either his relation to a role, or a person should be present.
 * 
 * <p>Java class for sigAndProcRelationTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sigAndProcRelationTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RoleSPRelation" type="RoleSPRelation" minOccurs="0"/>
 *         &lt;element name="PersonSPRelation" type="personTypeDef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sigAndProcRelationTypeDef", propOrder = {
        "roleSPRelation",
        "personSPRelation"
})
@XmlSeeAlso({
        // Makes the SigAndProcRelation subclass known to the JAXB context. SigAndProcRelations
        // holds that subclass in its list.
        SigAndProcRelation.class
})
public class SigAndProcRelationTypeDef {

    // Both elements are optional. The choice between a role relation and a person is left to
    // callers, since these setters accept any combination, including neither.
    @XmlElement(name = "RoleSPRelation")
    protected RoleSPRelation roleSPRelation;
    // PersonSPRelation reuses the full PersonTypeDef, so its required Name applies here as well.
    @XmlElement(name = "PersonSPRelation")
    protected PersonTypeDef personSPRelation;

    /**
     * Gets the value of the roleSPRelation property.
     * 
     * @return
     *     possible object is
     *     {@link RoleSPRelation }
     *     
     */
    public RoleSPRelation getRoleSPRelation() {
        return roleSPRelation;
    }

    /**
     * Sets the value of the roleSPRelation property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoleSPRelation }
     *     
     */
    public void setRoleSPRelation(RoleSPRelation value) {
        this.roleSPRelation = value;
    }

    /**
     * Gets the value of the personSPRelation property.
     * 
     * @return
     *     possible object is
     *     {@link PersonTypeDef }
     *     
     */
    public PersonTypeDef getPersonSPRelation() {
        return personSPRelation;
    }

    /**
     * Sets the value of the personSPRelation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonTypeDef }
     *     
     */
    public void setPersonSPRelation(PersonTypeDef value) {
        this.personSPRelation = value;
    }

}
