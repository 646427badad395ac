/*
 * Holds a generated business-interests response with its response ID and places it into an
 * outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetBusinessInterestsResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetBusinessInterestsResponse extends B2BBaseResponse{

    private final GetBusinessInterestsResponseTypeDef resp;

    public GetBusinessInterestsResponse(GetBusinessInterestsResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetBusinessInterestsResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetBusinessInterestsResponse(resp);
    }
}
