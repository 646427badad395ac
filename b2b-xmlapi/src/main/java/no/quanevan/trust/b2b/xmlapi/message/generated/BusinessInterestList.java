package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="BusinessInterest" type="businessInterestTypeDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"businessInterest"})
public class BusinessInterestList {

    // minOccurs 0 allows an empty list. With no setter, callers add to or clear the returned list
    // instead.
    @XmlElement(name = "BusinessInterest")
    protected List<BusinessInterestTypeDef> businessInterest;

    /**
     * Gets the value of the businessInterest property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessInterest property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessInterest().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link BusinessInterestTypeDef }
     */
    public List<BusinessInterestTypeDef> getBusinessInterest() {
        // Created lazily, so the getter never returns null. The first call on an object with no
        // BusinessInterest elements sets the field to an empty list.
        if (businessInterest == null) {
            businessInterest = new ArrayList<BusinessInterestTypeDef>();
        }
        return this.businessInterest;
    }

}
