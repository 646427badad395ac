/*
 * Base for response holders that set a generated response on a TrustB2BMessage through
 * injectResponse, while this class keeps the response ID.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public abstract class B2BBaseResponse {

    private final String responseId;
    
    public B2BBaseResponse(String responseId) {
        this.responseId = responseId;
    }

    public abstract void injectResponse(TrustB2BMessage trustB2BMessage);

    public String getResponseId() {
        return responseId;
    }

}
