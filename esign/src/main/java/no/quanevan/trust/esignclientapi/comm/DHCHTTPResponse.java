/*
 * Holds the outcome of one request: an HTTP status or a client code, a reason text, lower-cased
 * headers and the body bytes. Getters replace null content, headers and reason with empty values
 * and store them.
 */
package no.quanevan.trust.esignclientapi.comm;

import java.util.ArrayList;

import no.quanevan.trust.dhc.types.NameObjectPair;

/**
 * Class for constructing and doing whatever is needed with a DHC
 * HTTPClient-response
 * 
 */
public class DHCHTTPResponse {
	// Client statuscodes
	public static final int STATUSCODE_GENERALEXECPTION = 700;
	/**
	 * Codes 600–602 and 700–703 lie above the three-digit HTTP range of 100–599, so they cannot
	 * clash with a server status.
	 */
	public static final int STATUSCODE_UNKNOWNPROTOCOL = 701;
	public static final int STATUSCODE_UNKNOWNHOST = 702;
	public static final int STATUSCODE_MALFORMEDURL = 703;

	public static final int STATUSCODE_BADIO = 600;
	public static final int STATUSCODE_SOCKETTIMEOUT = 601;
	public static final int STATUSCODE_SSLEXCEPTION = 602;

	private int status = 0;
	private String statusReason = "";
	private byte[] content = null;
	private ArrayList<NameObjectPair> headers = null;

	public DHCHTTPResponse(int responseCode, String responseReason,
			ArrayList<NameObjectPair> responseHeaders, byte[] responseData) {
		headers = responseHeaders;
		content = responseData;
		status = responseCode;
		statusReason = responseReason;
	}

	public byte[] getContentBytes() {
		if (null == content) {
			// The empty array is stored, so later calls return that same instance.
			content = new byte[0];
		}
		return content;
	}

	public String getContent() {
		// Decodes with the platform default charset.
		return new String(getContentBytes());
	}

	public ArrayList<NameObjectPair> getHeaders() {
		if (null == headers) {
			headers = new ArrayList<NameObjectPair>();
		}
		return headers;
	}

	public int getStatus() {
		return status;
	}

	public String getStatusText() {
		if (null == statusReason) {
			statusReason = "";
		}
		return statusReason;
	}
}
