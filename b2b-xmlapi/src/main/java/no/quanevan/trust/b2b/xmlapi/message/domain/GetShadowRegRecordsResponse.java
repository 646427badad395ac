/*
 * Wraps a generated shadow-register records response with a response id and injects it into a
 * TrustB2BMessage; listHasElements is the guard to call before getFirstElement.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import java.math.BigInteger;

import no.quanevan.trust.b2b.xmlapi.message.generated.GetShadowRegRecordsResponseTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.ShadowRegRecordTypeDef;
import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BMessage;

public class GetShadowRegRecordsResponse extends B2BBaseResponse {

	private final GetShadowRegRecordsResponseTypeDef resp;



	public GetShadowRegRecordsResponse(GetShadowRegRecordsResponseTypeDef resp, String responseId) {
		super(  responseId  );
		this.resp = resp;
	}


	@Override
	public void  injectResponse(TrustB2BMessage trustB2BMessage) {
		trustB2BMessage.setGetShadowRegRecordsResponse(resp);
	}

	/**
	 * Reads the reported record count, not the list size: a count of 0 gives false, and a count of
	 * 3 gives true.
	 */
	public boolean listHasElements(){
		return !resp.getRecordCount().equals( BigInteger.ZERO );
	}

	/**
	 * Throws IndexOutOfBoundsException when the record list is empty, so check listHasElements
	 * first.
	 */
	public ShadowRegRecordTypeDef getFirstElement(){
		return resp.getRecordList().getRecord().get( 0 );
	}
}
