/*
 * Checked exception for invalid configuration, with either no detail or a caller-supplied message.
 */
package no.quanevan.trust.esignclientapi.exception;

public class InvalidConfigurationException extends Exception {

	private static final long serialVersionUID = -4654124651173510430L;

	public InvalidConfigurationException() {
		super();
	}

	public InvalidConfigurationException(String msg) {
		super(msg);
	}

}
