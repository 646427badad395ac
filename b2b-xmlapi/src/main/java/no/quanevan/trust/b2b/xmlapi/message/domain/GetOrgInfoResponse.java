/*
 * Holds a generated organisation-info response with its response ID and places it into an outgoing
 * TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetOrgInfoResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetOrgInfoResponse extends B2BBaseResponse {

    private final GetOrgInfoResponseTypeDef resp;

    public GetOrgInfoResponse(GetOrgInfoResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetOrgInfoResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetOrgInfoResponse(resp);
    }
}
