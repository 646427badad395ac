/*
 * Holds a generated AddShadowRegRecord response with its response ID and writes it into an
 * outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.AddShadowRegRecordResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class AddShadowRegRecordResponse extends B2BBaseResponse{

    private final AddShadowRegRecordResponseTypeDef resp;

    public AddShadowRegRecordResponse(AddShadowRegRecordResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Sets only the AddShadowRegRecordResponse element and leaves the other elements as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setAddShadowRegRecordResponse(resp);
    }
}
