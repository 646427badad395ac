package no.quanevan.trust.esignclientapi.exception;

import java.util.ArrayList;

import no.quanevan.trust.esignclientapi.statics.ESignError;
import no.quanevan.trust.esignclientapi.util.StringUtil;

public class ESignClientException extends Exception {

	private static final long serialVersionUID = 6567985488230908552L;
	/*	referens to an ESignError*/
	private ESignError eSignError = null;
	
	/*
	 * Private bookkeeping
	 * The errorCode can be set to include an errorCode not in the errors defined in the eSignError object.
	 */
	private int errorCode = -1;
	/*
	 * Upon instantiation, a error message based on the ESignError implementation and any custom error parameters are evaluated.
	 */
	private String errorMessage = null;
	
	public ESignClientException(ESignError eSignError, int errorCode, ArrayList<String> errorParams) {
		super();
		this.eSignError = eSignError;
		this.errorCode = errorCode;
		// Without an ESignError the message stays null, and getMessage returns null.
		if(null != eSignError) {

			if(null != errorParams) {

				StringUtil su = new StringUtil();
				// The parameters are substituted into the ESignError message at '%' markers.
				this.errorMessage = su.replaceAll(errorParams, eSignError.getErrorMessage(),"%");
			}else {
				this.errorMessage = eSignError.getErrorMessage();
			}
		}
	}
	
	public ESignClientException(ESignError eSignError, ArrayList<String> errorParams) {
		// eSignError must be non-null, since its code is read before delegating.
		this(eSignError, eSignError.getErrorCode(), errorParams);

	}

	/*	Creates a ESignClientException from a custom error message. */
	public ESignClientException(ESignError eSignError, String customErrorMsg) {
		super();
		
		this.eSignError = eSignError;
		// eSignError must be non-null here as well.
		this.errorCode = eSignError.getErrorCode();
		this.errorMessage = customErrorMsg;
	}
	
	public ESignError getESignError() {
		return eSignError;
	}
	
	public void setESignError(ESignError eSignError) {
		this.eSignError = eSignError;
	}

	
	public int getErrorCode() {
		// -1 means no explicit code was given, so the ESignError's own code is returned instead.
		if( -1 == this.errorCode) {
			return eSignError.getErrorCode();
		}
		return errorCode;
	}
	

	@Override
	public String getMessage() {
		return errorMessage;
	}
	

}
