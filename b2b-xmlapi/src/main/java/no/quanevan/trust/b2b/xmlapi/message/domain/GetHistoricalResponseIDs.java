/*
 * Holds a generated historical response-ID list with its response ID and places it into an
 * outgoing TrustB2BMessage.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetHistoricalResponseIDResponsesTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetHistoricalResponseIDs extends B2BBaseResponse{
	
	private final GetHistoricalResponseIDResponsesTypeDef resp;

	public GetHistoricalResponseIDs(GetHistoricalResponseIDResponsesTypeDef resp, String responseId) {
		super(responseId);
		this.resp = resp;
	}

	/**
	 * Sets it through setGetHistoricalResponseIDResponse, touching only that element.
	 */
	@Override
	public void injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setGetHistoricalResponseIDResponse(resp);		
	}

}
