package no.quanevan.trust.common.basics.types;

/**
 * Represents a set of various charsets that we want to report back to the
 * client.
 * 
 */
public enum CharsetType {
	UTF_8("utf-8"),
	UTF_16("utf-16"),
	ISO_8859_1("iso-8859-1");

	private String value;

	CharsetType(String value) {
		this.value = value;
	}

	/**
	 * Yields the lowercase label, for example utf-8, not the constant name UTF_8.
	 */
	public String toString() {
		return value;
	}

}
