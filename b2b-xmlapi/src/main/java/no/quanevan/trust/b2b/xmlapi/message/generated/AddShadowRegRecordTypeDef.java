package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddShadowRegRecordTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="AddShadowRegRecordTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RecordType" type="shadowRegRecordTypeTypeDef"/>
 *         &lt;element name="RecordValue" type="shadowRegRecordValueTypeDef"/>
 *         &lt;element name="ActionType" type="shadowRegActionTypeDef"/>
 *         &lt;element name="Description" type="shadowRegRecordDescriptionTypeDef"/>
 *         &lt;element name="RecordName" type="shadowRegRecordNameTypeDef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddShadowRegRecordTypeDef", propOrder = {"recordType", "recordValue", "actionType", "description", "recordName"})
public class AddShadowRegRecordTypeDef {

    // Field access makes JAXB bind these fields directly and skip the setters. propOrder fixes the
    // element order on output and must name every bound field. A mismatch makes JAXB reject the
    // class.
    @XmlElement(name = "RecordType", required = true)
    protected ShadowRegRecordTypeTypeDef recordType;
    // RecordValue and RecordName are plain Strings. The limits of their schema types are not
    // enforced by setRecordValue or setRecordName.
    @XmlElement(name = "RecordValue", required = true)
    protected String recordValue;
    @XmlElement(name = "ActionType", required = true)
    protected ShadowRegActionTypeDef actionType;
    // Description is held as text, and its schema type shadowRegRecordDescriptionTypeDef is not
    // checked in Java.
    @XmlElement(name = "Description", required = true)
    protected String description;
    // All five elements are required, but nothing here rejects null, so a record built in code can
    // lack any of them.
    @XmlElement(name = "RecordName", required = true)
    protected String recordName;

    /**
     * Gets the value of the recordType property.
     *
     * @return possible object is
     *         {@link ShadowRegRecordTypeTypeDef }
     */
    public ShadowRegRecordTypeTypeDef getRecordType() {
        // Returns null until the field is set or unmarshalled, since no default is supplied.
        return recordType;
    }

    /**
     * Sets the value of the recordType property.
     *
     * @param value allowed object is
     *              {@link ShadowRegRecordTypeTypeDef }
     */
    public void setRecordType(ShadowRegRecordTypeTypeDef value) {
        this.recordType = value;
    }

    /**
     * Gets the value of the recordValue property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRecordValue() {
        return recordValue;
    }

    /**
     * Sets the value of the recordValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRecordValue(String value) {
        this.recordValue = value;
    }

    /**
     * Gets the value of the actionType property.
     *
     * @return possible object is
     *         {@link ShadowRegActionTypeDef }
     */
    public ShadowRegActionTypeDef getActionType() {
        return actionType;
    }

    /**
     * Sets the value of the actionType property.
     *
     * @param value allowed object is
     *              {@link ShadowRegActionTypeDef }
     */
    public void setActionType(ShadowRegActionTypeDef value) {
        this.actionType = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the recordName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRecordName() {
        return recordName;
    }

    /**
     * Sets the value of the recordName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRecordName(String value) {
        this.recordName = value;
    }

}
