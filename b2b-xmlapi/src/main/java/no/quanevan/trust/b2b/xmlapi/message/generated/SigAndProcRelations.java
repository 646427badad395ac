package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Signer and processor relation.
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
 *         &lt;element ref="SigAndProcRelation" maxOccurs="unbounded"/>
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
        "sigAndProcRelation"
})
@XmlRootElement(name = "SigAndProcRelations")
public class SigAndProcRelations {

    // The schema requires at least one SigAndProcRelation, since it has no minOccurs="0". The list
    // created on first access may still be empty, so callers must add an entry before marshalling.
    @XmlElement(name = "SigAndProcRelation", required = true)
    protected List<SigAndProcRelation> sigAndProcRelation;

    /**
     * Gets the value of the sigAndProcRelation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sigAndProcRelation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSigAndProcRelation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SigAndProcRelation }
     * 
     * 
     */
    public List<SigAndProcRelation> getSigAndProcRelation() {
        // Never returns null. The same list is returned on every call, and its contents are what
        // gets marshalled.
        if (sigAndProcRelation == null) {
            sigAndProcRelation = new ArrayList<SigAndProcRelation>();
        }
        return this.sigAndProcRelation;
    }

}
