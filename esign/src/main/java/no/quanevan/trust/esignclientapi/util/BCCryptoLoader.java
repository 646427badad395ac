package no.quanevan.trust.esignclientapi.util;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Helper class to register/load the BouncyCastle crypto provider.
 * 
 */
public class BCCryptoLoader {

	/**
	 * Register/load the BouncyCastle crypto provider (if not already registered).
	 */
	public static void registerBCProvider() {
		// The provider is looked up by the name "BC". addProvider appends it last, so providers
		// already installed keep precedence.
		if(null == Security.getProvider("BC")) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}
}
