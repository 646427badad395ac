package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerifySignatureAndProcurationResponseTypeDef.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="VerifySignatureAndProcurationResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataSource" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}dataSourceTypeDef"/>
 *         &lt;element name="SignatureType" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}signatureTypeDef"/>
 *         &lt;element name="SignatureConclusion" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}signatureConclusionTypeDef"/>
 *         &lt;element name="ShadowRegEntry" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}ShadowRegRecordTypeDef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifySignatureAndProcurationResponseTypeDef", propOrder = {
    "dataSource", "signatureType", "signatureConclusion", "shadowRegEntry" })
public class VerifySignatureAndProcurationResponseTypeDef {

    // The first three fields are required by the schema and are written in propOrder order.
    // Nothing here checks that they are set before marshalling.
    @XmlElement(name = "DataSource", required = true)
    protected DataSourceTypeDef dataSource;
    // Bound to SignatureTypeDef, so only "Signature" or "Procuration" are valid values in the XML.
    @XmlElement(name = "SignatureType", required = true)
    protected SignatureTypeDef signatureType;
    @XmlElement(name = "SignatureConclusion", required = true)
    protected SignatureConclusionTypeDef signatureConclusion;
    // Optional. Null leaves ShadowRegEntry out, and a response without it unmarshals to null here.
    @XmlElement(name = "ShadowRegEntry")
    protected ShadowRegRecordTypeDef shadowRegEntry;

    /**
     * Gets the value of the dataSource property.
     * 
     * @return possible object is
     *         {@link DataSourceTypeDef }
     * 
     */
    public DataSourceTypeDef getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *            allowed object is
     *            {@link DataSourceTypeDef }
     * 
     */
    public void setDataSource(DataSourceTypeDef value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the signatureType property.
     * 
     * @return possible object is
     *         {@link SignatureTypeDef }
     * 
     */
    public SignatureTypeDef getSignatureType() {
        return signatureType;
    }

    /**
     * Sets the value of the signatureType property.
     * 
     * @param value
     *            allowed object is
     *            {@link SignatureTypeDef }
     * 
     */
    public void setSignatureType(SignatureTypeDef value) {
        this.signatureType = value;
    }

    /**
     * Gets the value of the signatureConclusion property.
     * 
     * @return possible object is
     *         {@link SignatureConclusionTypeDef }
     * 
     */
    public SignatureConclusionTypeDef getSignatureConclusion() {
        return signatureConclusion;
    }

    /**
     * Sets the value of the signatureConclusion property.
     * 
     * @param value
     *            allowed object is
     *            {@link SignatureConclusionTypeDef }
     * 
     */
    public void setSignatureConclusion(
            SignatureConclusionTypeDef value) {
        this.signatureConclusion = value;
    }

    /**
     * Gets the value of the shadowRegEntry property.
     * 
     * @return possible object is
     *         {@link ShadowRegRecordTypeDef }
     * 
     */
    public ShadowRegRecordTypeDef getShadowRegEntry() {
        // Null is a normal result, so callers must test for it before use.
        return shadowRegEntry;
    }

    /**
     * Sets the value of the shadowRegEntry property.
     * 
     * @param value
     *            allowed object is
     *            {@link ShadowRegRecordTypeDef }
     * 
     */
    public void setShadowRegEntry(ShadowRegRecordTypeDef value) {
        this.shadowRegEntry = value;
    }

}
