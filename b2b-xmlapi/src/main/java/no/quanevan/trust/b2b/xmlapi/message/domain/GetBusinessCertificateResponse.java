/*
 * Holds a generated business-certificate response with its response ID and places it into an
 * outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetBusinessCertificateResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetBusinessCertificateResponse extends B2BBaseResponse{

    private final GetBusinessCertificateResponseTypeDef resp;

    public GetBusinessCertificateResponse(GetBusinessCertificateResponseTypeDef resp, String responseId) {
        super(responseId);
        this.resp = resp;
    }

    /**
     * Touches only the GetBusinessCertificateResponse element; other elements stay as they are.
     */
    @Override
    public void injectResponse(TrustB2BMessage trustB2BMessage) {
        trustB2BMessage.setGetBusinessCertificateResponse(resp);
    }
}
