/*
 * Checked exception that carries an optional IDRightsError and its own message text. getMessage
 * returns that text rather than Exception's own, because super() is called without a message.
 */
package eu.quamera.sis.idrights.clientapi.exception;

import eu.quamera.sis.idrights.clientapi.config.IDRightsError;
import eu.quamera.sis.idrights.clientapi.util.StringUtil;

import java.util.ArrayList;

public class IDRightsClientException extends Exception {
	
	private static final long serialVersionUID = 1L;
	private IDRightsError idrightsError = null;
	private String errorMessage = null;
	
	public IDRightsClientException(String errorMessage) {
		super();
		this.errorMessage = errorMessage;
	}
	
	/**
	 * If the error is null, the message stays null even when parameters are given. Otherwise,
	 * non-null parameters go with the template and a "%" marker to StringUtil.replaceAll.
	 */
	public IDRightsClientException(IDRightsError error, ArrayList<String> errorParams) {
		super();
		this.idrightsError = error;
		if(null != this.idrightsError) {
			if(null!=errorParams) {
				StringUtil su = new StringUtil();
				this.errorMessage = su.replaceAll(errorParams, error.getErrorMessage(), "%");
			}
			else
				this.errorMessage = error.getErrorMessage();
		}
	}
	
	public IDRightsClientException(IDRightsError error, String customErrorMsg) {
		this.idrightsError = error;
		this.errorMessage = customErrorMsg;
	}

	public IDRightsError getIDRightsError() {
		return idrightsError;
	}

	public void setIDRightsError(IDRightsError idrightsError) {
		this.idrightsError = idrightsError;
	}
	
	/**
	 * Returns -1 when the exception was built from a plain message or with a null error.
	 */
	public int getErrorCode() {
		if(null!=this.idrightsError)
			return this.idrightsError.getErrorCode();
		return -1;
	}
	
	public String getMessage() {
		return this.errorMessage;
	}
}
