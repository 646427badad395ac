package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Shadow record type
 * 
 * <p>Java class for shadowRegRecordTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="shadowRegRecordTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecordType" type="shadowRegRecordTypeTypeDef"/>
 *         &lt;element name="RecordValue" type="stringType"/>
 *         &lt;element name="ActionType" type="shadowRegActionTypeDef"/>
 *         &lt;element name="Description" type="stringType"/>
 *         &lt;element name="InsertedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="RecordName" type="stringType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shadowRegRecordTypeDef", propOrder = {
        "recordType",
        "recordValue",
        "actionType",
        "description",
        "insertedDate",
        "recordName"
})
public class ShadowRegRecordTypeDef {

    // All six elements are required, unlike in RecordIdentifier. No setter checks for null, so a
    // record must be fully filled in before marshalling.
    @XmlElement(name = "RecordType", required = true)
    protected ShadowRegRecordTypeTypeDef recordType;
    @XmlElement(name = "RecordValue", required = true)
    protected String recordValue;
    // ActionType accepts only Approve or Reject, through ShadowRegActionTypeDef.
    @XmlElement(name = "ActionType", required = true)
    protected ShadowRegActionTypeDef actionType;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // InsertedDate is a Date in Java and an xs:dateTime string on the wire. Adapter1 does the
    // conversion and is shared with PersonTypeDef.updated.
    @XmlElement(name = "InsertedDate", required = true, type = String.class)
    @XmlJavaTypeAdapter(no.quanevan.trust.b2b.xmlapi.message.generated.Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date insertedDate;
    // RecordName is last in the XML sequence. Changing propOrder changes the element order in the
    // output.
    @XmlElement(name = "RecordName", required = true)
    protected String recordName;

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

    /**
     * Gets the value of the actionType property.
     * 
     * @return
     *     possible object is
     *     {@link ShadowRegActionTypeDef }
     *     
     */
    public ShadowRegActionTypeDef getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShadowRegActionTypeDef }
     *     
     */
    public void setActionType(ShadowRegActionTypeDef value) {
        this.actionType = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the insertedDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getInsertedDate() {
        // Returns the stored Date itself, so changing the returned object changes this record.
        return insertedDate;
    }

    /**
     * Sets the value of the insertedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setInsertedDate(Date value) {
        // Keeps the Date object passed in, so later changes by the caller show up here.
        this.insertedDate = value;
    }

    /**
     * Gets the value of the recordName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordName() {
        return recordName;
    }

    /**
     * Sets the value of the recordName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordName(String value) {
        this.recordName = value;
    }

}
