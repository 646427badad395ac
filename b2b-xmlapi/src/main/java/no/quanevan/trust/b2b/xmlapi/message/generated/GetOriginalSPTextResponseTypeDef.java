package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetOriginalSPTextResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetOriginalSPTextResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InterpretedSPTexts" type="InterpretedSPTexts"/>
 *         &lt;element name="ShadowRegRecord" type="ShadowRegRecordTypeDef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetOriginalSPTextResponseTypeDef", propOrder = {
    "interpretedSPTexts",
    "shadowRegRecord"
})
public class GetOriginalSPTextResponseTypeDef {

    // Required and written before ShadowRegRecord, per propOrder. The setter still accepts null,
    // which drops the element from the output.
    @XmlElement(name = "InterpretedSPTexts", required = true)
    protected InterpretedSPTexts interpretedSPTexts;
    // Optional; null means no ShadowRegRecord element, so callers of the getter must handle null.
    @XmlElement(name = "ShadowRegRecord")
    protected ShadowRegRecordTypeDef shadowRegRecord;

    /**
     * Gets the value of the interpretedSPTexts property.
     * 
     * @return
     *     possible object is
     *     {@link InterpretedSPTexts }
     *     
     */
    public InterpretedSPTexts getInterpretedSPTexts() {
        return interpretedSPTexts;
    }

    /**
     * Sets the value of the interpretedSPTexts property.
     * 
     * @param value
     *     allowed object is
     *     {@link InterpretedSPTexts }
     *     
     */
    public void setInterpretedSPTexts(InterpretedSPTexts value) {
        this.interpretedSPTexts = value;
    }

    /**
     * Gets the value of the shadowRegRecord property.
     * 
     * @return
     *     possible object is
     *     {@link ShadowRegRecordTypeDef }
     *     
     */
    public ShadowRegRecordTypeDef getShadowRegRecord() {
        return shadowRegRecord;
    }

    /**
     * Sets the value of the shadowRegRecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShadowRegRecordTypeDef }
     *     
     */
    public void setShadowRegRecord(ShadowRegRecordTypeDef value) {
        // Passing null clears any earlier record.
        this.shadowRegRecord = value;
    }

}
