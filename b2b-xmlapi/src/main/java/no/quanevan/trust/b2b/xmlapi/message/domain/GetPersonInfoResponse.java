/*
 * Holds a generated person-info response with its response ID and places it into an outgoing
 * TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetPersonInfoResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetPersonInfoResponse extends B2BBaseResponse {

    private final GetPersonInfoResponseTypeDef resp;

    public GetPersonInfoResponse(GetPersonInfoResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetPersonInfoResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetPersonInfoResponse(resp);
    }
}
