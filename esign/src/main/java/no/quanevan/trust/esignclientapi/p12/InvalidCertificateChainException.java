package no.quanevan.trust.esignclientapi.p12;

/**
 * This exception is thrown in case the chain of {@link java.security.cert.X509Certificate X509Certificate}s
 * is invalid or does not match the {@link java.security.PrivateKey PrivateKey}.
 */
public class InvalidCertificateChainException extends Exception {

	/**
	 * Fixed so that serialized instances stay readable across builds; changing it makes previously
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 4485940468132910190L;
	
	/**
	 * Default constructor.
	 */
	public InvalidCertificateChainException() {
		super();
	}

	/**
	 * Constructor with a message to be used for logging/debugging.
	 * @param msg the message to be logged.
	 */
	public InvalidCertificateChainException(final String msg) {
	    super(msg);
	}

}
