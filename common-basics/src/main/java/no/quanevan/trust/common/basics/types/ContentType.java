package no.quanevan.trust.common.basics.types;

/**
 * Represents the content types that we report back to the client.
 * 
 */
public enum ContentType {
	/**
	 * toString returns the media type text, so the constant can be used directly as a header
	 * value.
	 */
	TEXT_PLAIN("text/plain");

	private String value;

	ContentType(String value) {
		this.value = value;
	}

	public String toString() {
		return value;
	}

}
