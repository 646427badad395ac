package no.quanevan.trust.common.basics.types;

/**
 * Represents the HTTP status codes that we report back to the client.
 * 
 */
public enum HttpStatus {
	/**
	 * getCode gives the numeric status for each constant.
	 */
	OK(200),
	BAD_REQUEST(400),
	NOT_FOUND(404),
	INTERNAL_SERVER_ERROR(500);

	private int code;

	HttpStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
