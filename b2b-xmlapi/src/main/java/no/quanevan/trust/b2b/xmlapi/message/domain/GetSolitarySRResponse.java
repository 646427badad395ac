/*
 * Holds a generated solitary-SR response with a response id passed to the base class;
 * injectResponse sets that object on an outgoing TrustB2BMessage, and the class offers no other
 * access to it.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetSolitarySRResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetSolitarySRResponse extends B2BBaseResponse {
	private final GetSolitarySRResponseTypeDef resp;


	public GetSolitarySRResponse(GetSolitarySRResponseTypeDef resp, String responseId) {
		super(  responseId  );
		this.resp = resp;
	}


	@Override
	public void injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setGetSolitarySRResponse(resp);
	}
}
