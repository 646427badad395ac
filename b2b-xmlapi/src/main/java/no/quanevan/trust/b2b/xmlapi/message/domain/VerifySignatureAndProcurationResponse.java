/*
 * Wraps a generated signature-and-procuration response with a response id for the base class and
 * attaches it to an outgoing TrustB2BMessage; a shadow-register entry can also be written onto it.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegRecordTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;
import no.quanevan.trust.b2b.xmlapi.message.generated.VerifySignatureAndProcurationResponseTypeDef;

public class VerifySignatureAndProcurationResponse extends B2BBaseResponse {
	private final VerifySignatureAndProcurationResponseTypeDef resp;


	public VerifySignatureAndProcurationResponse(VerifySignatureAndProcurationResponseTypeDef resp, String responseId) {
		super(  responseId  );
		this.resp = resp;
	}

	@Override
	public void injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setVerifySignatureAndProcurationResponse(resp);
	}

	/**
	 * Writes into the wrapped object itself, not into a copy kept here.
	 */
	public void setShadowRegEntry(ShadowRegRecordTypeDef shadowRegEl) {
		resp.setShadowRegEntry( shadowRegEl );

	}
}
