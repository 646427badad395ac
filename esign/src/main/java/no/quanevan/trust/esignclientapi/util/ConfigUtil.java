/*
 * Checks a MerchantContext's settings, loads its signing, SSL and trust keystores, and writes the
 * loaded stores and a ready communication config back onto the same context. Checks run in a fixed
 * order and stop at the first problem with InvalidConfigurationException, so the context can be
 * left partly populated. For each keystore, a configured path wins: a stream opened from it
 * replaces the context's stream and is closed after loading. A stream the caller set directly is
 * used but left open. The DHCConfiguration is built last, from values the earlier steps stored on
 * the context.
 */
package no.quanevan.trust.esignclientapi.util;

import java.io.FileInputStream;
import java.security.KeyStore;

import no.quanevan.trust.esignclientapi.comm.DHCConfiguration;
import no.quanevan.trust.esignclientapi.exception.InvalidConfigurationException;
import no.quanevan.trust.esignclientapi.impl.MerchantContext;
import no.quanevan.trust.esignclientapi.p12.PKCS12Keystore;
import no.quanevan.trust.esignclientapi.statics.Environment;

/**
 * Util class used to validate and initialize the MerchantContext instance
 * 
 */
public class ConfigUtil {

	/**
	 * Method for validating a MerchantContext instance and initializing keystores. <br>
	 * MerchantContext will be populated with keystores and the communication config.
	 * 
	 * @param mCtx the MerchantContext instance to validate before initializing.
	 * @throws InvalidConfigurationException
	 */
	public void validateMerchantContext(MerchantContext mCtx) throws InvalidConfigurationException {
		// Setting the default first makes sure getEnv() is non-null for the environment test below
		// and for the getUrl() call that sets the URL.
		if(null == mCtx.getEnv()) {
			mCtx.setEnv(Environment.DEVELOPMENT); // default environment if not set by client
		}
		if(isNullOrEmpty(mCtx.getMerchantId())) {
			throw new InvalidConfigurationException("Invalid MerchantContext config. MerchantId cannot be null or empty [" + mCtx.getMerchantId() + "]");
		}
		if(isNullOrEmpty(mCtx.getMerchantName())) {
			throw new InvalidConfigurationException("Invalid MerchantContext config. MerchantName cannot be null or empty [" + mCtx.getMerchantName() + "]");
		}
		// Only the signing password is required here; an empty SSL password is checked later and
		// is rejected only outside TEST and DEVELOPMENT.
		if(isNullOrEmpty(mCtx.getSigningKeystorePwd())) {
			throw new InvalidConfigurationException("Invalid MerchantContext config. SigningKeystorePwd cannot be null or empty");
		}
		try {
			if(mCtx.getSigningKeystorePath() != null) mCtx.setSigningKeystore(new FileInputStream(mCtx.getSigningKeystorePath()));
			PKCS12Keystore signingKeyStore = new PKCS12Keystore(mCtx.getSigningKeystore(), mCtx.getSigningKeystorePwd(), false);
			mCtx.setSigningPKCS12Keystore(signingKeyStore);
			if(mCtx.getSigningKeystorePath() != null) mCtx.getSigningKeystore().close(); // close the stream opened from the configured path
		} catch(Throwable t) {
			// Any Throwable from opening or loading, such as FileNotFoundException for a missing
			// file, becomes this exception with the path (null when a stream was supplied) and the
			// failure's message.
			throw new InvalidConfigurationException("Invalid MerchantContext config. Failed to load SigningKeystore (" + mCtx.getSigningKeystorePath() + "). Reason: " + t.getMessage());
		}

		try {
			if(mCtx.getSslKeystorePath() != null) mCtx.setSslKeystore(new FileInputStream(mCtx.getSslKeystorePath()));
			PKCS12Keystore sslKeyStore = new PKCS12Keystore(mCtx.getSslKeystore(), mCtx.getSslKeystorePwd(), false);
			mCtx.setSslPKCS12Keystore(sslKeyStore);
			if(mCtx.getSslKeystorePath() != null) mCtx.getSslKeystore().close(); // close the stream opened from the configured path
		} catch(Throwable t) {
			throw new InvalidConfigurationException("Invalid MerchantContext config. Failed to load SslKeystore (" + mCtx.getSslKeystorePath() + "). Reason: " + t.getMessage());
		}

		// Passes for TEST or DEVELOPMENT whatever the SSL password is, and for other environments
		// only when the password is non-empty; for example, PRODUCTION with an empty
		// SslKeystorePwd falls to the else branch and throws.
		if(mCtx.getEnv() == Environment.TEST || mCtx.getEnv() == Environment.DEVELOPMENT || !isNullOrEmpty(mCtx.getSslKeystorePwd())) {
			if(!isNullOrEmpty(mCtx.getHttpProxyHost())) {
				if(!isInteger(mCtx.getHttpProxyPort())) {
					throw new InvalidConfigurationException("Invalid MerchantContext config. HttpProxyPort cannot be null or empty when HttpProxyHost is set");
				}
				if(!isNullOrEmpty(mCtx.getHttpProxyUsername()) && isNullOrEmpty(mCtx.getHttpProxyPassword())) {
					throw new InvalidConfigurationException("Invalid MerchantContext config. HttpProxyPassword cannot be null or empty when HttpProxyUsername is set");
				}
			}

			if(isNullOrEmpty(mCtx.getTruststorePwd())) {
				throw new InvalidConfigurationException("Invalid MerchantContext config. TruststorePwd cannot be null or empty");
			}
			if(null == mCtx.getTruststoreType()) {
				throw new InvalidConfigurationException("Invalid MerchantContext config. TruststoreType cannot be null");
			}

			KeyStore truststore = null;
			try {
				if(mCtx.getTruststorePath() != null) mCtx.setTruststore(new FileInputStream(mCtx.getTruststorePath()));
				char[] pwdChars = mCtx.getTruststorePwd().toCharArray();
				truststore = KeyStore.getInstance(mCtx.getTruststoreType().getType());
				truststore.load(mCtx.getTruststore(), pwdChars);
				mCtx.setTruststoreKeystore(truststore);
				if(mCtx.getTruststorePath() != null) mCtx.getTruststore().close(); // close the stream opened from the configured path
			} catch(Throwable t) {
				String errmsg = "Invalid MerchantContext config. Unable to access the configured TrustStore. Reason: " + t.getMessage();
				// The cause's message is appended because the outer message alone may not show the
				// underlying reason a load failed.
				if(null != t.getCause()) {
					errmsg += ". Cause: " + t.getCause().getMessage();
				}
				throw new InvalidConfigurationException(errmsg);
			}

			DHCConfiguration dhcconfig = new DHCConfiguration();
			dhcconfig.setConnectRetryCount(0); // disallow retrying for e-signing
			// Reads the SSL keystore stored by the earlier block, so that block must run first;
			// the type is fixed to PKCS12 because that store was loaded as a PKCS12Keystore.
			dhcconfig.setKeyStore(mCtx.getSslPKCS12Keystore().getKeyStore());
			dhcconfig.setKeyStorePwd(mCtx.getSslKeystorePwd());
			dhcconfig.setKeyStoreType("PKCS12");
			dhcconfig.setProxyHost(mCtx.getHttpProxyHost());
			dhcconfig.setProxyPort(mCtx.getHttpProxyPort());
			dhcconfig.setProxyPwd(mCtx.getHttpProxyPassword());
			dhcconfig.setProxyUser(mCtx.getHttpProxyUsername());
			// A timeout of zero or less leaves DHCConfiguration's own default in place.
			if(mCtx.getCommTimeout() > 0) {
				dhcconfig.setSocketTimeoutOverride(mCtx.getCommTimeout());
			}
			dhcconfig.setTrustStore(mCtx.getTruststoreKeystore());
			dhcconfig.setTrustStorePwd(mCtx.getTruststorePwd());
			dhcconfig.setTrustStoreType(mCtx.getTruststoreType().getType());
			// When the property is unset, the URL comes from the environment, so TEST gives the
			// TEST gateway from Environment.
			dhcconfig.setUrl(System.getProperty("esign.url", mCtx.getEnv().getUrl())); // esign.url points a run at another gateway
			mCtx.setDhcConfig(dhcconfig);
		} else {
			// Reached only for PRE_PRODUCTION or PRODUCTION with a null or empty SslKeystorePwd,
			// after both keystores have already been loaded.
			throw new InvalidConfigurationException("Invalid MerchantContext config. SslKeystorePwd cannot be null or empty");
		}
	}

	/**
	 * A whitespace-only value such as a single space counts as non-empty.
	 */
	private boolean isNullOrEmpty(String config) {
		if(null == config || "".equals(config)) {
			return true;
		}
		return false;
	}

	/**
	 * Integer.parseInt accepts a leading sign, so "-1" passes, while "8080 " with a trailing
	 * space, or any value above 2147483647, fails.
	 */
	private boolean isInteger(String config) {
		if(null == config || "".equals(config)) {
			return true;
		}
		try {
			Integer.parseInt(config);
			return true;
		} catch(NumberFormatException nfe) {
			return false;
		}
	}
}
