package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface
 * and Java element interface generated in the
 * no.quanevan.trust.b2b.xmlapi.message.generated package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element
 * declarations and model groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetOrgInfo_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetOrgInfo");
    private final static QName _GetPersonInfo_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetPersonInfo");
    private final static QName _GetSPInfoByPersonAndOrg_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSPInfoByPersonAndOrg");
    private final static QName _GetBusinessPositionCodesResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessPositionCodesResponse");
    private final static QName _RemoveShadowRegRecord_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "RemoveShadowRegRecord");
    private final static QName _GetSPInfoByPersonAndOrgResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSPInfoByPersonAndOrgResponse");
    private final static QName _GetHistoricalResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetHistoricalResponse");
    private final static QName _GetBusinessCertificateResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessCertificateResponse");
    private final static QName _GetBusinessInterests_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessInterests");
    private final static QName _AddShadowRegRecord_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "AddShadowRegRecord");
    private final static QName _GetShadowRegRecords_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetShadowRegRecords");
    private final static QName _RemoveShadowRegRecordResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "RemoveShadowRegRecordResponse");
    /**
     * This element name is paired in createGetHistoricalResponseIDResponse with
     * GetHistoricalResponseIDResponsesTypeDef, the plural type, and not with
     * GetHistoricalResponseIDResponseTypeDef.
     */
    private final static QName _GetHistoricalResponseIDResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetHistoricalResponseIDResponse");
    private final static QName _GetBusinessCertificate_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessCertificate");
    private final static QName _VerifySignatureAndProcurationResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "VerifySignatureAndProcurationResponse");
    private final static QName _GetOrgInfoResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetOrgInfoResponse");
    private final static QName _GetOriginalSPText_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetOriginalSPText");
    private final static QName _VerifySignatureAndProcuration_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "VerifySignatureAndProcuration");
    private final static QName _GetPersonInfoResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetPersonInfoResponse");
    /**
     * The doubled "Response" is part of the element name as the schema declares it, and it is
     * matched character for character.
     */
    private final static QName _GetHistoricalResponseResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetHistoricalResponseResponse");
    private final static QName _GetOriginalSPTextResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetOriginalSPTextResponse");
    private final static QName _ErrorResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "ErrorResponse");
    private final static QName _GetShadowRegRecordsResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetShadowRegRecordsResponse");
    private final static QName _GetBusinessPositionCodes_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessPositionCodes");
    private final static QName _GetBusinessInterestsResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetBusinessInterestsResponse");
    /**
     * This local part starts with a lower-case letter, unlike the others. Names are compared
     * case-sensitively, so it must stay exactly as written. Its element carries a plain String
     * rather than a generated type.
     */
    private final static QName _BusinessPositionCodeDef_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "businessPositionCodeDef");
    private final static QName _AddShadowRegRecordResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "AddShadowRegRecordResponse");
    private final static QName _GetSPInfoByOrg_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSPInfoByOrg");
    private final static QName _GetSPInfoByOrgResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSPInfoByOrgResponse");
    private final static QName _GetHistoricalResponseID_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetHistoricalResponseID");
    private final static QName _GetSolitarySRResponse_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSolitarySRResponse");
    private final static QName _GetSolitarySR_QNAME = new QName("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "GetSolitarySR");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: no.quanevan.trust.b2b.xmlapi.message.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetSPInfoByOrgResponseTypeDef }
     * 
     */
    public GetSPInfoByOrgResponseTypeDef createGetSPInfoByOrgResponseTypeDef() {
        // Each no-argument create method returns a new, unpopulated instance on every call.
        // Nothing is cached or shared, so the caller owns the result and may fill it freely.
        return new GetSPInfoByOrgResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseIDTypeDef }
     * 
     */
    public GetHistoricalResponseIDTypeDef createGetHistoricalResponseIDTypeDef() {
        return new GetHistoricalResponseIDTypeDef();
    }

    /**
     * Create an instance of {@link CompanyRoles }
     * 
     */
    public CompanyRoles createCompanyRoles() {
        return new CompanyRoles();
    }

    /**
     * Create an instance of {@link CompanyRole }
     * 
     */
    public CompanyRole createCompanyRole() {
        return new CompanyRole();
    }

    /**
     * Create an instance of {@link SigAndProcRelations }
     * 
     */
    public SigAndProcRelations createSigAndProcRelations() {
        return new SigAndProcRelations();
    }

    /**
     * Create an instance of {@link SigAndProcRelation }
     * 
     */
    public SigAndProcRelation createSigAndProcRelation() {
        return new SigAndProcRelation();
    }

    /**
     * Create an instance of {@link AddShadowRegRecordResponseTypeDef }
     * 
     */
    public AddShadowRegRecordResponseTypeDef createAddShadowRegRecordResponseTypeDef() {
        return new AddShadowRegRecordResponseTypeDef();
    }

    /**
     * Create an instance of {@link TrustB2BMessage }
     * 
     */
    public TrustB2BMessage createTrustB2BMessage() {
        // The registry needs a create method for every generated class that can appear as content.
        // Adding a class to this package without a matching method here can leave it unknown to a
        // JAXBContext built from the package.
        return new TrustB2BMessage();
    }

    /**
     * Create an instance of {@link TrustB2BStdHeaderType }
     * 
     */
    public TrustB2BStdHeaderType createTrustB2BStdHeaderType() {
        return new TrustB2BStdHeaderType();
    }

    /**
     * Create an instance of {@link GetBusinessCertificateTypeDef }
     * 
     */
    public GetBusinessCertificateTypeDef createGetBusinessCertificateTypeDef() {
        return new GetBusinessCertificateTypeDef();
    }

    /**
     * Create an instance of {@link GetBusinessCertificateResponseTypeDef }
     * 
     */
    public GetBusinessCertificateResponseTypeDef createGetBusinessCertificateResponseTypeDef() {
        return new GetBusinessCertificateResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetBusinessInterestsTypeDef }
     * 
     */
    public GetBusinessInterestsTypeDef createGetBusinessInterestsTypeDef() {
        return new GetBusinessInterestsTypeDef();
    }

    /**
     * Create an instance of {@link GetBusinessInterestsResponseTypeDef }
     * 
     */
    public GetBusinessInterestsResponseTypeDef createGetBusinessInterestsResponseTypeDef() {
        return new GetBusinessInterestsResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetBusinessPositionCodesTypeDef }
     * 
     */
    public GetBusinessPositionCodesTypeDef createGetBusinessPositionCodesTypeDef() {
        return new GetBusinessPositionCodesTypeDef();
    }

    /**
     * Create an instance of {@link GetBusinessPositionCodesResponseTypeDef }
     * 
     */
    public GetBusinessPositionCodesResponseTypeDef createGetBusinessPositionCodesResponseTypeDef() {
        return new GetBusinessPositionCodesResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetSPInfoByOrgTypeDef }
     * 
     */
    public GetSPInfoByOrgTypeDef createGetSPInfoByOrgTypeDef() {
        return new GetSPInfoByOrgTypeDef();
    }

    /**
     * Create an instance of {@link GetSPInfoByPersonAndOrgTypeDef }
     * 
     */
    public GetSPInfoByPersonAndOrgTypeDef createGetSPInfoByPersonAndOrgTypeDef() {
        return new GetSPInfoByPersonAndOrgTypeDef();
    }

    /**
     * Create an instance of {@link GetSPInfoByPersonAndOrgResponseTypeDef }
     * 
     */
    public GetSPInfoByPersonAndOrgResponseTypeDef createGetSPInfoByPersonAndOrgResponseTypeDef() {
        return new GetSPInfoByPersonAndOrgResponseTypeDef();
    }

    /**
     * Create an instance of {@link VerifySignatureAndProcurationTypeDef }
     * 
     */
    public VerifySignatureAndProcurationTypeDef createVerifySignatureAndProcurationTypeDef() {
        return new VerifySignatureAndProcurationTypeDef();
    }

    /**
     * Create an instance of {@link VerifySignatureAndProcurationResponseTypeDef }
     * 
     */
    public VerifySignatureAndProcurationResponseTypeDef createVerifySignatureAndProcurationResponseTypeDef() {
        return new VerifySignatureAndProcurationResponseTypeDef();
    }

    /**
     * Create an instance of {@link AddShadowRegRecordTypeDef }
     * 
     */
    public AddShadowRegRecordTypeDef createAddShadowRegRecordTypeDef() {
        return new AddShadowRegRecordTypeDef();
    }

    /**
     * Create an instance of {@link RemoveShadowRegRecordTypeDef }
     * 
     */
    public RemoveShadowRegRecordTypeDef createRemoveShadowRegRecordTypeDef() {
        return new RemoveShadowRegRecordTypeDef();
    }

    /**
     * Create an instance of {@link RemoveShadowRegRecordResponseTypeDef }
     * 
     */
    public RemoveShadowRegRecordResponseTypeDef createRemoveShadowRegRecordResponseTypeDef() {
        return new RemoveShadowRegRecordResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetShadowRegRecordsTypeDef }
     * 
     */
    public GetShadowRegRecordsTypeDef createGetShadowRegRecordsTypeDef() {
        return new GetShadowRegRecordsTypeDef();
    }

    /**
     * Create an instance of {@link GetShadowRegRecordsResponseTypeDef }
     * 
     */
    public GetShadowRegRecordsResponseTypeDef createGetShadowRegRecordsResponseTypeDef() {
        return new GetShadowRegRecordsResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseIDResponsesTypeDef }
     * 
     */
    public GetHistoricalResponseIDResponsesTypeDef createGetHistoricalResponseIDResponsesTypeDef() {
        return new GetHistoricalResponseIDResponsesTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseTypeDef }
     * 
     */
    public GetHistoricalResponseTypeDef createGetHistoricalResponseTypeDef() {
        return new GetHistoricalResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetOriginalSPTextTypeDef }
     * 
     */
    public GetOriginalSPTextTypeDef createGetOriginalSPTextTypeDef() {
        return new GetOriginalSPTextTypeDef();
    }

    /**
     * Create an instance of {@link GetOriginalSPTextResponseTypeDef }
     * 
     */
    public GetOriginalSPTextResponseTypeDef createGetOriginalSPTextResponseTypeDef() {
        return new GetOriginalSPTextResponseTypeDef();
    }

    /**
     * Create an instance of {@link ErrorResponseTypeDef }
     * 
     */
    public ErrorResponseTypeDef createErrorResponseTypeDef() {
        return new ErrorResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetPersonInfoTypeDef }
     * 
     */
    public GetPersonInfoTypeDef createGetPersonInfoTypeDef() {
        return new GetPersonInfoTypeDef();
    }

    /**
     * Create an instance of {@link GetPersonInfoResponseTypeDef }
     * 
     */
    public GetPersonInfoResponseTypeDef createGetPersonInfoResponseTypeDef() {
        return new GetPersonInfoResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetOrgInfoTypeDef }
     * 
     */
    public GetOrgInfoTypeDef createGetOrgInfoTypeDef() {
        return new GetOrgInfoTypeDef();
    }

    /**
     * Create an instance of {@link GetOrgInfoResponseTypeDef }
     * 
     */
    public GetOrgInfoResponseTypeDef createGetOrgInfoResponseTypeDef() {
        return new GetOrgInfoResponseTypeDef();
    }

    /**
     * Create an instance of {@link GetSolitarySRTypeDef }
     * 
     */
    public GetSolitarySRTypeDef createGetSolitarySRTypeDef() {
        return new GetSolitarySRTypeDef();
    }

    /**
     * Create an instance of {@link GetSolitarySRResponseTypeDef }
     * 
     */
    public GetSolitarySRResponseTypeDef createGetSolitarySRResponseTypeDef() {
        return new GetSolitarySRResponseTypeDef();
    }

    /**
     * Create an instance of {@link InterpretedSPInfoList }
     * 
     */
    public InterpretedSPInfoList createInterpretedSPInfoList() {
        return new InterpretedSPInfoList();
    }

    /**
     * Create an instance of {@link InterpretedSigAndProcInfoTypeDef }
     * 
     */
    public InterpretedSigAndProcInfoTypeDef createInterpretedSigAndProcInfoTypeDef() {
        return new InterpretedSigAndProcInfoTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseResponseTypeDef }
     * 
     */
    public GetHistoricalResponseResponseTypeDef createGetHistoricalResponseResponseTypeDef() {
        return new GetHistoricalResponseResponseTypeDef();
    }

    /**
     * Create an instance of {@link Address }
     * 
     */
    public Address createAddress() {
        return new Address();
    }

    /**
     * Create an instance of {@link PersonIDTypeDef }
     * 
     */
    public PersonIDTypeDef createPersonIDTypeDef() {
        return new PersonIDTypeDef();
    }

    /**
     * Create an instance of {@link BusinessNameTypeDef }
     * 
     */
    public BusinessNameTypeDef createBusinessNameTypeDef() {
        return new BusinessNameTypeDef();
    }

    /**
     * Create an instance of {@link PersonTypeDef }
     * 
     */
    public PersonTypeDef createPersonTypeDef() {
        return new PersonTypeDef();
    }

    /**
     * Create an instance of {@link PersonNameTypeDef }
     * 
     */
    public PersonNameTypeDef createPersonNameTypeDef() {
        return new PersonNameTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoryResponseTypeDef }
     * 
     */
    public GetHistoryResponseTypeDef createGetHistoryResponseTypeDef() {
        return new GetHistoryResponseTypeDef();
    }

    /**
     * Create an instance of {@link CompanyTypeDef }
     * 
     */
    public CompanyTypeDef createCompanyTypeDef() {
        return new CompanyTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseIDResponseTypeDef }
     * 
     */
    public GetHistoricalResponseIDResponseTypeDef createGetHistoricalResponseIDResponseTypeDef() {
        return new GetHistoricalResponseIDResponseTypeDef();
    }

    /**
     * Create an instance of {@link BusinessInterestTypeDef }
     * 
     */
    public BusinessInterestTypeDef createBusinessInterestTypeDef() {
        return new BusinessInterestTypeDef();
    }

    /**
     * Create an instance of {@link BusinessTypeTypeDef }
     * 
     */
    public BusinessTypeTypeDef createBusinessTypeTypeDef() {
        return new BusinessTypeTypeDef();
    }

    /**
     * Create an instance of {@link BusinessStatusTypeDef }
     * 
     */
    public BusinessStatusTypeDef createBusinessStatusTypeDef() {
        return new BusinessStatusTypeDef();
    }

    /**
     * Create an instance of {@link ShadowRegRecordTypeDef }
     * 
     */
    public ShadowRegRecordTypeDef createShadowRegRecordTypeDef() {
        return new ShadowRegRecordTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoryTypeDef }
     * 
     */
    public GetHistoryTypeDef createGetHistoryTypeDef() {
        return new GetHistoryTypeDef();
    }

    /**
     * Create an instance of {@link PersonStatusTypeDef }
     * 
     */
    public PersonStatusTypeDef createPersonStatusTypeDef() {
        return new PersonStatusTypeDef();
    }

    /**
     * Create an instance of {@link InterpretedSignAndProcInfoWithHeaderTypeDef }
     * 
     */
    public InterpretedSignAndProcInfoWithHeaderTypeDef createInterpretedSignAndProcInfoWithHeaderTypeDef() {
        return new InterpretedSignAndProcInfoWithHeaderTypeDef();
    }

    /**
     * Create an instance of {@link SigAndProcRelationTypeDef }
     * 
     */
    public SigAndProcRelationTypeDef createSigAndProcRelationTypeDef() {
        return new SigAndProcRelationTypeDef();
    }

    /**
     * Create an instance of {@link GetOrgTypeDef }
     * 
     */
    public GetOrgTypeDef createGetOrgTypeDef() {
        return new GetOrgTypeDef();
    }

    /**
     * Create an instance of {@link GetHistoricalResponseIDResponses }
     * 
     */
    public GetHistoricalResponseIDResponses createGetHistoricalResponseIDResponses() {
        return new GetHistoricalResponseIDResponses();
    }

    /**
     * Create an instance of {@link BusinessPositionType }
     * 
     */
    public BusinessPositionType createBusinessPositionType() {
        return new BusinessPositionType();
    }

    /**
     * Create an instance of {@link RoleSPRelation }
     * 
     */
    public RoleSPRelation createRoleSPRelation() {
        return new RoleSPRelation();
    }

    /**
     * Create an instance of {@link CompanyAddress }
     * 
     */
    public CompanyAddress createCompanyAddress() {
        return new CompanyAddress();
    }

    /**
     * Create an instance of {@link Companies }
     * 
     */
    public Companies createCompanies() {
        return new Companies();
    }

    /**
     * Create an instance of {@link InterpretedSPTexts }
     * 
     */
    public InterpretedSPTexts createInterpretedSPTexts() {
        return new InterpretedSPTexts();
    }

    /**
     * Create an instance of {@link RecordList }
     * 
     */
    public RecordList createRecordList() {
        return new RecordList();
    }

    /**
     * Create an instance of {@link RecordIdentifier }
     * 
     */
    public RecordIdentifier createRecordIdentifier() {
        return new RecordIdentifier();
    }

    /**
     * Create an instance of {@link PersonIDList }
     * 
     */
    public PersonIDList createPersonIDList() {
        return new PersonIDList();
    }

    /**
     * Create an instance of {@link BusinessInterestList }
     * 
     */
    public BusinessInterestList createBusinessInterestList() {
        return new BusinessInterestList();
    }

    /**
     * Create an instance of {@link BusinessCertificate }
     * 
     */
    public BusinessCertificate createBusinessCertificate() {
        return new BusinessCertificate();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOrgInfoTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetOrgInfo")
    public JAXBElement<GetOrgInfoTypeDef> createGetOrgInfo(GetOrgInfoTypeDef value) {
        // A null scope marks this as a global (top-level) element rather than one local to an
        // enclosing type. The declared type GetOrgInfoTypeDef.class is what the marshaller
        // compares the value against. If the value is a subclass, the runtime writes an xsi:type
        // attribute. A null value is accepted, and the element then reports isNil() as true.
        return new JAXBElement<GetOrgInfoTypeDef>(_GetOrgInfo_QNAME, GetOrgInfoTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPersonInfoTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetPersonInfo")
    public JAXBElement<GetPersonInfoTypeDef> createGetPersonInfo(GetPersonInfoTypeDef value) {
        return new JAXBElement<GetPersonInfoTypeDef>(_GetPersonInfo_QNAME, GetPersonInfoTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSPInfoByPersonAndOrgTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSPInfoByPersonAndOrg")
    public JAXBElement<GetSPInfoByPersonAndOrgTypeDef> createGetSPInfoByPersonAndOrg(GetSPInfoByPersonAndOrgTypeDef value) {
        return new JAXBElement<GetSPInfoByPersonAndOrgTypeDef>(_GetSPInfoByPersonAndOrg_QNAME, GetSPInfoByPersonAndOrgTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessPositionCodesResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessPositionCodesResponse")
    public JAXBElement<GetBusinessPositionCodesResponseTypeDef> createGetBusinessPositionCodesResponse(GetBusinessPositionCodesResponseTypeDef value) {
        return new JAXBElement<GetBusinessPositionCodesResponseTypeDef>(_GetBusinessPositionCodesResponse_QNAME, GetBusinessPositionCodesResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveShadowRegRecordTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "RemoveShadowRegRecord")
    public JAXBElement<RemoveShadowRegRecordTypeDef> createRemoveShadowRegRecord(RemoveShadowRegRecordTypeDef value) {
        return new JAXBElement<RemoveShadowRegRecordTypeDef>(_RemoveShadowRegRecord_QNAME, RemoveShadowRegRecordTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSPInfoByPersonAndOrgResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSPInfoByPersonAndOrgResponse")
    public JAXBElement<GetSPInfoByPersonAndOrgResponseTypeDef> createGetSPInfoByPersonAndOrgResponse(GetSPInfoByPersonAndOrgResponseTypeDef value) {
        return new JAXBElement<GetSPInfoByPersonAndOrgResponseTypeDef>(_GetSPInfoByPersonAndOrgResponse_QNAME, GetSPInfoByPersonAndOrgResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHistoricalResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetHistoricalResponse")
    public JAXBElement<GetHistoricalResponseTypeDef> createGetHistoricalResponse(GetHistoricalResponseTypeDef value) {
        return new JAXBElement<GetHistoricalResponseTypeDef>(_GetHistoricalResponse_QNAME, GetHistoricalResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessCertificateResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessCertificateResponse")
    public JAXBElement<GetBusinessCertificateResponseTypeDef> createGetBusinessCertificateResponse(GetBusinessCertificateResponseTypeDef value) {
        return new JAXBElement<GetBusinessCertificateResponseTypeDef>(_GetBusinessCertificateResponse_QNAME, GetBusinessCertificateResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessInterestsTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessInterests")
    public JAXBElement<GetBusinessInterestsTypeDef> createGetBusinessInterests(GetBusinessInterestsTypeDef value) {
        return new JAXBElement<GetBusinessInterestsTypeDef>(_GetBusinessInterests_QNAME, GetBusinessInterestsTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddShadowRegRecordTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "AddShadowRegRecord")
    public JAXBElement<AddShadowRegRecordTypeDef> createAddShadowRegRecord(AddShadowRegRecordTypeDef value) {
        return new JAXBElement<AddShadowRegRecordTypeDef>(_AddShadowRegRecord_QNAME, AddShadowRegRecordTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetShadowRegRecordsTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetShadowRegRecords")
    public JAXBElement<GetShadowRegRecordsTypeDef> createGetShadowRegRecords(GetShadowRegRecordsTypeDef value) {
        return new JAXBElement<GetShadowRegRecordsTypeDef>(_GetShadowRegRecords_QNAME, GetShadowRegRecordsTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemoveShadowRegRecordResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "RemoveShadowRegRecordResponse")
    public JAXBElement<RemoveShadowRegRecordResponseTypeDef> createRemoveShadowRegRecordResponse(RemoveShadowRegRecordResponseTypeDef value) {
        return new JAXBElement<RemoveShadowRegRecordResponseTypeDef>(_RemoveShadowRegRecordResponse_QNAME, RemoveShadowRegRecordResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHistoricalResponseIDResponsesTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetHistoricalResponseIDResponse")
    public JAXBElement<GetHistoricalResponseIDResponsesTypeDef> createGetHistoricalResponseIDResponse(GetHistoricalResponseIDResponsesTypeDef value) {
        // The element name is GetHistoricalResponseIDResponse, but the wrapped value must be a
        // GetHistoricalResponseIDResponsesTypeDef. Passing the similarly named singular type does
        // not compile against this signature.
        return new JAXBElement<GetHistoricalResponseIDResponsesTypeDef>(_GetHistoricalResponseIDResponse_QNAME, GetHistoricalResponseIDResponsesTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessCertificateTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessCertificate")
    public JAXBElement<GetBusinessCertificateTypeDef> createGetBusinessCertificate(GetBusinessCertificateTypeDef value) {
        return new JAXBElement<GetBusinessCertificateTypeDef>(_GetBusinessCertificate_QNAME, GetBusinessCertificateTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerifySignatureAndProcurationResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "VerifySignatureAndProcurationResponse")
    public JAXBElement<VerifySignatureAndProcurationResponseTypeDef> createVerifySignatureAndProcurationResponse(VerifySignatureAndProcurationResponseTypeDef value) {
        return new JAXBElement<VerifySignatureAndProcurationResponseTypeDef>(_VerifySignatureAndProcurationResponse_QNAME, VerifySignatureAndProcurationResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOrgInfoResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetOrgInfoResponse")
    public JAXBElement<GetOrgInfoResponseTypeDef> createGetOrgInfoResponse(GetOrgInfoResponseTypeDef value) {
        return new JAXBElement<GetOrgInfoResponseTypeDef>(_GetOrgInfoResponse_QNAME, GetOrgInfoResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOriginalSPTextTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetOriginalSPText")
    public JAXBElement<GetOriginalSPTextTypeDef> createGetOriginalSPText(GetOriginalSPTextTypeDef value) {
        return new JAXBElement<GetOriginalSPTextTypeDef>(_GetOriginalSPText_QNAME, GetOriginalSPTextTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VerifySignatureAndProcurationTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "VerifySignatureAndProcuration")
    public JAXBElement<VerifySignatureAndProcurationTypeDef> createVerifySignatureAndProcuration(VerifySignatureAndProcurationTypeDef value) {
        return new JAXBElement<VerifySignatureAndProcurationTypeDef>(_VerifySignatureAndProcuration_QNAME, VerifySignatureAndProcurationTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPersonInfoResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetPersonInfoResponse")
    public JAXBElement<GetPersonInfoResponseTypeDef> createGetPersonInfoResponse(GetPersonInfoResponseTypeDef value) {
        return new JAXBElement<GetPersonInfoResponseTypeDef>(_GetPersonInfoResponse_QNAME, GetPersonInfoResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHistoricalResponseResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetHistoricalResponseResponse")
    public JAXBElement<GetHistoricalResponseResponseTypeDef> createGetHistoricalResponseResponse(GetHistoricalResponseResponseTypeDef value) {
        return new JAXBElement<GetHistoricalResponseResponseTypeDef>(_GetHistoricalResponseResponse_QNAME, GetHistoricalResponseResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetOriginalSPTextResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetOriginalSPTextResponse")
    public JAXBElement<GetOriginalSPTextResponseTypeDef> createGetOriginalSPTextResponse(GetOriginalSPTextResponseTypeDef value) {
        return new JAXBElement<GetOriginalSPTextResponseTypeDef>(_GetOriginalSPTextResponse_QNAME, GetOriginalSPTextResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "ErrorResponse")
    public JAXBElement<ErrorResponseTypeDef> createErrorResponse(ErrorResponseTypeDef value) {
        return new JAXBElement<ErrorResponseTypeDef>(_ErrorResponse_QNAME, ErrorResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetShadowRegRecordsResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetShadowRegRecordsResponse")
    public JAXBElement<GetShadowRegRecordsResponseTypeDef> createGetShadowRegRecordsResponse(GetShadowRegRecordsResponseTypeDef value) {
        return new JAXBElement<GetShadowRegRecordsResponseTypeDef>(_GetShadowRegRecordsResponse_QNAME, GetShadowRegRecordsResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessPositionCodesTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessPositionCodes")
    public JAXBElement<GetBusinessPositionCodesTypeDef> createGetBusinessPositionCodes(GetBusinessPositionCodesTypeDef value) {
        return new JAXBElement<GetBusinessPositionCodesTypeDef>(_GetBusinessPositionCodes_QNAME, GetBusinessPositionCodesTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBusinessInterestsResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetBusinessInterestsResponse")
    public JAXBElement<GetBusinessInterestsResponseTypeDef> createGetBusinessInterestsResponse(GetBusinessInterestsResponseTypeDef value) {
        return new JAXBElement<GetBusinessInterestsResponseTypeDef>(_GetBusinessInterestsResponse_QNAME, GetBusinessInterestsResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "businessPositionCodeDef")
    public JAXBElement<String> createBusinessPositionCodeDef(String value) {
        // The value is wrapped as a String element with no generated class around it. Any text,
        // including an empty string, is carried as it is given. A null value gives an element
        // whose isNil() is true.
        return new JAXBElement<String>(_BusinessPositionCodeDef_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddShadowRegRecordResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "AddShadowRegRecordResponse")
    public JAXBElement<AddShadowRegRecordResponseTypeDef> createAddShadowRegRecordResponse(AddShadowRegRecordResponseTypeDef value) {
        return new JAXBElement<AddShadowRegRecordResponseTypeDef>(_AddShadowRegRecordResponse_QNAME, AddShadowRegRecordResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSPInfoByOrgTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSPInfoByOrg")
    public JAXBElement<GetSPInfoByOrgTypeDef> createGetSPInfoByOrg(GetSPInfoByOrgTypeDef value) {
        return new JAXBElement<GetSPInfoByOrgTypeDef>(_GetSPInfoByOrg_QNAME, GetSPInfoByOrgTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSPInfoByOrgResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSPInfoByOrgResponse")
    public JAXBElement<GetSPInfoByOrgResponseTypeDef> createGetSPInfoByOrgResponse(GetSPInfoByOrgResponseTypeDef value) {
        return new JAXBElement<GetSPInfoByOrgResponseTypeDef>(_GetSPInfoByOrgResponse_QNAME, GetSPInfoByOrgResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHistoricalResponseIDTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetHistoricalResponseID")
    public JAXBElement<GetHistoricalResponseIDTypeDef> createGetHistoricalResponseID(GetHistoricalResponseIDTypeDef value) {
        return new JAXBElement<GetHistoricalResponseIDTypeDef>(_GetHistoricalResponseID_QNAME, GetHistoricalResponseIDTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSolitarySRResponseTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSolitarySRResponse")
    public JAXBElement<GetSolitarySRResponseTypeDef> createGetSolitarySRResponse(GetSolitarySRResponseTypeDef value) {
        return new JAXBElement<GetSolitarySRResponseTypeDef>(_GetSolitarySRResponse_QNAME, GetSolitarySRResponseTypeDef.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSolitarySRTypeDef }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", name = "GetSolitarySR")
    public JAXBElement<GetSolitarySRTypeDef> createGetSolitarySR(GetSolitarySRTypeDef value) {
        // Each element-wrapping method in this class follows the same rule. The QName constant,
        // the name in @XmlElementDecl and the declared class passed here must all describe the
        // same element. If one of them is edited alone, marshalled output and unmarshalling no
        // longer agree.
        return new JAXBElement<GetSolitarySRTypeDef>(_GetSolitarySR_QNAME, GetSolitarySRTypeDef.class, null, value);
    }

}
