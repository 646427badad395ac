package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetBeneficialOwnersResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBeneficialOwnersResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BeneficialOwners" type="BeneficialOwners" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBeneficialOwnersResponseTypeDef", propOrder = {
    "beneficialOwners"
})
public class GetBeneficialOwnersResponseTypeDef {

    // Optional in the schema, so null is normal and means no BeneficialOwners element. Callers of
    // the getter must handle null. Field access lets JAXB set this without the setter.
    @XmlElement(name = "BeneficialOwners")
    protected BeneficialOwners beneficialOwners;

    /**
     * Gets the value of the beneficialOwners property.
     * 
     * @return
     *     possible object is
     *     {@link BeneficialOwners }
     *     
     */
    public BeneficialOwners getBeneficialOwners() {
        return beneficialOwners;
    }

    /**
     * Sets the value of the beneficialOwners property.
     * 
     * @param value
     *     allowed object is
     *     {@link BeneficialOwners }
     *     
     */
    public void setBeneficialOwners(BeneficialOwners value) {
        // Passing null drops the element from the next marshal.
        this.beneficialOwners = value;
    }

}
