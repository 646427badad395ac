/*
 * Integration tests that drive IDRightsFacade against a local HTTPS stub. The @BeforeAll method
 * starts the stub on a free port, loads the example properties, points the URL at the stub and
 * registers the merchant through IDRightsExample.register. The one resulting facade is shared by
 * all tests. The constants are person IDs and organisation numbers that the stub answers for. The
 * tests cover registration checks, person and organisation lookups, signature and procuration, the
 * shadow register, history, error reporting, schema checks on requests, request signing and the
 * time sent on a request. The shadow-register test leaves no record behind, because it removes the
 * record it adds.
 */
package eu.quamera.sis.idrights.clientapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.quamera.sis.idrights.clientapi.config.MerchantContext;
import eu.quamera.sis.idrights.clientapi.example.IDRightsExample;
import eu.quamera.sis.idrights.clientapi.exception.IDRightsClientException;
import eu.quamera.sis.idrights.clientapi.impl.IDRightsFacade;
import eu.quamera.sis.idrights.clientapi.impl.IDRightsFactory;
import eu.quamera.sis.idrights.clientapi.p12.PKCS12Keystore;
import eu.quamera.sis.idrights.clientapi.sign.XMLSigner;
import eu.quamera.sis.idrights.clientapi.util.String2Document;

import java.io.FileInputStream;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

import javax.xml.crypto.dom.DOMStructure;

import com.sun.net.httpserver.HttpsServer;

import eu.quamera.sis.stubs.IDRightsStub;
import eu.quamera.sis.stubs.SignedRequest;
import no.quanevan.trust.b2b.xmlapi.message.Marshaller;
import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.*;
import no.quanevan.trust.dhc.DHCConfiguration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IDRightsFacadeTest {

    /**
     * Person IDs the stub has data for; a fourth, unknown ID is used in errorPaths.
     */
    private static final String KARI = "01017012345", OLA = "02028054321", PER = "03039011111";
    private static final String DEMO = "912345678", FJORD = "987654321";

    private static HttpsServer stub;
    private static Properties props;
    private static IDRightsFacade facade;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system choose a free port; the URL below reads it back from the stub's
        // address.
        stub = IDRightsStub.start(0);
        props = new Properties();
        try (FileInputStream in = new FileInputStream("../idrights-example.properties")) {
            props.load(in);
        }
        props.setProperty("url", "https://localhost:" + stub.getAddress().getPort() + "/idrights");
        // Both store paths in the properties file are relative to the parent directory, so the
        // test prefixes them with ../ to run from the module directory.
        for (String key : new String[] { "keystore", "truststore" })
            props.setProperty(key, "../" + props.getProperty(key));
        // The registration goes through the example's own code, so the example's setup is tested
        // as well.
        facade = IDRightsExample.register(props);
    }

    @AfterAll
    static void stop() {
        stub.stop(0);
    }

    private static B2BMessage message() {
        return IDRightsExample.message(props);
    }

    private static String xml(B2BMessage response) throws Exception {
        return Marshaller.instance.marshall(response);
    }

    /**
     * Builds a DHC configuration for the stub, with the keystore path as the only thing that
     * varies. The negative registration test uses it to try a missing file.
     */
    private static DHCConfiguration dhc(String keystore) {
        DHCConfiguration dhc = new DHCConfiguration();
        dhc.setUrl(props.getProperty("url"));
        dhc.setKeyStorePath(keystore);
        dhc.setKeyStorePwd("changeit");
        dhc.setKeyStoreType("PKCS12");
        dhc.setTrustStore(props.getProperty("truststore"));
        dhc.setTrustStorePwd("changeit");
        dhc.setTrustStoreType("JKS");
        return dhc;
    }

    @Test
    void registerMerchantContextRefusesBadSettings() throws Exception {
        // A null context is rejected with a fixed message and error code 2000.
        IDRightsClientException nul = assertThrows(IDRightsClientException.class, () -> IDRightsFactory.INSTANCE.registerMerchantContext(null));
        assertEquals("IDRightsFactory failed to register MerchantContext. Reason: (Input MerchantContext is null)", nul.getMessage());
        assertEquals(2000, nul.getErrorCode());

        // The same context is changed between attempts, so each attempt fails on the next check:
        // first the missing merchant ID, then the keystore path, then the empty trust store type.
        MerchantContext ctx = new MerchantContext();
        ctx.setDhcConfig(dhc(props.getProperty("keystore")));
        assertTrue(assertThrows(IDRightsClientException.class, () -> IDRightsFactory.INSTANCE.registerMerchantContext(ctx))
                .getMessage().contains("MerchantId cannot be null or empty"));
        ctx.setMerchantId("2002");
        ctx.setDhcConfig(dhc("no/such/merchant.p12"));
        assertTrue(assertThrows(IDRightsClientException.class, () -> IDRightsFactory.INSTANCE.registerMerchantContext(ctx))
                .getMessage().contains("KeystorePath [no/such/merchant.p12] must be a path to a file"));
        ctx.getDhcConfig().setKeyStorePath(props.getProperty("keystore"));
        ctx.getDhcConfig().setTrustStoreType("");
        assertTrue(assertThrows(IDRightsClientException.class, () -> IDRightsFactory.INSTANCE.registerMerchantContext(ctx))
                .getMessage().contains("TrustStoreType cannot be null or empty"));
        // None of the attempts above registered 2002, so no facade exists for that merchant.
        assertTrue(assertThrows(IDRightsClientException.class, () -> IDRightsFactory.INSTANCE.getIDRightsFacade("2002"))
                .getMessage().contains("Please call registerMerchantContext with the given MerchantId (2002)"));
    }

    @Test
    void personLookups() throws Exception {
        GetPersonInfoTypeDef person = new GetPersonInfoTypeDef();
        person.setPersonID(IDRightsExample.personID(KARI));
        B2BMessage request = message();
        request.getTrustB2BMessage().setGetPersonInfo(person);
        // Each response is read through getTrustB2BMessage and then the response element named
        // after the operation.
        PersonTypeDef kari = facade.getPersonInfo(request).getTrustB2BMessage().getGetPersonInfoResponse().getPerson();
        assertEquals("Nordmann", kari.getName().getLastName());
        assertEquals("1970-01-01", kari.getBirthDay());

        GetPersonInfoBySSNTypeDef bySSN = new GetPersonInfoBySSNTypeDef();
        bySSN.setPnr(OLA);
        request = message();
        request.getTrustB2BMessage().setGetPersonInfoBySSN(bySSN);
        GetPersonInfoBySSNResponseTypeDef ola = facade.getPersonInfoBySSN(request).getTrustB2BMessage().getGetPersonInfoBySSNResponse();
        assertEquals("Hansen Ola", ola.getBasicInfo().getName());
        assertEquals("00", ola.getStatusInfo().getCode());
    }

    @Test
    void organisationLookups() throws Exception {
        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(DEMO);
        B2BMessage request = message();
        request.getTrustB2BMessage().setGetOrgInfo(org);
        CompanyTypeDef company = facade.getOrgInfo(request).getTrustB2BMessage().getGetOrgInfoResponse().getCompanies().getCompany().get(0);
        assertEquals("Demo Merchant AS", company.getCompanyName().getOfficialName());

        GetBusinessCertificateTypeDef cert = new GetBusinessCertificateTypeDef();
        cert.setOrganizationNumber(FJORD);
        request = message();
        request.getTrustB2BMessage().setGetBusinessCertificate(cert);
        BusinessCertificate certificate = facade.getBusinessCertificate(request).getTrustB2BMessage().getGetBusinessCertificateResponse().getBusinessCertificate();
        assertTrue(new String(Base64.getDecoder().decode(certificate.getB64BusinessCertificateBytes()), "UTF-8").contains("987654321 Fjord Bygg ANS"));

        GetBusinessInterestsTypeDef interests = new GetBusinessInterestsTypeDef();
        interests.setPersonID(IDRightsExample.personID(OLA));
        request = message();
        request.getTrustB2BMessage().setGetBusinessInterests(interests);
        // The stub returns two business interests for the second person.
        assertEquals(2, facade.getBusinessInterests(request).getTrustB2BMessage().getGetBusinessInterestsResponse()
                .getBusinessInterestList().getBusinessInterest().size());

        GetBusinessPositionCodesTypeDef positions = new GetBusinessPositionCodesTypeDef();
        positions.setOrganizationNumber(DEMO);
        request = message();
        request.getTrustB2BMessage().setGetBusinessPositionCodes(positions);
        CompanyRole first = facade.getBusinessPositionCodes(request).getTrustB2BMessage().getGetBusinessPositionCodesResponse()
                .getCompanyRoles().getCompanyRole().get(0);
        assertEquals("DAGL", first.getBusinessPosition().getBusinessPositionCode());

        GetBeneficialOwnersTypeDef owners = new GetBeneficialOwnersTypeDef();
        owners.setOrganizationNumber(DEMO);
        request = message();
        // The setter name is used as the generated class defines it.
        request.getTrustB2BMessage().setBeneficialOwnersTypeDef(owners);
        String answer = xml(facade.getBeneficialOwners(request));
        // The response is compared as marshalled XML, so the expected fragment depends on the
        // element order in the output.
        assertTrue(answer.contains("<Name>Kari Nordmann</Name><BirthDay>1970-01-01</BirthDay><OwnershipPercent>60</OwnershipPercent>"), answer);
    }

    @Test
    void signatureAndProcuration() throws Exception {
        VerifySignatureAndProcurationTypeDef verify = new VerifySignatureAndProcurationTypeDef();
        verify.setOrganizationNumber(FJORD);
        verify.setPersonIDList(new PersonIDList());
        verify.getPersonIDList().getPersonID().add(IDRightsExample.personID(OLA));
        B2BMessage request = message();
        request.getTrustB2BMessage().setVerifySignatureAndProcuration(verify);
        // With one person in the list the conclusion is NEGATIVE. The same verify object is reused
        // below, so the second request carries both persons and gets POSITIVE.
        assertEquals(SignatureConclusionTypeDef.NEGATIVE, facade.verifySignatureAndProcuration(request).getTrustB2BMessage()
                .getVerifySignatureAndProcurationResponse().getSignatureConclusion());
        verify.getPersonIDList().getPersonID().add(IDRightsExample.personID(PER));
        request = message();
        request.getTrustB2BMessage().setVerifySignatureAndProcuration(verify);
        assertEquals(SignatureConclusionTypeDef.POSITIVE, facade.verifySignatureAndProcuration(request).getTrustB2BMessage()
                .getVerifySignatureAndProcurationResponse().getSignatureConclusion());

        GetSPInfoByOrgTypeDef byOrg = new GetSPInfoByOrgTypeDef();
        byOrg.setOrganizationNumber(FJORD);
        request = message();
        request.getTrustB2BMessage().setGetSPInfoByOrg(byOrg);
        InterpretedSigAndProcInfoTypeDef info = facade.getSPInfoByOrg(request).getTrustB2BMessage().getGetSPInfoByOrgResponse()
                .getInterpretedSPInfoList().getInterpretedSPInfo().get(0);
        // The organisation's rule is JOINTLY with two relations, which matches the two-person
        // result above.
        assertEquals(SignatureRelationDef.JOINTLY, info.getSignatureRelationType());
        assertEquals(2, info.getSigAndProcRelations().getSigAndProcRelation().size());

        GetSPInfoByPersonAndOrgTypeDef byPerson = new GetSPInfoByPersonAndOrgTypeDef();
        byPerson.setOrganizationNumber(DEMO);
        byPerson.setPersonID(IDRightsExample.personID(KARI));
        request = message();
        request.getTrustB2BMessage().setGetSPInfoByPersonAndOrg(byPerson);
        assertEquals(SignatureConclusionTypeDef.POSITIVE, facade.getSPInfoByPersonAndOrg(request).getTrustB2BMessage()
                .getGetSPInfoByPersonAndOrgResponse().getInterpretedSPInfoList().getInterpretedSPInfo().get(0).getSignatureConclusionType());

        GetOriginalSPTextTypeDef text = new GetOriginalSPTextTypeDef();
        text.setOrgNr(DEMO);
        request = message();
        request.getTrustB2BMessage().setGetOriginalSPText(text);
        assertEquals("Signature: each of Daglig leder", facade.getOriginalSPText(request).getTrustB2BMessage()
                .getGetOriginalSPTextResponse().getInterpretedSPTexts().getInterpretedSPText().get(0).getHeaderText());

        GetSolitarySRTypeDef solitary = new GetSolitarySRTypeDef();
        solitary.setNationalIdentityNumber(KARI);
        request = message();
        request.getTrustB2BMessage().setGetSolitarySR(solitary);
        assertEquals(DEMO, facade.getSolitarySR(request).getTrustB2BMessage().getGetSolitarySRResponse()
                .getNemLoginPersonLoginAllowedList().getOrganization().get(0).getOrganizationNumber());
    }

    @Test
    void shadowRegisterAddGetRemove() throws Exception {
        // The record is added, read back, removed, read again with a count of 0, and removed a
        // second time. The second removal fails with service error 1003.
        AddShadowRegRecordTypeDef add = new AddShadowRegRecordTypeDef();
        add.setRecordType(ShadowRegRecordTypeTypeDef.PERSON);
        add.setRecordValue(PER);
        add.setRecordName("test");
        add.setDescription("rejected in test");
        add.setActionType(ShadowRegActionTypeDef.REJECT);
        B2BMessage request = message();
        request.getTrustB2BMessage().setAddShadowRegRecord(add);
        assertEquals("OK", facade.addShadowRegRecord(request).getTrustB2BMessage().getAddShadowRegRecordResponse().getStatusCode());

        RecordIdentifier id = new RecordIdentifier();
        id.setRecordType(ShadowRegRecordTypeTypeDef.PERSON);
        id.setRecordValue(PER);
        GetShadowRegRecordsTypeDef get = new GetShadowRegRecordsTypeDef();
        // The identifier is added to the list that the getter returns; the same body is sent again
        // after the removal.
        get.getRecordIdentifier().add(id);
        request = message();
        request.getTrustB2BMessage().setGetShadowRegRecords(get);
        GetShadowRegRecordsResponseTypeDef records = facade.getShadowRegRecords(request).getTrustB2BMessage().getGetShadowRegRecordsResponse();
        assertEquals(1, records.getRecordCount().intValue());
        assertEquals(ShadowRegActionTypeDef.REJECT, records.getRecordList().getRecord().get(0).getActionType());

        RemoveShadowRegRecordTypeDef remove = new RemoveShadowRegRecordTypeDef();
        remove.setRecordType(ShadowRegRecordTypeTypeDef.PERSON);
        remove.setRecordValue(PER);
        request = message();
        request.getTrustB2BMessage().setRemoveShadowRegRecord(remove);
        assertEquals("OK", facade.removeShadowRegRecord(request).getTrustB2BMessage().getRemoveShadowRegRecordResponse().getStatusCode());
        request = message();
        request.getTrustB2BMessage().setGetShadowRegRecords(get);
        assertEquals(0, facade.getShadowRegRecords(request).getTrustB2BMessage().getGetShadowRegRecordsResponse().getRecordCount().intValue());
        // A new variable is needed because the lambda can only capture an effectively final local,
        // and request is reassigned.
        B2BMessage again = message();
        again.getTrustB2BMessage().setRemoveShadowRegRecord(remove);
        assertTrue(assertThrows(IDRightsClientException.class, () -> facade.removeShadowRegRecord(again)).getMessage().contains("ErrorCode=1003"));
    }

    @Test
    void historyGivesEarlierAnswerBack() throws Exception {
        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(FJORD);
        B2BMessage request = message();
        request.getTrustB2BMessage().setGetOrgInfo(org);
        // The first lookup's marshalled response is kept; the history request must return exactly
        // the same text.
        String first = xml(facade.getOrgInfo(request));

        GetHistoricalResponseIDTypeDef ids = new GetHistoricalResponseIDTypeDef();
        ids.setOrgNr(FJORD);
        request = message();
        request.getTrustB2BMessage().setGetHistoricalResponseID(ids);
        // The first history entry is taken, which must be the lookup just made for the same
        // organisation number.
        GetHistoricalResponseIDResponseTypeDef entry = facade.getHistoricalResponseID(request).getTrustB2BMessage()
                .getGetHistoricalResponseIDResponse().getGetHistoricalResponseIDs().get(0);
        assertEquals(FJORD, entry.getOrgNr());

        GetHistoricalResponseTypeDef old = new GetHistoricalResponseTypeDef();
        old.setHistoricalMessageID(entry.getMessageID());
        request = message();
        request.getTrustB2BMessage().setGetHistoricalResponse(old);
        assertEquals(first, xml(facade.getHistoricalResponse(request)));
    }

    @Test
    void errorPaths() throws Exception {
        // A null message is rejected with a text naming the operation.
        assertEquals("GetOrgInfo message failed. Reason: (Input GetOrgInfo cannot be null.)",
                assertThrows(IDRightsClientException.class, () -> facade.getOrgInfo(null)).getMessage());
        B2BMessage wrongKind = message();
        // A message whose body is a different operation fails the type check of getPersonInfo.
        wrongKind.getTrustB2BMessage().setGetSolitarySR(new GetSolitarySRTypeDef());
        assertEquals("GetPersonInfo message failed. Reason: (Input is not a GetPersonInfo message.)",
                assertThrows(IDRightsClientException.class, () -> facade.getPersonInfo(wrongKind)).getMessage());

        GetPersonInfoTypeDef unknown = new GetPersonInfoTypeDef();
        // An ID the stub does not know.
        unknown.setPersonID(IDRightsExample.personID("09099099999"));
        B2BMessage request = message();
        request.getTrustB2BMessage().setGetPersonInfo(unknown);
        IDRightsClientException e = assertThrows(IDRightsClientException.class, () -> facade.getPersonInfo(request));
        // The exception carries client code 3008, while its message quotes the service's own error
        // code 1001 and description.
        assertEquals(3008, e.getErrorCode());
        assertTrue(e.getMessage().contains("[ErrorCode=1001] [Description=Unknown person [09099099999]]"), e.getMessage());
    }

    @Test
    void schemaRefusesIncompleteRequestBeforeSending() throws Exception {
        B2BMessage request = message();
        // The GetPersonInfo body has no PersonID; the error message must name that element.
        request.getTrustB2BMessage().setGetPersonInfo(new GetPersonInfoTypeDef());
        IDRightsClientException e = assertThrows(IDRightsClientException.class, () -> facade.getPersonInfo(request));
        assertTrue(e.getMessage().contains("PersonID"), e.getMessage());
    }

    @Test
    void requestMustBeSignedWithTheMerchantKey() throws Exception {
        MerchantContext ctx = new MerchantContext();
        ctx.setMerchantId("3003");
        ctx.setDhcConfig(dhc(props.getProperty("keystore")));
        // The TLS client keystore is a different file from the DHC keystore. The stub rejects the
        // request because its signature does not come from the TLS client.
        ctx.setClientSSLkeystore(new PKCS12Keystore("../stubs/keys/eident.p12", "changeit".toCharArray()));
        IDRightsFactory.INSTANCE.registerMerchantContext(ctx);
        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(DEMO);
        B2BMessage request = message();
        request.getTrustB2BMessage().setGetOrgInfo(org);
        IDRightsClientException e = assertThrows(IDRightsClientException.class,
                () -> IDRightsFactory.INSTANCE.getIDRightsFacade("3003").getOrgInfo(request));
        assertTrue(e.getMessage().contains("not signed by the TLS client"), e.getMessage());
    }

    @Test
    void signerSignsTheRootElementThroughEitherOverload() throws Exception {
        // The leading comment means the root element is not the document's first node; the element
        // lives in the default namespace urn:test.
        String xml = "<!-- request --><GetOrgInfo xmlns=\"urn:test\"><OrganizationNumber>" + DEMO + "</OrganizationNumber></GetOrgInfo>";
        PKCS12Keystore keystore = new PKCS12Keystore(props.getProperty("keystore"), "changeit".toCharArray());
        // SignedRequest.content finds the GetOrgInfo element in the signed output; the first call
        // signs a string and the second a DOMStructure wrapping the parsed root.
        assertEquals(DEMO, SignedRequest.content(new XMLSigner(keystore).signXML(xml), null, "urn:test", "GetOrgInfo").getTextContent());
        DOMStructure root = new DOMStructure(new String2Document().createDocumentFromString(xml).getDocumentElement());
        assertEquals(DEMO, SignedRequest.content(new XMLSigner(keystore).signXML(root), null, "urn:test", "GetOrgInfo").getTextContent());
    }

    @Test
    void requestTimeIsSetWhenSent() throws Exception {
        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(DEMO);
        B2BMessage request = message();
        // The header time is set to the epoch. The assertion below requires the time on the
        // returned message to be within 60000 ms (one minute) of now, so this value must not be
        // what comes back.
        request.getTrustB2BMessage().getTrustB2BHeader().setTime(new Date(0));
        request.getTrustB2BMessage().setGetOrgInfo(org);
        Date sent = facade.getOrgInfo(request).getTime();
        assertTrue(System.currentTimeMillis() - sent.getTime() < 60000, sent.toString());
    }
}
