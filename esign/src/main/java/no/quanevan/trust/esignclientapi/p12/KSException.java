package no.quanevan.trust.esignclientapi.p12;

/**
 * Exception thrown in case something goes wrong when reading the keystore.  
 *
 */
public class KSException extends Exception {

	/**
	 * Keep this value unchanged, since a different one breaks deserializing instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = -3787359204323984392L;

	/**
	 * Default constructor.
	 */
	public KSException() {
		super();
	}
	
	/**
	 * Constructor with a message to be used for logging/debugging.
	 * @param msg the message to be logged.
	 */
	public KSException(final String msg) {
		super(msg);
	}

}
