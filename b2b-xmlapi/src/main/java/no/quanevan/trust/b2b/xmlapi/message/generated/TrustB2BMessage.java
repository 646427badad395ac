package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TrustB2BHeader" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}trustB2BStdHeaderType"/>
 *         &lt;choice>
 *           &lt;element name="GetBusinessCertificate" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessCertificateTypeDef"/>
 *           &lt;element name="GetBusinessCertificateResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessCertificateResponseTypeDef"/>
 *           &lt;element name="GetBusinessInterests" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessInterestsTypeDef"/>
 *           &lt;element name="GetBusinessInterestsResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessInterestsResponseTypeDef"/>
 *           &lt;element name="GetBusinessPositionCodes" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessPositionCodesTypeDef"/>
 *           &lt;element name="GetBusinessPositionCodesResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBusinessPositionCodesResponseTypeDef"/>
 *           &lt;element name="GetSPInfoByOrg" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSPInfoByOrgTypeDef"/>
 *           &lt;element name="GetSPInfoByOrgResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSPInfoByOrgResponseTypeDef"/>
 *           &lt;element name="GetSPInfoByPersonAndOrg" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSPInfoByPersonAndOrgTypeDef"/>
 *           &lt;element name="GetSPInfoByPersonAndOrgResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSPInfoByPersonAndOrgResponseTypeDef"/>
 *           &lt;element name="VerifySignatureAndProcuration" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}VerifySignatureAndProcurationTypeDef"/>
 *           &lt;element name="VerifySignatureAndProcurationResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}VerifySignatureAndProcurationResponseTypeDef"/>
 *           &lt;element name="AddShadowRegRecord" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}AddShadowRegRecordTypeDef"/>
 *           &lt;element name="AddShadowRegRecordResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}AddShadowRegRecordResponseTypeDef"/>
 *           &lt;element name="RemoveShadowRegRecord" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}RemoveShadowRegRecordTypeDef"/>
 *           &lt;element name="RemoveShadowRegRecordResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}RemoveShadowRegRecordResponseTypeDef"/>
 *           &lt;element name="GetShadowRegRecords" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetShadowRegRecordsTypeDef"/>
 *           &lt;element name="GetShadowRegRecordsResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetShadowRegRecordsResponseTypeDef"/>
 *           &lt;element name="GetHistoricalResponseID" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetHistoricalResponseIDTypeDef"/>
 *           &lt;element name="GetHistoricalResponseIDResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetHistoricalResponseIDResponsesTypeDef"/>
 *           &lt;element name="GetHistoricalResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetHistoricalResponseTypeDef"/>
 *           &lt;element name="GetOriginalSPText" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetOriginalSPTextTypeDef"/>
 *           &lt;element name="GetOriginalSPTextResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetOriginalSPTextResponseTypeDef"/>
 *           &lt;element name="ErrorResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}ErrorResponseTypeDef"/>
 *           &lt;element name="GetPersonInfo" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetPersonInfoTypeDef"/>
 *           &lt;element name="GetPersonInfoResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetPersonInfoResponseTypeDef"/>
 *           &lt;element name="GetOrgInfo" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetOrgInfoTypeDef"/>
 *           &lt;element name="GetOrgInfoResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetOrgInfoResponseTypeDef"/>
 *           &lt;element name="GetBeneficialOwners" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBeneficialOwnersTypeDef"/>
 *           &lt;element name="GetBeneficialOwnersResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetBeneficialOwnersResponseTypeDef"/>
 *           &lt;element name="GetPersonInfoBySSN" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetPersonInfoBySSNTypeDef"/>
 *           &lt;element name="GetPersonInfoBySSNResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetPersonInfoBySSNResponseTypeDef"/>
 *           &lt;element name="GetSolitarySR" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSolitarySRTypeDef"/>
 *           &lt;element name="GetSolitarySRResponse" type="{http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#}GetSolitarySRResponseTypeDef"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "trustB2BHeader",
        "getBusinessCertificate", "getBusinessCertificateResponse",
        "getBusinessInterests", "getBusinessInterestsResponse",
        "getBusinessPositionCodes", "getBusinessPositionCodesResponse",
        "getSPInfoByOrg", "getSPInfoByOrgResponse", "getSPInfoByPersonAndOrg",
        "getSPInfoByPersonAndOrgResponse", "verifySignatureAndProcuration",
        "verifySignatureAndProcurationResponse", "addShadowRegRecord",
        "addShadowRegRecordResponse", "removeShadowRegRecord",
        "removeShadowRegRecordResponse", "getShadowRegRecords",
        "getShadowRegRecordsResponse", "getHistoricalResponseID",
        "getHistoricalResponseIDResponse", "getHistoricalResponse",
        "getOriginalSPText", "getOriginalSPTextResponse", "errorResponse",
        "getPersonInfo", "getPersonInfoResponse", "getOrgInfo",
        "getOrgInfoResponse", "getBeneficialOwners",
        "getBeneficialOwnersResponse", "getPersonInfoBySSN",
        "getPersonInfoBySSNResponse", "getSolitarySR", "getSolitarySRResponse" })
@XmlRootElement(name = "TrustB2BMessage")
public class TrustB2BMessage {

    // Only the header is required. Every other field is one branch of the schema's single choice,
    // so a valid message holds the header plus exactly one non-null body field. Nothing in this
    // class enforces that: the marshaller writes every non-null field, in propOrder order.
    @XmlElement(name = "TrustB2BHeader", required = true)
    protected TrustB2BStdHeaderType trustB2BHeader;
    // Field access binds the XML to these annotated fields, so element names come from the
    // annotations, not from the accessor names below. Each field must also appear exactly once in
    // propOrder, or creating the JAXB context fails.
    @XmlElement(name = "GetBusinessCertificate")
    protected GetBusinessCertificateTypeDef getBusinessCertificate;
    // A request and its response are separate branches of the same choice, so a schema-valid
    // message never holds both.
    @XmlElement(name = "GetBusinessCertificateResponse")
    protected GetBusinessCertificateResponseTypeDef getBusinessCertificateResponse;
    @XmlElement(name = "GetBusinessInterests")
    protected GetBusinessInterestsTypeDef getBusinessInterests;
    @XmlElement(name = "GetBusinessInterestsResponse")
    protected GetBusinessInterestsResponseTypeDef getBusinessInterestsResponse;
    @XmlElement(name = "GetBusinessPositionCodes")
    protected GetBusinessPositionCodesTypeDef getBusinessPositionCodes;
    @XmlElement(name = "GetBusinessPositionCodesResponse")
    protected GetBusinessPositionCodesResponseTypeDef getBusinessPositionCodesResponse;
    @XmlElement(name = "GetSPInfoByOrg")
    protected GetSPInfoByOrgTypeDef getSPInfoByOrg;
    @XmlElement(name = "GetSPInfoByOrgResponse")
    protected GetSPInfoByOrgResponseTypeDef getSPInfoByOrgResponse;
    @XmlElement(name = "GetSPInfoByPersonAndOrg")
    protected GetSPInfoByPersonAndOrgTypeDef getSPInfoByPersonAndOrg;
    @XmlElement(name = "GetSPInfoByPersonAndOrgResponse")
    protected GetSPInfoByPersonAndOrgResponseTypeDef getSPInfoByPersonAndOrgResponse;
    @XmlElement(name = "VerifySignatureAndProcuration")
    protected VerifySignatureAndProcurationTypeDef verifySignatureAndProcuration;
    @XmlElement(name = "VerifySignatureAndProcurationResponse")
    protected VerifySignatureAndProcurationResponseTypeDef verifySignatureAndProcurationResponse;
    @XmlElement(name = "AddShadowRegRecord")
    protected AddShadowRegRecordTypeDef addShadowRegRecord;
    @XmlElement(name = "AddShadowRegRecordResponse")
    protected AddShadowRegRecordResponseTypeDef addShadowRegRecordResponse;
    @XmlElement(name = "RemoveShadowRegRecord")
    protected RemoveShadowRegRecordTypeDef removeShadowRegRecord;
    @XmlElement(name = "RemoveShadowRegRecordResponse")
    protected RemoveShadowRegRecordResponseTypeDef removeShadowRegRecordResponse;
    @XmlElement(name = "GetShadowRegRecords")
    protected GetShadowRegRecordsTypeDef getShadowRegRecords;
    @XmlElement(name = "GetShadowRegRecordsResponse")
    protected GetShadowRegRecordsResponseTypeDef getShadowRegRecordsResponse;
    @XmlElement(name = "GetHistoricalResponseID")
    protected GetHistoricalResponseIDTypeDef getHistoricalResponseID;
    // The element name ends in "Response" but the schema type ends in "Responses"; keep the two as
    // they are when regenerating or renaming.
    @XmlElement(name = "GetHistoricalResponseIDResponse")
    protected GetHistoricalResponseIDResponsesTypeDef getHistoricalResponseIDResponse;
    @XmlElement(name = "GetHistoricalResponse")
    protected GetHistoricalResponseTypeDef getHistoricalResponse;
    @XmlElement(name = "GetOriginalSPText")
    protected GetOriginalSPTextTypeDef getOriginalSPText;
    @XmlElement(name = "GetOriginalSPTextResponse")
    protected GetOriginalSPTextResponseTypeDef getOriginalSPTextResponse;
    // ErrorResponse is also a branch of the choice, so a message carrying it has no other body.
    @XmlElement(name = "ErrorResponse")
    protected ErrorResponseTypeDef errorResponse;
    @XmlElement(name = "GetPersonInfo")
    protected GetPersonInfoTypeDef getPersonInfo;
    @XmlElement(name = "GetPersonInfoResponse")
    protected GetPersonInfoResponseTypeDef getPersonInfoResponse;
    @XmlElement(name = "GetOrgInfo")
    protected GetOrgInfoTypeDef getOrgInfo;
    @XmlElement(name = "GetOrgInfoResponse")
    protected GetOrgInfoResponseTypeDef getOrgInfoResponse;
    @XmlElement(name = "GetBeneficialOwners")
    protected GetBeneficialOwnersTypeDef getBeneficialOwners;
    @XmlElement(name = "GetBeneficialOwnersResponse")
    protected GetBeneficialOwnersResponseTypeDef getBeneficialOwnersResponse;
    @XmlElement(name = "GetPersonInfoBySSN")
    protected GetPersonInfoBySSNTypeDef getPersonInfoBySSN;
    @XmlElement(name = "GetPersonInfoBySSNResponse")
    protected GetPersonInfoBySSNResponseTypeDef getPersonInfoBySSNResponse;
    @XmlElement(name = "GetSolitarySR")
    protected GetSolitarySRTypeDef getSolitarySR;
    @XmlElement(name = "GetSolitarySRResponse")
    protected GetSolitarySRResponseTypeDef getSolitarySRResponse;

    /**
     * Gets the value of the trustB2BHeader property.
     * 
     * @return possible object is
     *         {@link TrustB2BStdHeaderType }
     * 
     */
    public TrustB2BStdHeaderType getTrustB2BHeader() {
        // May be null on an instance built in code. required = true describes the schema and is
        // not a check on this field.
        return trustB2BHeader;
    }

    /**
     * Sets the value of the trustB2BHeader property.
     * 
     * @param value
     *            allowed object is
     *            {@link TrustB2BStdHeaderType }
     * 
     */
    public void setTrustB2BHeader(TrustB2BStdHeaderType value) {
        // The header is stored by reference, so later changes to it show in this message.
        this.trustB2BHeader = value;
    }

    /**
     * Gets the value of the getBusinessCertificate property.
     * 
     * @return possible object is
     *         {@link GetBusinessCertificateTypeDef }
     * 
     */
    public GetBusinessCertificateTypeDef getGetBusinessCertificate() {
        // Null means this branch is absent. Callers tell the message kind by which body getter
        // returns non-null.
        return getBusinessCertificate;
    }

    /**
     * Sets the value of the getBusinessCertificate property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessCertificateTypeDef }
     * 
     */
    public void setGetBusinessCertificate(
            GetBusinessCertificateTypeDef value) {
        // Does not clear the other body fields. When an instance is reused, set the previous
        // branch back to null, or both are written.
        this.getBusinessCertificate = value;
    }

    /**
     * Gets the value of the getBusinessCertificateResponse property.
     * 
     * @return possible object is
     *         {@link GetBusinessCertificateResponseTypeDef }
     * 
     */
    public GetBusinessCertificateResponseTypeDef getGetBusinessCertificateResponse() {
        return getBusinessCertificateResponse;
    }

    /**
     * Sets the value of the getBusinessCertificateResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessCertificateResponseTypeDef }
     * 
     */
    public void setGetBusinessCertificateResponse(
            GetBusinessCertificateResponseTypeDef value) {
        this.getBusinessCertificateResponse = value;
    }

    /**
     * Gets the value of the getBusinessInterests property.
     * 
     * @return possible object is
     *         {@link GetBusinessInterestsTypeDef }
     * 
     */
    public GetBusinessInterestsTypeDef getGetBusinessInterests() {
        return getBusinessInterests;
    }

    /**
     * Sets the value of the getBusinessInterests property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessInterestsTypeDef }
     * 
     */
    public void setGetBusinessInterests(GetBusinessInterestsTypeDef value) {
        this.getBusinessInterests = value;
    }

    /**
     * Gets the value of the getBusinessInterestsResponse property.
     * 
     * @return possible object is
     *         {@link GetBusinessInterestsResponseTypeDef }
     * 
     */
    public GetBusinessInterestsResponseTypeDef getGetBusinessInterestsResponse() {
        return getBusinessInterestsResponse;
    }

    /**
     * Sets the value of the getBusinessInterestsResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessInterestsResponseTypeDef }
     * 
     */
    public void setGetBusinessInterestsResponse(
            GetBusinessInterestsResponseTypeDef value) {
        this.getBusinessInterestsResponse = value;
    }

    /**
     * Gets the value of the getBusinessPositionCodes property.
     * 
     * @return possible object is
     *         {@link GetBusinessPositionCodesTypeDef }
     * 
     */
    public GetBusinessPositionCodesTypeDef getGetBusinessPositionCodes() {
        return getBusinessPositionCodes;
    }

    /**
     * Sets the value of the getBusinessPositionCodes property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessPositionCodesTypeDef }
     * 
     */
    public void setGetBusinessPositionCodes(
            GetBusinessPositionCodesTypeDef value) {
        this.getBusinessPositionCodes = value;
    }

    /**
     * Gets the value of the getBusinessPositionCodesResponse property.
     * 
     * @return possible object is
     *         {@link GetBusinessPositionCodesResponseTypeDef }
     * 
     */
    public GetBusinessPositionCodesResponseTypeDef getGetBusinessPositionCodesResponse() {
        return getBusinessPositionCodesResponse;
    }

    /**
     * Sets the value of the getBusinessPositionCodesResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBusinessPositionCodesResponseTypeDef }
     * 
     */
    public void setGetBusinessPositionCodesResponse(
            GetBusinessPositionCodesResponseTypeDef value) {
        this.getBusinessPositionCodesResponse = value;
    }

    /**
     * Gets the value of the getSPInfoByOrg property.
     * 
     * @return possible object is
     *         {@link GetSPInfoByOrgTypeDef }
     * 
     */
    public GetSPInfoByOrgTypeDef getGetSPInfoByOrg() {
        return getSPInfoByOrg;
    }

    /**
     * Sets the value of the getSPInfoByOrg property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSPInfoByOrgTypeDef }
     * 
     */
    public void setGetSPInfoByOrg(GetSPInfoByOrgTypeDef value) {
        this.getSPInfoByOrg = value;
    }

    /**
     * Gets the value of the getSPInfoByOrgResponse property.
     * 
     * @return possible object is
     *         {@link GetSPInfoByOrgResponseTypeDef }
     * 
     */
    public GetSPInfoByOrgResponseTypeDef getGetSPInfoByOrgResponse() {
        return getSPInfoByOrgResponse;
    }

    /**
     * Sets the value of the getSPInfoByOrgResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSPInfoByOrgResponseTypeDef }
     * 
     */
    public void setGetSPInfoByOrgResponse(GetSPInfoByOrgResponseTypeDef value) {
        this.getSPInfoByOrgResponse = value;
    }

    /**
     * Gets the value of the getSPInfoByPersonAndOrg property.
     * 
     * @return possible object is
     *         {@link GetSPInfoByPersonAndOrgTypeDef }
     * 
     */
    public GetSPInfoByPersonAndOrgTypeDef getGetSPInfoByPersonAndOrg() {
        return getSPInfoByPersonAndOrg;
    }

    /**
     * Sets the value of the getSPInfoByPersonAndOrg property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSPInfoByPersonAndOrgTypeDef }
     * 
     */
    public void setGetSPInfoByPersonAndOrg(
            GetSPInfoByPersonAndOrgTypeDef value) {
        this.getSPInfoByPersonAndOrg = value;
    }

    /**
     * Gets the value of the getSPInfoByPersonAndOrgResponse property.
     * 
     * @return possible object is
     *         {@link GetSPInfoByPersonAndOrgResponseTypeDef }
     * 
     */
    public GetSPInfoByPersonAndOrgResponseTypeDef getGetSPInfoByPersonAndOrgResponse() {
        return getSPInfoByPersonAndOrgResponse;
    }

    /**
     * Sets the value of the getSPInfoByPersonAndOrgResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSPInfoByPersonAndOrgResponseTypeDef }
     * 
     */
    public void setGetSPInfoByPersonAndOrgResponse(
            GetSPInfoByPersonAndOrgResponseTypeDef value) {
        this.getSPInfoByPersonAndOrgResponse = value;
    }

    /**
     * Gets the value of the verifySignatureAndProcuration property.
     * 
     * @return possible object is
     *         {@link VerifySignatureAndProcurationTypeDef }
     * 
     */
    public VerifySignatureAndProcurationTypeDef getVerifySignatureAndProcuration() {
        // Returns null unless this message carries a VerifySignatureAndProcuration request.
        return verifySignatureAndProcuration;
    }

    /**
     * Sets the value of the verifySignatureAndProcuration property.
     * 
     * @param value
     *            allowed object is
     *            {@link VerifySignatureAndProcurationTypeDef }
     * 
     */
    public void setVerifySignatureAndProcuration(
            VerifySignatureAndProcurationTypeDef value) {
        this.verifySignatureAndProcuration = value;
    }

    /**
     * Gets the value of the verifySignatureAndProcurationResponse property.
     * 
     * @return possible object is
     *         {@link VerifySignatureAndProcurationResponseTypeDef }
     * 
     */
    public VerifySignatureAndProcurationResponseTypeDef getVerifySignatureAndProcurationResponse() {
        // Returns null when the message holds an ErrorResponse or any other body instead.
        return verifySignatureAndProcurationResponse;
    }

    /**
     * Sets the value of the verifySignatureAndProcurationResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link VerifySignatureAndProcurationResponseTypeDef }
     * 
     */
    public void setVerifySignatureAndProcurationResponse(
            VerifySignatureAndProcurationResponseTypeDef value) {
        this.verifySignatureAndProcurationResponse = value;
    }

    /**
     * Gets the value of the addShadowRegRecord property.
     * 
     * @return possible object is
     *         {@link AddShadowRegRecordTypeDef }
     * 
     */
    public AddShadowRegRecordTypeDef getAddShadowRegRecord() {
        return addShadowRegRecord;
    }

    /**
     * Sets the value of the addShadowRegRecord property.
     * 
     * @param value
     *            allowed object is
     *            {@link AddShadowRegRecordTypeDef }
     * 
     */
    public void setAddShadowRegRecord(AddShadowRegRecordTypeDef value) {
        this.addShadowRegRecord = value;
    }

    /**
     * Gets the value of the addShadowRegRecordResponse property.
     * 
     * @return possible object is
     *         {@link AddShadowRegRecordResponseTypeDef }
     * 
     */
    public AddShadowRegRecordResponseTypeDef getAddShadowRegRecordResponse() {
        return addShadowRegRecordResponse;
    }

    /**
     * Sets the value of the addShadowRegRecordResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link AddShadowRegRecordResponseTypeDef }
     * 
     */
    public void setAddShadowRegRecordResponse(
            AddShadowRegRecordResponseTypeDef value) {
        this.addShadowRegRecordResponse = value;
    }

    /**
     * Gets the value of the removeShadowRegRecord property.
     * 
     * @return possible object is
     *         {@link RemoveShadowRegRecordTypeDef }
     * 
     */
    public RemoveShadowRegRecordTypeDef getRemoveShadowRegRecord() {
        return removeShadowRegRecord;
    }

    /**
     * Sets the value of the removeShadowRegRecord property.
     * 
     * @param value
     *            allowed object is
     *            {@link RemoveShadowRegRecordTypeDef }
     * 
     */
    public void setRemoveShadowRegRecord(RemoveShadowRegRecordTypeDef value) {
        this.removeShadowRegRecord = value;
    }

    /**
     * Gets the value of the removeShadowRegRecordResponse property.
     * 
     * @return possible object is
     *         {@link RemoveShadowRegRecordResponseTypeDef }
     * 
     */
    public RemoveShadowRegRecordResponseTypeDef getRemoveShadowRegRecordResponse() {
        return removeShadowRegRecordResponse;
    }

    /**
     * Sets the value of the removeShadowRegRecordResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link RemoveShadowRegRecordResponseTypeDef }
     * 
     */
    public void setRemoveShadowRegRecordResponse(
            RemoveShadowRegRecordResponseTypeDef value) {
        this.removeShadowRegRecordResponse = value;
    }

    /**
     * Gets the value of the getShadowRegRecords property.
     * 
     * @return possible object is
     *         {@link GetShadowRegRecordsTypeDef }
     * 
     */
    public GetShadowRegRecordsTypeDef getGetShadowRegRecords() {
        return getShadowRegRecords;
    }

    /**
     * Sets the value of the getShadowRegRecords property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetShadowRegRecordsTypeDef }
     * 
     */
    public void setGetShadowRegRecords(GetShadowRegRecordsTypeDef value) {
        this.getShadowRegRecords = value;
    }

    /**
     * Gets the value of the getShadowRegRecordsResponse property.
     * 
     * @return possible object is
     *         {@link GetShadowRegRecordsResponseTypeDef }
     * 
     */
    public GetShadowRegRecordsResponseTypeDef getGetShadowRegRecordsResponse() {
        return getShadowRegRecordsResponse;
    }

    /**
     * Sets the value of the getShadowRegRecordsResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetShadowRegRecordsResponseTypeDef }
     * 
     */
    public void setGetShadowRegRecordsResponse(
            GetShadowRegRecordsResponseTypeDef value) {
        this.getShadowRegRecordsResponse = value;
    }

    /**
     * Gets the value of the getHistoricalResponseID property.
     * 
     * @return possible object is
     *         {@link GetHistoricalResponseIDTypeDef }
     * 
     */
    public GetHistoricalResponseIDTypeDef getGetHistoricalResponseID() {
        return getHistoricalResponseID;
    }

    /**
     * Sets the value of the getHistoricalResponseID property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetHistoricalResponseIDTypeDef }
     * 
     */
    public void setGetHistoricalResponseID(
            GetHistoricalResponseIDTypeDef value) {
        this.getHistoricalResponseID = value;
    }

    /**
     * Gets the value of the getHistoricalResponseIDResponse property.
     * 
     * @return possible object is
     *         {@link GetHistoricalResponseIDResponsesTypeDef }
     * 
     */
    public GetHistoricalResponseIDResponsesTypeDef getGetHistoricalResponseIDResponse() {
        return getHistoricalResponseIDResponse;
    }

    /**
     * Sets the value of the getHistoricalResponseIDResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetHistoricalResponseIDResponsesTypeDef }
     * 
     */
    public void setGetHistoricalResponseIDResponse(
            GetHistoricalResponseIDResponsesTypeDef value) {
        this.getHistoricalResponseIDResponse = value;
    }

    /**
     * Gets the value of the getHistoricalResponse property.
     * 
     * @return possible object is
     *         {@link GetHistoricalResponseTypeDef }
     * 
     */
    public GetHistoricalResponseTypeDef getGetHistoricalResponse() {
        return getHistoricalResponse;
    }

    /**
     * Sets the value of the getHistoricalResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetHistoricalResponseTypeDef }
     * 
     */
    public void setGetHistoricalResponse(GetHistoricalResponseTypeDef value) {
        this.getHistoricalResponse = value;
    }

    /**
     * Gets the value of the getOriginalSPText property.
     * 
     * @return possible object is
     *         {@link GetOriginalSPTextTypeDef }
     * 
     */
    public GetOriginalSPTextTypeDef getGetOriginalSPText() {
        return getOriginalSPText;
    }

    /**
     * Sets the value of the getOriginalSPText property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetOriginalSPTextTypeDef }
     * 
     */
    public void setGetOriginalSPText(GetOriginalSPTextTypeDef value) {
        this.getOriginalSPText = value;
    }

    /**
     * Gets the value of the getOriginalSPTextResponse property.
     * 
     * @return possible object is
     *         {@link GetOriginalSPTextResponseTypeDef }
     * 
     */
    public GetOriginalSPTextResponseTypeDef getGetOriginalSPTextResponse() {
        return getOriginalSPTextResponse;
    }

    /**
     * Sets the value of the getOriginalSPTextResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetOriginalSPTextResponseTypeDef }
     * 
     */
    public void setGetOriginalSPTextResponse(
            GetOriginalSPTextResponseTypeDef value) {
        this.getOriginalSPTextResponse = value;
    }

    /**
     * Gets the value of the errorResponse property.
     * 
     * @return possible object is
     *         {@link ErrorResponseTypeDef }
     * 
     */
    public ErrorResponseTypeDef getErrorResponse() {
        // Check this before the expected response getter. When it is non-null, every other body
        // field is null in a schema-valid message.
        return errorResponse;
    }

    /**
     * Sets the value of the errorResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link ErrorResponseTypeDef }
     * 
     */
    public void setErrorResponse(ErrorResponseTypeDef value) {
        // Setting an error body leaves any body already set in place, so clear that field when
        // turning a request object into an error reply.
        this.errorResponse = value;
    }

    /**
     * Gets the value of the getPersonInfo property.
     * 
     * @return possible object is
     *         {@link GetPersonInfoTypeDef }
     * 
     */
    public GetPersonInfoTypeDef getGetPersonInfo() {
        return getPersonInfo;
    }

    /**
     * Sets the value of the getPersonInfo property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetPersonInfoTypeDef }
     * 
     */
    public void setGetPersonInfo(GetPersonInfoTypeDef value) {
        this.getPersonInfo = value;
    }

    /**
     * Gets the value of the getPersonInfoResponse property.
     * 
     * @return possible object is
     *         {@link GetPersonInfoResponseTypeDef }
     * 
     */
    public GetPersonInfoResponseTypeDef getGetPersonInfoResponse() {
        return getPersonInfoResponse;
    }

    /**
     * Sets the value of the getPersonInfoResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetPersonInfoResponseTypeDef }
     * 
     */
    public void setGetPersonInfoResponse(GetPersonInfoResponseTypeDef value) {
        this.getPersonInfoResponse = value;
    }

    /**
     * Gets the value of the getOrgInfo property.
     * 
     * @return possible object is
     *         {@link GetOrgInfoTypeDef }
     * 
     */
    public GetOrgInfoTypeDef getGetOrgInfo() {
        return getOrgInfo;
    }

    /**
     * Sets the value of the getOrgInfo property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetOrgInfoTypeDef }
     * 
     */
    public void setGetOrgInfo(GetOrgInfoTypeDef value) {
        this.getOrgInfo = value;
    }

    /**
     * Gets the value of the getOrgInfoResponse property.
     * 
     * @return possible object is
     *         {@link GetOrgInfoResponseTypeDef }
     * 
     */
    public GetOrgInfoResponseTypeDef getGetOrgInfoResponse() {
        return getOrgInfoResponse;
    }

    /**
     * Sets the value of the getOrgInfoResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetOrgInfoResponseTypeDef }
     * 
     */
    public void setGetOrgInfoResponse(GetOrgInfoResponseTypeDef value) {
        this.getOrgInfoResponse = value;
    }

    /**
     * Gets the value of the getBeneficialOwners property.
     * 
     * @return possible object is
     *         {@link GetBeneficialOwnersTypeDef }
     * 
     */
    public GetBeneficialOwnersTypeDef getBeneficialOwnersTypeDef() {
        // The beneficial-owners accessors drop the leading "Get" that the other accessors keep.
        // Bean-style tools therefore see properties named beneficialOwnersTypeDef and
        // beneficialOwnersResponse, while the XML is unaffected because binding uses the fields.
        return getBeneficialOwners;
    }

    /**
     * Sets the value of the getBeneficialOwners property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBeneficialOwnersTypeDef }
     * 
     */
    public void setBeneficialOwnersTypeDef(
            GetBeneficialOwnersTypeDef value) {
        this.getBeneficialOwners = value;
    }

    /**
     * Gets the value of the getBeneficialOwnersResponse property.
     * 
     * @return possible object is
     *         {@link GetBeneficialOwnersResponseTypeDef }
     * 
     */
    public GetBeneficialOwnersResponseTypeDef getBeneficialOwnersResponse() {
        // Returns null unless the message carries GetBeneficialOwnersResponse.
        return getBeneficialOwnersResponse;
    }

    /**
     * Sets the value of the getBeneficialOwnersResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetBeneficialOwnersResponseTypeDef }
     * 
     */
    public void setBeneficialOwnersResponse(
            GetBeneficialOwnersResponseTypeDef value) {
        this.getBeneficialOwnersResponse = value;
    }

    /**
     * Gets the value of the getPersonInfoBySSN property.
     * 
     * @return possible object is
     *         {@link GetPersonInfoBySSNTypeDef }
     * 
     */
    public GetPersonInfoBySSNTypeDef getGetPersonInfoBySSN() {
        return getPersonInfoBySSN;
    }

    /**
     * Sets the value of the getPersonInfoBySSN property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetPersonInfoBySSNTypeDef }
     * 
     */
    public void setGetPersonInfoBySSN(GetPersonInfoBySSNTypeDef value) {
        this.getPersonInfoBySSN = value;
    }

    /**
     * Gets the value of the getPersonInfoBySSNResponse property.
     * 
     * @return possible object is
     *         {@link GetPersonInfoBySSNResponseTypeDef }
     * 
     */
    public GetPersonInfoBySSNResponseTypeDef getGetPersonInfoBySSNResponse() {
        return getPersonInfoBySSNResponse;
    }

    /**
     * Sets the value of the getPersonInfoBySSNResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetPersonInfoBySSNResponseTypeDef }
     * 
     */
    public void setGetPersonInfoBySSNResponse(
            GetPersonInfoBySSNResponseTypeDef value) {
        this.getPersonInfoBySSNResponse = value;
    }

    /**
     * Gets the value of the getSolitarySR property.
     * 
     * @return possible object is
     *         {@link GetSolitarySRTypeDef }
     * 
     */
    public GetSolitarySRTypeDef getGetSolitarySR() {
        return getSolitarySR;
    }

    /**
     * Sets the value of the getSolitarySR property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSolitarySRTypeDef }
     * 
     */
    public void setGetSolitarySR(GetSolitarySRTypeDef value) {
        this.getSolitarySR = value;
    }

    /**
     * Gets the value of the getSolitarySRResponse property.
     * 
     * @return possible object is
     *         {@link GetSolitarySRResponseTypeDef }
     * 
     */
    public GetSolitarySRResponseTypeDef getGetSolitarySRResponse() {
        return getSolitarySRResponse;
    }

    /**
     * Sets the value of the getSolitarySRResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link GetSolitarySRResponseTypeDef }
     * 
     */
    public void setGetSolitarySRResponse(
            GetSolitarySRResponseTypeDef value) {
        this.getSolitarySRResponse = value;
    }

}
