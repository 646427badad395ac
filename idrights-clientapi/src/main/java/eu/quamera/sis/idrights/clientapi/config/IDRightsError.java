/*
 * Enumerates client-side failures, each pairing a numeric code with a message template that ends
 * in a "(%1)" reason placeholder. IDRightsClientException takes one of these constants and, when
 * given parameters, passes the template to StringUtil to fill in the reason; otherwise it keeps
 * the template text unchanged. Codes in the 2000 range cover factory steps, the 3000 range covers
 * individual messages, and 911 is the catch-all.
 */
package eu.quamera.sis.idrights.clientapi.config;

public enum IDRightsError  {
	IDRIGHTSFACTORY_REGISTER_MERCHANTCONTEXT_FAILED(2000,"IDRightsFactory failed to register MerchantContext. Reason: (%1)"),
	IDRIGHTSFACTORY_GETIDRIGHTSFACADE_FAILED(2001,"IDRightsFactory failed to get IDRightsFacade. Reason: (%1)"),
	
	ADDSHADOWREGRECORD_FAILED(3000, "AddShadowRegRecord message failed. Reason: (%1)"),
	GETBUSINESSCERTIFICATE_FAILED(3001, "GetBusinessCertificate message failed. Reason: (%1)"),
	GETBUSINESSINTERESTS_FAILED(3002, "GetBusinessInterests message failed. Reason: (%1)"),
	GETBUSINESSPOSITIONCODES_FAILED(3003, "GetBusinessPositionCodes message failed. Reason: (%1)"),
	GETHISTORICALRESPONSE_FAILED(3004, "GetHistoricalResponse message failed. Reason: (%1)"),
	GETHISTORICALRESPONSEID_FAILED(3005, "GetHistoricalResponseID message failed. Reason: (%1)"),
	GETORGINFO_FAILED(3006, "GetOrgInfo message failed. Reason: (%1)"),
	GETORIGINALSPTEXT_FAILED(3007, "GetOriginalSPText message failed. Reason: (%1)"),
	GETPERSONINFO_FAILED(3008, "GetPersonInfo message failed. Reason: (%1)"),
	GETSPINFOBYORG_FAILED(3009, "GetSPInfoByOrg message failed. Reason: (%1)"),
	GETSPINFOBYPERSONANDORG_FAILED(3010, "GetSPInfoByPersonAndOrg message failed. Reason: (%1)"),
	GETSHADOWREGRECORDS_FAILED(3011, "GetShadowRegRecords message failed. Reason: (%1)"),
	REMOVESHADOWREGRECORD_FAILED(3012, "RemoveShadowRegRecord message failed. Reason: (%1)"),
	VERIFYSIGNATUREANDPROCURATION_FAILED(3013, "VerifySignatureAndProcuration message failed. Reason: (%1)"),
	GETBENEFICIALOWNERS_FAILED(3014, "GetBeneficialOwners message failed. Reason: (%1)"),
	GETPERSONINFOBYSSN_FAILED(3015, "GetPersonInfoBySSN message failed. Reason: (%1)"),
	GETSOLITARYSR_FAILED(3016 , "GetSolitarySR message failed. Reason: (%1)"),

	UNEXPECTED_ERROR_OCCURRED(911, "An unexpexted error occurred. Reason: (%1)");
	
	/**
	 * Every constant's constructor overwrites these -1 and null initial values. The -1 matches
	 * what IDRightsClientException.getErrorCode returns when it holds no error.
	 */
	private int errorCode = -1;
	private String errorMessage = null;
	
	IDRightsError(int code, String msg) {
		this.errorCode = code;
		this.errorMessage = msg;
	}
	
	public int getErrorCode() {
		return this.errorCode;
	}
	
	/**
	 * Returns the raw template with its placeholder still in it; to get the reason filled in, go
	 * through IDRightsClientException.
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}
	
}
