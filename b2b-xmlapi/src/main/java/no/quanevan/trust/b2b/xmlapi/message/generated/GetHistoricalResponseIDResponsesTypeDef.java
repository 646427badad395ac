package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHistoricalResponseIDResponsesTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHistoricalResponseIDResponsesTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetHistoricalResponseIDs" type="GetHistoricalResponseIDResponseTypeDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHistoricalResponseIDResponsesTypeDef", propOrder = {
    "getHistoricalResponseIDs"
})
public class GetHistoricalResponseIDResponsesTypeDef {

    // With no wrapper annotation, the element name GetHistoricalResponseIDs repeats once per item
    // rather than enclosing them. Zero items is valid and writes no elements at all.
    @XmlElement(name = "GetHistoricalResponseIDs")
    protected List<GetHistoricalResponseIDResponseTypeDef> getHistoricalResponseIDs;

    /**
     * Gets the value of the getHistoricalResponseIDs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the getHistoricalResponseIDs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGetHistoricalResponseIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GetHistoricalResponseIDResponseTypeDef }
     * 
     * 
     */
    public List<GetHistoricalResponseIDResponseTypeDef> getGetHistoricalResponseIDs() {
        // Same lazy creation as the other list getters. The result is never null, and it is the
        // stored list itself, so adding to it is how items are added.
        if (getHistoricalResponseIDs == null) {
            getHistoricalResponseIDs = new ArrayList<GetHistoricalResponseIDResponseTypeDef>();
        }
        return this.getHistoricalResponseIDs;
    }

}
