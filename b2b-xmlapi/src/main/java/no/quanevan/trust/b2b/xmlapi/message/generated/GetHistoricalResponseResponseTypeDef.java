package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetHistoricalResponseResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetHistoricalResponseResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HistoricalResponse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetHistoricalResponseResponseTypeDef", propOrder = {
    "historicalResponse"
})
public class GetHistoricalResponseResponseTypeDef {

    // Required and held as a plain string. This class does not parse any structure inside it, and
    // markup characters are escaped on marshalling rather than embedded as XML.
    @XmlElement(name = "HistoricalResponse", required = true)
    protected String historicalResponse;

    /**
     * Gets the value of the historicalResponse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistoricalResponse() {
        return historicalResponse;
    }

    /**
     * Sets the value of the historicalResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistoricalResponse(String value) {
        // Null is accepted and drops the element from the output.
        this.historicalResponse = value;
    }

}
