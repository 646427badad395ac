package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BeneficialOwners complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BeneficialOwners">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BeneficialOwner" type="BeneficialOwner" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BeneficialOwners", propOrder = {"beneficialOwners"})
@XmlRootElement(name = "BeneficialOwners")
public class BeneficialOwners {

    // The schema requires at least one BeneficialOwner, but setBeneficialOwners accepts an empty
    // or null list.
    @XmlElement(name = "BeneficialOwner", required = true)
    protected List<BeneficialOwner> beneficialOwners;

    /**
     * Sets the value of the beneficialOwners property.
     *
     * @param beneficialOwners allowed object is
     *                         {@link List <BeneficialOwner> }
     */
    public void setBeneficialOwners(List<BeneficialOwner> beneficialOwners) {
        // Stores the caller's list itself, so later changes to that list show up here. There is no
        // getter, and JAXB reads the field directly.
        this.beneficialOwners = beneficialOwners;
    }
}
