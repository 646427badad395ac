/*
 * Holds a generated business-position-codes response, in the field gen, with its response ID and
 * places it into an outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetBusinessPositionCodesResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetBusinessPositionCodesResponse extends B2BBaseResponse {

    private final GetBusinessPositionCodesResponseTypeDef gen;

    public GetBusinessPositionCodesResponse(GetBusinessPositionCodesResponseTypeDef gen, String responseId) {
        super(responseId);
        this.gen = gen;
    }

    /**
     * Touches only the GetBusinessPositionCodesResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetBusinessPositionCodesResponse(gen);
    }
}
