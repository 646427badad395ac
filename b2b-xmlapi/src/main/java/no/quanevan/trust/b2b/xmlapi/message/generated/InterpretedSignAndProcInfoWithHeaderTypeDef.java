package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Signature and processing informationtype
 * 
 * <p>Java class for interpretedSignAndProcInfoWithHeaderTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="interpretedSignAndProcInfoWithHeaderTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SignatureType" type="signatureTypeDef"/>
 *         &lt;element name="SigAndProcRelations" type="SigAndProcRelations" minOccurs="0"/>
 *         &lt;element name="HeaderText" type="stringToBeSigned" minOccurs="0"/>
 *         &lt;element name="SignatureRelationType" type="signatureRelation" minOccurs="0"/>
 *         &lt;element name="DataSource" type="dataSourceTypeDef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interpretedSignAndProcInfoWithHeaderTypeDef", propOrder = {
        "signatureType",
        "sigAndProcRelations",
        "headerText",
        "signatureRelationType",
        "dataSource"
})
public class InterpretedSignAndProcInfoWithHeaderTypeDef {

    // SignatureType is required by the schema, but the setter accepts null, so callers must set it
    // before marshalling. Fields are written in propOrder, which must keep the schema sequence.
    @XmlElement(name = "SignatureType", required = true)
    protected SignatureTypeDef signatureType;
    // SigAndProcRelations, HeaderText and SignatureRelationType are optional. A null field is left
    // out of the XML.
    @XmlElement(name = "SigAndProcRelations")
    protected SigAndProcRelations sigAndProcRelations;
    // HeaderText has the schema type stringToBeSigned but is held as a plain String. Its length
    // and content are not checked here.
    @XmlElement(name = "HeaderText")
    protected String headerText;
    @XmlElement(name = "SignatureRelationType")
    protected SignatureRelationDef signatureRelationType;
    // DataSource is required like SignatureType and comes last in the sequence. If a field is
    // renamed or moved, propOrder and the schema must change with it.
    @XmlElement(name = "DataSource", required = true)
    protected DataSourceTypeDef dataSource;

    /**
     * Gets the value of the signatureType property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureTypeDef }
     *     
     */
    public SignatureTypeDef getSignatureType() {
        return signatureType;
    }

    /**
     * Sets the value of the signatureType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureTypeDef }
     *     
     */
    public void setSignatureType(SignatureTypeDef value) {
        this.signatureType = value;
    }

    /**
     * Gets the value of the sigAndProcRelations property.
     * 
     * @return
     *     possible object is
     *     {@link SigAndProcRelations }
     *     
     */
    public SigAndProcRelations getSigAndProcRelations() {
        return sigAndProcRelations;
    }

    /**
     * Sets the value of the sigAndProcRelations property.
     * 
     * @param value
     *     allowed object is
     *     {@link SigAndProcRelations }
     *     
     */
    public void setSigAndProcRelations(SigAndProcRelations value) {
        this.sigAndProcRelations = value;
    }

    /**
     * Gets the value of the headerText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHeaderText() {
        return headerText;
    }

    /**
     * Sets the value of the headerText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHeaderText(String value) {
        this.headerText = value;
    }

    /**
     * Gets the value of the signatureRelationType property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureRelationDef }
     *     
     */
    public SignatureRelationDef getSignatureRelationType() {
        return signatureRelationType;
    }

    /**
     * Sets the value of the signatureRelationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureRelationDef }
     *     
     */
    public void setSignatureRelationType(SignatureRelationDef value) {
        this.signatureRelationType = value;
    }

    /**
     * Gets the value of the dataSource property.
     * 
     * @return
     *     possible object is
     *     {@link DataSourceTypeDef }
     *     
     */
    public DataSourceTypeDef getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSourceTypeDef }
     *     
     */
    public void setDataSource(DataSourceTypeDef value) {
        this.dataSource = value;
    }

}
