package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHistoricalResponseIDResponses complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHistoricalResponseIDResponses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetHistoricalResponseIDResponse" type="GetHistoricalResponseIDResponsesTypeDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHistoricalResponseIDResponses", propOrder = {
    "getHistoricalResponseIDResponse"
})
public class GetHistoricalResponseIDResponses {

    // Zero or more entries, per the schema, so an empty list is valid and marshals to no child
    // elements. Each entry is itself a list holder of GetHistoricalResponseIDResponseTypeDef
    // items.
    @XmlElement(name = "GetHistoricalResponseIDResponse")
    protected List<GetHistoricalResponseIDResponsesTypeDef> getHistoricalResponseIDResponse;

    /**
     * Gets the value of the getHistoricalResponseIDResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the getHistoricalResponseIDResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGetHistoricalResponseIDResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GetHistoricalResponseIDResponsesTypeDef }
     * 
     * 
     */
    public List<GetHistoricalResponseIDResponsesTypeDef> getGetHistoricalResponseIDResponse() {
        // Created lazily so the getter never returns null, even if the field was never set. The
        // returned list is live, and changes to it show up in the marshalled output.
        if (getHistoricalResponseIDResponse == null) {
            getHistoricalResponseIDResponse = new ArrayList<GetHistoricalResponseIDResponsesTypeDef>();
        }
        return this.getHistoricalResponseIDResponse;
    }

}
