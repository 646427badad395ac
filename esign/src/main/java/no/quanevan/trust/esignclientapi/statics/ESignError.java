/*
 * Fixed numeric error codes, each paired with a message template whose "(%1)" marker holds a
 * failure reason.
 */
package no.quanevan.trust.esignclientapi.statics;

/**
 * TrustSign related errors.
 * 
 */
public enum ESignError {
	/**
	 * The "%1" marker has the delimiter-plus-number form that StringUtil.replaceAll fills in when
	 * it is called with "%" as the delimiter.
	 */
	ESIGNFACTORY_REGISTER_MERCHANTCONTEXT_FAILED(100, "ESigningFactory failed to register MerchantContext. Reason: (%1)"),
	ESIGNFACTORY_GETESIGNFACADE_FAILED(101, "ESigningFactory failed to get ESigningFacade. Reason: (%1)"),

	ESIGNFACADE_REQUEST_FAILED(111, "ESigning request failed. Reason: (%1)");

	private int errorCode = -1;
	private String errorMessage = null;
	
    private ESignError(int code, String msg) {
    	this.errorCode = code;
    	this.errorMessage = msg;
    }

    public int getErrorCode() {
    	return errorCode;
    }

    public String getErrorMessage() {
    	return errorMessage;
    }	
	
}
