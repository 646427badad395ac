package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHistoricalResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHistoricalResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HistoricalMessageID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHistoricalResponseTypeDef", propOrder = {
    "historicalMessageID"
})
public class GetHistoricalResponseTypeDef {

    // Sole, required element of this request. The XML name is fixed by the annotation, so renaming
    // the field needs propOrder updated but leaves the element name unchanged. The setter accepts
    // null, and a null ID is omitted when marshalled.
    @XmlElement(name = "HistoricalMessageID", required = true)
    protected String historicalMessageID;

    /**
     * Gets the value of the historicalMessageID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistoricalMessageID() {
        return historicalMessageID;
    }

    /**
     * Sets the value of the historicalMessageID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistoricalMessageID(String value) {
        this.historicalMessageID = value;
    }

}
