package no.quanevan.trust.esignclientapi.comm;

/**
 * DHC specific error thrown when one or more of the JSSE (Java Secure Socket
 * Extension) components like KeyManagerFactory, TrustManagerFactory, KeyStore
 * or KeyManager fails to initialize
 * 
 */
@SuppressWarnings("serial")
public class DHCSSLInitializationError extends Error {

	/**
	 * This extends Error, not Exception, so catch (Exception) blocks do not intercept it.
	 */
	public DHCSSLInitializationError() {
		super();
	}

	public DHCSSLInitializationError(String message) {
		super(message);
	}
}
