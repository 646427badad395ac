package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Remove shadow record request type
 * 
 * <p>Java class for RemoveShadowRegRecordTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RemoveShadowRegRecordTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecordType" type="shadowRegRecordTypeTypeDef"/>
 *         &lt;element name="RecordValue" type="stringType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveShadowRegRecordTypeDef", propOrder = {
        "recordType",
        "recordValue"
})
public class RemoveShadowRegRecordTypeDef {

    // A remove request names a record by its type and value, and both are required. This differs
    // from RecordIdentifier, where the value may be absent.
    @XmlElement(name = "RecordType", required = true)
    protected ShadowRegRecordTypeTypeDef recordType;
    // The setter accepts null, so callers must supply RecordValue themselves to keep the request
    // valid.
    @XmlElement(name = "RecordValue", required = true)
    protected String recordValue;

    /**
     * Gets the value of the recordType property.
     * 
     * @return
     *     possible object is
     *     {@link ShadowRegRecordTypeTypeDef }
     *     
     */
    public ShadowRegRecordTypeTypeDef getRecordType() {
        return recordType;
    }

    /**
     * Sets the value of the recordType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShadowRegRecordTypeTypeDef }
     *     
     */
    public void setRecordType(ShadowRegRecordTypeTypeDef value) {
        this.recordType = value;
    }

    /**
     * Gets the value of the recordValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordValue() {
        return recordValue;
    }

    /**
     * Sets the value of the recordValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordValue(String value) {
        this.recordValue = value;
    }

}
