package no.quanevan.trust.common.basics.utils;

import java.io.UnsupportedEncodingException;

/**
 * Base64 decoding of text, handed on to the JDK's java.util.Base64.
 * 
 */
public class Base64 {

	private Base64() {

	}

	/**
	 * Decodes the given base64 string, MIME line breaks allowed, and reads
	 * the decoded bytes as text in the given charset.
	 * 
	 * @param b64
	 *            - base64 encoded content
	 * @param charset
	 *            - charset of the decoded text, e.g. "UTF-8"
	 * @return the decoded text
	 * @throws UnsupportedEncodingException
	 *             If the charset is not supported.
	 */
	public static String decode(String b64, String charset) throws UnsupportedEncodingException {
		// The MIME decoder skips line breaks and other characters outside the base64 alphabet. Bad
		// padding throws IllegalArgumentException, and an unknown charset throws
		// UnsupportedEncodingException.
		return new String(java.util.Base64.getMimeDecoder().decode(b64), charset);
	}

}
