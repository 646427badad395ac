/*
 * Holds a generated by-organisation response together with a response id handed to the base class,
 * and puts that same object onto an outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetSPInfoByOrgResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegRecordTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetSPInfoByOrgResponse extends B2BBaseResponse {

	private final GetSPInfoByOrgResponseTypeDef resp;

	public GetSPInfoByOrgResponse(GetSPInfoByOrgResponseTypeDef resp, String responseId ){
		super(  responseId  );
		this.resp = resp;
	}

	@Override
	public void injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setGetSPInfoByOrgResponse(resp);
	}
	/**
	 * Writes into the wrapped object itself rather than into a copy kept by this class.
	 */
	public void setShadowRegEntry(ShadowRegRecordTypeDef shadowRegEl){
		resp.setShadowRegEntry(shadowRegEl);
	}
	public GetSPInfoByOrgResponseTypeDef getResp(){
		return resp;
	}

}
