/*
 * Holds a generated person-info-by-SSN response with its response ID and places it into an
 * outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetPersonInfoBySSNResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetPersonInfoBySSNResponse extends B2BBaseResponse {

    private final GetPersonInfoBySSNResponseTypeDef resp;

    public GetPersonInfoBySSNResponse(GetPersonInfoBySSNResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetPersonInfoBySSNResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetPersonInfoBySSNResponse(resp);
    }
}
