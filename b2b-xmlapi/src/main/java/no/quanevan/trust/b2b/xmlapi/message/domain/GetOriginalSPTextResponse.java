/*
 * Holds a generated original-SP-text response with its response ID and places it into an outgoing
 * TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetOriginalSPTextResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetOriginalSPTextResponse extends B2BBaseResponse {

    private final GetOriginalSPTextResponseTypeDef resp;

    public GetOriginalSPTextResponse(GetOriginalSPTextResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetOriginalSPTextResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetOriginalSPTextResponse(resp);
    }
}
