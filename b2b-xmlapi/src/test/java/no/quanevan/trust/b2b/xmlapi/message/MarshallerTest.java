/*
 * Round-trips an organization-info request through Marshaller and Unmarshaller, checked against
 * the schema that the @BeforeAll step registers under NS. Each test builds its message with
 * orgInfoRequest, which attaches that schema so that both directions validate. The tests read a
 * message back directly and from a base64 request envelope, expect rejection of a missing required
 * element and of a document type declaration, and swap the request for a domain response before
 * marshalling.
 */
package no.quanevan.trust.b2b.xmlapi.message;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Base64;
import java.util.Date;

import javax.xml.bind.JAXBException;

import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.domain.GetOrgInfoResponse;
import no.quanevan.trust.b2b.xmlapi.message.generated.Companies;
import no.quanevan.trust.b2b.xmlapi.message.generated.GetOrgInfoResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.GetOrgInfoTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BStdHeaderType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MarshallerTest {

    /**
     * The marshalled root is expected to carry this as its default namespace, and it is also the
     * key for the schema in SchemaRepo.
     */
    private static final String NS = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#";

    @BeforeAll
    static void schema() {
        // Runs once before any test, since orgInfoRequest looks the schema up by NS.
        SchemaRepo.addSchema("src/main/resources/", "trustb2bmessage-201110.xsd", NS);
    }

    /**
     * Passing null leaves out the required OrganizationNumber. Merchant ID 7 is what getMid()
     * returns after unmarshalling.
     */
    private static B2BMessage orgInfoRequest(String orgNr) {
        TrustB2BStdHeaderType header = new TrustB2BStdHeaderType();
        header.setMerchantID(7);
        header.setTime(new Date());
        header.setMessageID("m1");
        header.setCountryCode("NO");
        TrustB2BMessage message = new TrustB2BMessage();
        message.setTrustB2BHeader(header);
        GetOrgInfoTypeDef org = new GetOrgInfoTypeDef();
        org.setOrganizationNumber(orgNr);
        message.setGetOrgInfo(org);
        B2BMessage b2b = new B2BMessage(message, "trace1");
        b2b.setSchema(SchemaRepo.getSchema(NS));
        return b2b;
    }

    @Test
    void marshalledMessageReadsBackThroughEnvelopeAndHelpers() throws Exception {
        String xml = Marshaller.instance.marshall(orgInfoRequest("912345678"));
        assertTrue(xml.contains("<TrustB2BMessage xmlns=\"" + NS + "\">"), xml);

        B2BMessage direct = Unmarshaller.instance.unmarshallB2BMessage(xml);
        assertEquals("GetOrgInfo", direct.getRequestType());
        assertEquals("trace1", direct.getTID());
        assertEquals(7, direct.getMid());

        // The MIME encoder breaks the base64 text into lines, so extraction is tested here with a
        // wrapped payload; the DOCTYPE test uses the unwrapped encoder.
        String envelope = "<Request><TransID>42</TransID><B64XmlRequest>" + Base64.getMimeEncoder().encodeToString(xml.getBytes("UTF-8"))
                + "</B64XmlRequest></Request>";
        Unmarshaller um = Unmarshaller.instance;
        assertEquals("42", um.extractTid(envelope));
        // The decoded content must match the marshalled text exactly, and its root namespace is
        // what extractSchemaVersion reports.
        assertEquals(xml, um.extractB2BContent(envelope));
        assertEquals(NS, um.extractSchemaVersion(xml));
        assertEquals("0", um.extractInternalTid(envelope));
        // On the envelope path the TID comes from TransID ("42"), not from the "trace1" given when
        // the message was built.
        B2BMessage enveloped = um.unmarshall(envelope);
        assertEquals("42", enveloped.getTID());
        assertEquals("912345678", enveloped.getTrustB2BMessage().getGetOrgInfo().getOrganizationNumber());
    }

    @Test
    void schemaRefusesMessageWithoutRequiredElement() throws Exception {
        // Validation fails on output when the required element is null. Removing the element from
        // valid output tests the same rule on input.
        assertThrows(JAXBException.class, () -> Marshaller.instance.marshall(orgInfoRequest(null)));
        String xml = Marshaller.instance.marshall(orgInfoRequest("912345678")).replace("<OrganizationNumber>912345678</OrganizationNumber>", "");
        assertThrows(JAXBException.class, () -> Unmarshaller.instance.unmarshallB2BMessage(xml));
    }

    @Test
    void documentTypeDeclarationIsRefused() throws Exception {
        String marshalled = Marshaller.instance.marshall(orgInfoRequest("912345678"));
        // Starting at the root tag drops the XML declaration, which a DOCTYPE may not come before;
        // the entity reference then stands where the organization number was, so the DTD is the
        // only thing wrong with the document.
        String xml = "<!DOCTYPE TrustB2BMessage [<!ENTITY orgnr \"912345678\">]>"
                + marshalled.substring(marshalled.indexOf("<TrustB2BMessage ")).replace(">912345678<", ">&orgnr;<");
        String envelope = "<Request><TransID>42</TransID><B64XmlRequest>" + Base64.getEncoder().encodeToString(xml.getBytes("UTF-8"))
                + "</B64XmlRequest></Request>";
        // All three entry points, the envelope path included, are expected to refuse the DTD
        // instead of expanding the entity.
        assertThrows(JAXBException.class, () -> Unmarshaller.instance.unmarshallB2BMessage(xml));
        assertThrows(JAXBException.class, () -> Unmarshaller.instance.unmarshallTrustB2BMessage(xml));
        assertThrows(JAXBException.class, () -> Unmarshaller.instance.unmarshall(envelope));
    }

    @Test
    void domainResponseReplacesRequestInMessage() throws Exception {
        B2BMessage message = orgInfoRequest("912345678");
        // After removeRequest there is no request type. injectResponse then writes the response
        // into the same TrustB2BMessage.
        message.removeRequest();
        assertNull(message.getRequestType());
        GetOrgInfoResponseTypeDef resp = new GetOrgInfoResponseTypeDef();
        resp.setCompanies(new Companies());
        new GetOrgInfoResponse(resp, "r1").injectResponse(message.getTrustB2BMessage());
        String xml = Marshaller.instance.marshall(message);
        assertTrue(xml.contains("<GetOrgInfoResponse><Companies/></GetOrgInfoResponse>"), xml);
        assertFalse(xml.contains("<GetOrgInfo>"));
    }
}
