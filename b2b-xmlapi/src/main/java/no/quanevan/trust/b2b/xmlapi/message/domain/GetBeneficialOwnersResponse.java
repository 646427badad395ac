/*
 * Holds a generated beneficial-owners response with its response ID and places it into an outgoing
 * TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetBeneficialOwnersResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetBeneficialOwnersResponse extends B2BBaseResponse {

    private final GetBeneficialOwnersResponseTypeDef resp;

    public GetBeneficialOwnersResponse(GetBeneficialOwnersResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Uses the setter named setBeneficialOwnersResponse and touches only that element.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setBeneficialOwnersResponse(resp);
    }
}
