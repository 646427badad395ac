/*
 * Wraps a generated TrustB2BMessage together with a Header built from its header element, a
 * caller-supplied TID, a response ID and the schema it was validated with. Unmarshaller creates it
 * and records the schema; Marshaller later reads that schema and serializes the wrapped object.
 * removeRequest and getRequestType walk the same ordered list of seventeen request elements, so
 * the type reported is the element that gets cleared.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import java.util.Date;

import javax.xml.validation.Schema;

import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class B2BMessage {

    private final TrustB2BMessage trustB2BMessage;
    /**
     * Built once from the generated header; the getters from getMid to getAdditionalInfo delegate
     * to it.
     */
    private final Header header;
    /**
     * Null until setResponseId is called.
     */
    private String responseId;
    /**
     * Null until Unmarshaller sets it after construction.
     */
    private Schema schema;

    /**
     * The TID comes from the caller rather than from the generated header: Unmarshaller passes
     * either the envelope TransID or the header TraceID.
     */
    public B2BMessage(TrustB2BMessage trustB2BMessage, String tid) {
        this.trustB2BMessage = trustB2BMessage;
        this.header = new Header(trustB2BMessage.getTrustB2BHeader());
        header.setTID(tid);
    }

    public long getMid() {
        return header.getMid();
    }

    public String getMessageID() {
        return header.getMessageID();
    }

    public String getTID() {
        return header.getTID();
    }

    public String getCountryCode() {
        return header.getCountryCode();
    }

    public Date getTime() {
        return header.getTime();
    }

    public String getAdditionalInfo() {
        return header.getAdditionalInfo();
    }

    public TrustB2BMessage getTrustB2BMessage() {
        return trustB2BMessage;
    }

    /**
     * Clears only the first non-null request element in the order below, so one call removes one
     * request. Example: with both GetPersonInfo and GetOrgInfo set, only GetPersonInfo is cleared;
     * with none set, nothing changes. Afterwards a B2BBaseResponse subclass can set its response
     * on the same object for Marshaller to serialize.
     */
    public void removeRequest() {
        if (trustB2BMessage.getAddShadowRegRecord() != null)
            trustB2BMessage.setAddShadowRegRecord(null);

        else if (trustB2BMessage.getGetBusinessInterests() != null)
            trustB2BMessage.setGetBusinessInterests(null);

        else if (trustB2BMessage.getGetBusinessPositionCodes() != null)
            trustB2BMessage.setGetBusinessPositionCodes(null);

        else if (trustB2BMessage.getGetHistoricalResponse() != null)
            trustB2BMessage.setGetHistoricalResponse(null);

        else if (trustB2BMessage.getGetHistoricalResponseID() != null)
            trustB2BMessage.setGetHistoricalResponseID(null);

        else if (trustB2BMessage.getGetOriginalSPText() != null)
            trustB2BMessage.setGetOriginalSPText(null);

        else if (trustB2BMessage.getGetShadowRegRecords() != null)
            trustB2BMessage.setGetShadowRegRecords(null);

        else if (trustB2BMessage.getGetSPInfoByOrg() != null)
            trustB2BMessage.setGetSPInfoByOrg(null);

        else if (trustB2BMessage.getGetSPInfoByPersonAndOrg() != null)
            trustB2BMessage.setGetSPInfoByPersonAndOrg(null);

        else if (trustB2BMessage.getRemoveShadowRegRecord() != null)
            trustB2BMessage.setRemoveShadowRegRecord(null);

        else if (trustB2BMessage.getVerifySignatureAndProcuration() != null)
            trustB2BMessage.setVerifySignatureAndProcuration(null);

        else if (trustB2BMessage.getGetPersonInfo() != null)
            trustB2BMessage.setGetPersonInfo(null);

        else if (trustB2BMessage.getGetOrgInfo() != null)
            trustB2BMessage.setGetOrgInfo(null);

        else if (trustB2BMessage.getGetBusinessCertificate() != null)
            trustB2BMessage.setGetBusinessCertificate(null);

        else if (trustB2BMessage.getBeneficialOwnersTypeDef() != null) {
            trustB2BMessage.setBeneficialOwnersTypeDef(null);
        }

        else if (trustB2BMessage.getGetPersonInfoBySSN() != null) {
            trustB2BMessage.setGetPersonInfoBySSN(null);
        }

        // SolitarySR
        else if (trustB2BMessage.getGetSolitarySR() != null) {
            // GetSolitarySR comes last, so it is cleared only when no earlier element is set.
            trustB2BMessage.setGetSolitarySR(null);
        }

    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setSchema(Schema schema) {
        this.schema = schema;
    }

    public Schema getSchema() {
        return schema;
    }

    /**
     * Names the first non-null request element, in the same order as removeRequest, and returns
     * null when none is set. Call it before removeRequest, because afterwards it reports the next
     * set element or null. Keep both chains in the same order when adding request types.
     */
    public String getRequestType() {
        if (trustB2BMessage.getAddShadowRegRecord() != null)
            return "AddShadowRegRecord";

        else if (trustB2BMessage.getGetBusinessInterests() != null)
            return "GetBusinessInterests";

        else if (trustB2BMessage.getGetBusinessPositionCodes() != null)
            return "GetBusinessPositionCodes";

        else if (trustB2BMessage.getGetHistoricalResponse() != null)
            return "GetHistoricalResponse";

        else if (trustB2BMessage.getGetHistoricalResponseID() != null)
            return "GetHistoricalResponseID";

        else if (trustB2BMessage.getGetOriginalSPText() != null)
            return "GetOriginalSPText";

        else if (trustB2BMessage.getGetShadowRegRecords() != null)
            return "GetShadowRegRecords";

        else if (trustB2BMessage.getGetSPInfoByOrg() != null)
            return "GetSPInfoByOrg";

        else if (trustB2BMessage.getGetSPInfoByPersonAndOrg() != null)
            return "GetSPInfoByPersonAndOrg";

        else if (trustB2BMessage.getRemoveShadowRegRecord() != null)
            return "RemoveShadowRegRecord";

        else if (trustB2BMessage.getVerifySignatureAndProcuration() != null)
            return "VerifySignatureAndProcuration";

        else if (trustB2BMessage.getGetPersonInfo() != null)
            return "GetPersonInfo";

        else if (trustB2BMessage.getGetOrgInfo() != null)
            return "GetOrgInfo";

        else if (trustB2BMessage.getGetBusinessCertificate() != null)
            return "GetBusinessCertificate";

        else if (trustB2BMessage.getBeneficialOwnersTypeDef() != null) {
            // This label differs from the element's accessor name, BeneficialOwnersTypeDef.
            return "GetBeneficialOwners";
        }

        else if (trustB2BMessage.getGetPersonInfoBySSN() != null) {
            return "GetPersonInfoBySSN";
        }

        // SolitarySR
        else if (trustB2BMessage.getGetSolitarySR() != null) {
            return "GetSolitarySR";
        }
        else
            return null;
    }
}
