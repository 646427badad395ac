package no.quanevan.trust.common.basics.utils;

import java.util.UUID;

/**
 * Generate one time nonces.
 *
 */
public class NonceGenerator {

	/**
	 * Generate a random string. Utility method used to generate tokens and
	 * randomized value pairs. Returns the hex digits of a random UUID without
	 * dashes, a 32 characters long string.
	 * 
	 * @return String representation of a random token, consisting of 0-9 and a-f.
	 */
	public final static String generateRandomString() {
		// A UUID string has 36 characters including four dashes; removing them leaves 32 hex
		// digits.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

}
