/*
 * Pairs a generated person-and-organisation response with a response id given to the base class,
 * and hands that object to an outgoing TrustB2BMessage through its matching setter.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetSPInfoByPersonAndOrgResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegRecordTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetSPInfoByPersonAndOrgResponse extends B2BBaseResponse {
	private final GetSPInfoByPersonAndOrgResponseTypeDef resp;


	public GetSPInfoByPersonAndOrgResponse(GetSPInfoByPersonAndOrgResponseTypeDef resp, String responseId) {
		super(  responseId  );
		this.resp = resp;
	}

	@Override
	public void injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setGetSPInfoByPersonAndOrgResponse(resp);
	}

	/**
	 * Changes the wrapped object in place, because this class keeps no separate copy of the entry.
	 */
	public void setShadowRegEntry(ShadowRegRecordTypeDef shadowRegEl) {
		resp.setShadowRegEntry( shadowRegEl );

	}
}
