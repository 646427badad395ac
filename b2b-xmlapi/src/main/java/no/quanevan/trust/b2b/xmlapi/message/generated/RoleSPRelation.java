package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Relation between role and signer
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="BusinessPosition" type="businessPositionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "count",
        "businessPosition"
})
public class RoleSPRelation {

    // count has no @XmlElement, so it binds to the element "count" by its field name. It is a
    // primitive, so an unset value is written as 0 rather than left out.
    protected int count;
    // BusinessPosition is optional. Null means the element is left out.
    @XmlElement(name = "BusinessPosition")
    protected BusinessPositionType businessPosition;

    /**
     * Gets the value of the count property.
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Gets the value of the businessPosition property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessPositionType }
     *     
     */
    public BusinessPositionType getBusinessPosition() {
        return businessPosition;
    }

    /**
     * Sets the value of the businessPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessPositionType }
     *     
     */
    public void setBusinessPosition(BusinessPositionType value) {
        this.businessPosition = value;
    }

}
