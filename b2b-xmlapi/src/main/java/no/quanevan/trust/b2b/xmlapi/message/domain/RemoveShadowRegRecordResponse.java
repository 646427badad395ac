/*
 * Carries a generated remove-record response and a response id handed to the base class;
 * injectResponse places the object unchanged on a TrustB2BMessage, and no other method touches it.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.RemoveShadowRegRecordResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class RemoveShadowRegRecordResponse extends B2BBaseResponse {

	private final RemoveShadowRegRecordResponseTypeDef resp;


	public RemoveShadowRegRecordResponse(RemoveShadowRegRecordResponseTypeDef resp, String responseId) {
		super(  responseId  );
		this.resp = resp;
	}

	@Override
	public void  injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setRemoveShadowRegRecordResponse(resp);
	}

}
