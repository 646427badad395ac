/*
 * Holds a generated error response with its response ID and, when injected, sets it as the
 * ErrorResponse element of an outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.ErrorResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class ErrorResponse extends B2BBaseResponse {

    private final ErrorResponseTypeDef resp;
    
    public ErrorResponse(ErrorResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Leaves request elements untouched unless removeRequest cleared them first.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setErrorResponse(resp);
    }
}
