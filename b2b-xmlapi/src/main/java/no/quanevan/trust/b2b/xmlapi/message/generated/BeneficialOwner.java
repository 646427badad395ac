package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BeneficialOwner complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BeneficialOwner">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BirthDay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OwnershipPercent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BeneficialOwner", propOrder = {
    "name",
    "birthDay",
    "ownershipPercent"
})
public class BeneficialOwner {

    // Required by the schema. With a schema set, reading or writing an owner without Name fails.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Optional plain text, so no date format is checked when binding.
    @XmlElement(name = "BirthDay")
    protected String birthDay;
    // Optional plain text, so no number or range is checked when binding.
    @XmlElement(name = "OwnershipPercent")
    protected String ownershipPercent;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String value) {
        this.birthDay = value;
    }

    public String getOwnershipPercent() {
        return ownershipPercent;
    }

    public void setOwnershipPercent(String value) {
        this.ownershipPercent = value;
    }

}
