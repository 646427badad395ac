/*
 * Parses incoming B2B request XML into generated TrustB2BMessage objects and validates each
 * against the SchemaRepo schema keyed by the ID found in the document's default namespace. The
 * full path, unmarshall, reads the TransID from the raw envelope, Base64-decodes the payload
 * between the B64XmlRequest tags, takes the schema ID from that payload and stores the schema on
 * the resulting B2BMessage. The extract methods find single values by plain string search, not by
 * XML parsing.
 */
package no.quanevan.trust.b2b.xmlapi.message;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;

import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;
import no.quanevan.trust.common.basics.utils.Base64;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Unmarshaller {

    private final Logger logger = LogManager.getLogger("mainLogger");

    /**
     * Reusable since thread safe
     */
    private final JAXBContext jaxbContext;

    public final String startTag = "<B64XmlRequest>";

    public final String endTag = "</B64XmlRequest>";

    public final String startTidTag = "<TransID>";

    public final String endTidTag = "</TransID>";

    public final String startTraceidTag = "<TraceID>";

    public final String endTraceidTag = "</TraceID>";

    public final String startCountry = "<CountryCode>";

    public final String endCountry = "</CountryCode>";

    public final String startMessageID = "<MessageID>";

    public final String endMessageID = "</MessageID>";

    public final String startMerchantID = "<MerchantID>";

    public final String endMerchantID = "</MerchantID>";

    public static final Unmarshaller instance = new Unmarshaller();

    private Unmarshaller() {
        try {
            jaxbContext = JAXBContext.newInstance("no.quanevan.trust.b2b.xmlapi.message.generated");
        } catch (JAXBException je) {
            throw new RuntimeException(je);
        }
    }

    public B2BMessage unmarshall(String xml) throws JAXBException, UnsupportedEncodingException {
        // The TransID is read from the raw envelope, but the schema ID exists only in the decoded
        // payload.
        String tid = extractTid(xml);
        String content = extractB2BContent(xml);
        String schemaID = extractSchemaVersion(content);

        // A new unmarshaller is made per call, since unmarshallers are not thread safe.
        javax.xml.bind.Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        // An unknown ID yields null, and a null schema turns validation off.
        Schema schema = SchemaRepo.getSchema(schemaID);
        unmarshaller.setSchema(schema);
        B2BMessage b2bMessage = new B2BMessage(
            (TrustB2BMessage)unmarshaller.unmarshal(source(content)), tid);
        // Marshaller reads this back to validate the reply against the same schema.
        b2bMessage.setSchema(schema);
        return b2bMessage;
    }

    /**
     * For an already decoded payload: returns the generated object with no wrapper, no TID and no
     * stored schema.
     */
    public TrustB2BMessage unmarshallTrustB2BMessage(String xml)
        throws JAXBException, UnsupportedEncodingException {
        String schemaID = extractSchemaVersion(xml);

        javax.xml.bind.Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        Schema schema = SchemaRepo.getSchema(schemaID);
        unmarshaller.setSchema(schema);
        return (TrustB2BMessage)unmarshaller.unmarshal(source(xml));
    }

    /**
     * For a decoded payload without the envelope; the TID is the header's TraceID, not the
     * TransID.
     */
    public B2BMessage unmarshallB2BMessage(String content) throws JAXBException {
        String schemaID = extractSchemaVersion(content);
        Schema schema = SchemaRepo.getSchema(schemaID);
        javax.xml.bind.Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        unmarshaller.setSchema(schema);

        TrustB2BMessage message = (TrustB2BMessage)unmarshaller.unmarshal(source(content));
        B2BMessage b2bMessage = new B2BMessage(message, message.getTrustB2BHeader().getTraceID());
        b2bMessage.setSchema(schema);
        return b2bMessage;
    }

    /**
     * The XML as a source whose parser refuses document type declarations
     */
    private static SAXSource source(String xml) throws JAXBException {
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(new StringReader(xml)));
        } catch (ParserConfigurationException | SAXException e) {
            throw new JAXBException(e);
        }
    }

    /**
     * Takes the text between the first TransID tags. A missing closing tag or a null xml makes
     * substring or indexOf throw, and the method catches that, logs a warning and returns "0".
     */
    public String extractTid(String xml) {
        String tid;
        try {
            tid = xml.substring(xml.indexOf(startTidTag) + startTidTag.length(), xml.indexOf(
                endTidTag));
        } catch (Exception e) {
            tid = "0";
            logger
                .warn("[ERR1=] [ERR2=Error in requestmessage - the system sending the request must fix this - most likely RMS]");
        }
        return tid;
    }

    /**
     * Uses the same search and the same "0" fallback as extractTid, on the TraceID tags.
     */
    public String extractInternalTid(String xml) {
        String tid;
        try {
            tid = xml.substring(xml.indexOf(startTraceidTag) + startTraceidTag.length(), xml
                .indexOf(endTraceidTag));
        } catch (Exception e) {
            tid = "0";
            logger
                .warn("[ERR1=] [ERR2=Error in requestmessage - the system sending the request must fix this - most likely some component in TrustSign]");
        }
        return tid;
    }

    /**
     * No fallback: a missing closing tag makes substring throw StringIndexOutOfBoundsException to
     * the caller.
     */
    public String extractB2BContent(String xml) throws UnsupportedEncodingException {
        String b64Content = xml.substring(xml.indexOf(startTag) + startTag.length(), xml
            .indexOf(endTag));
        return Base64.decode(b64Content, "UTF-8");
    }

    private final String startSchema = "xmlns=\"";

    private final String endSchema = "tb2b#";

    /**
     * Returns the text from just after the first xmlns=" through the first tb2b# after it, with
     * the marker included, and this must match a schemaId passed to SchemaRepo.addSchema. Example:
     * xmlns=" at index 10 and tb2b# at 40 give substring(17, 45), which is 28 characters.
     */
    public String extractSchemaVersion(String xml) {
        int start = xml.indexOf(startSchema);
        int end = xml.indexOf(endSchema, start);
        return xml.substring(start + startSchema.length(), end + endSchema.length());
    }

    /**
     * No fallback; a missing closing tag throws.
     */
    public String extractCountry(String xml) {
        return xml.substring(xml.indexOf(startCountry) + startCountry.length(), xml
            .indexOf(endCountry));
    }

    /**
     * Missing tags still throw from substring; only text that Long.parseLong rejects returns 0. So
     * "12345" gives 12345, but " 12345" or an empty element gives 0.
     */
    public long extractMid(String xml) {
        String content = xml.substring(xml.indexOf(startMerchantID) + startMerchantID.length(), xml
            .indexOf(endMerchantID));
        try {
            return Long.parseLong(content);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Uses the same plain search as extractCountry, with no fallback.
     */
    public String extractMessageID(String xml) {
        return xml.substring(xml.indexOf(startMessageID) + startMessageID.length(), xml
            .indexOf(endMessageID));
    }

}
