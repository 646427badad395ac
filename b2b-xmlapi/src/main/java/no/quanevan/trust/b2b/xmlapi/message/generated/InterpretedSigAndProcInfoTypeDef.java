/*
 * Describes one interpreted entry: a required DataSource and SignatureType, then optional relation
 * type, conclusion type, header text and SigAndProcRelations, emitted in that order. JAXB binds
 * the fields directly, and InterpretedSPInfoList collects these entries.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name starts with a lowercase letter, unlike the Java class, so schema references
 * and any xsi:type values must use interpretedSigAndProcInfoTypeDef exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interpretedSigAndProcInfoTypeDef", propOrder = {
    "dataSource",
    "signatureType",
    "signatureRelationType",
    "signatureConclusionType",
    "headerText",
    "sigAndProcRelations"
})
public class InterpretedSigAndProcInfoTypeDef {

    // DataSource and SignatureType are the only required elements; the flag governs the schema, so
    // unvalidated input can still leave them null.
    @XmlElement(name = "DataSource", required = true)
    protected DataSourceTypeDef dataSource;
    @XmlElement(name = "SignatureType", required = true)
    protected SignatureTypeDef signatureType;
    @XmlElement(name = "SignatureRelationType")
    protected SignatureRelationDef signatureRelationType;
    @XmlElement(name = "SignatureConclusionType")
    protected SignatureConclusionTypeDef signatureConclusionType;
    // HeaderText is a free string with no format check, while the neighbouring fields are typed
    // objects defined by their own classes.
    @XmlElement(name = "HeaderText")
    protected String headerText;
    // Single SigAndProcRelations wrapper, null when the element is absent, so callers must check
    // it before reading its contents.
    @XmlElement(name = "SigAndProcRelations")
    protected SigAndProcRelations sigAndProcRelations;

    public DataSourceTypeDef getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSourceTypeDef value) {
        this.dataSource = value;
    }

    public SignatureTypeDef getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(SignatureTypeDef value) {
        this.signatureType = value;
    }

    public SignatureRelationDef getSignatureRelationType() {
        return signatureRelationType;
    }

    public void setSignatureRelationType(SignatureRelationDef value) {
        this.signatureRelationType = value;
    }

    public SignatureConclusionTypeDef getSignatureConclusionType() {
        return signatureConclusionType;
    }

    public void setSignatureConclusionType(SignatureConclusionTypeDef value) {
        this.signatureConclusionType = value;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String value) {
        this.headerText = value;
    }

    public SigAndProcRelations getSigAndProcRelations() {
        return sigAndProcRelations;
    }

    public void setSigAndProcRelations(SigAndProcRelations value) {
        this.sigAndProcRelations = value;
    }

}
