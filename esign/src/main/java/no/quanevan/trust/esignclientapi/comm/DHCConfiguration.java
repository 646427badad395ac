package no.quanevan.trust.esignclientapi.comm;

import java.net.URL;
import java.security.KeyStore;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

/**
 * Class for passing parameters and handling them in <code>DHCHTTPClient</code>
 * 
 */
public class DHCConfiguration {
	/** eSignClient URL */
	private String url = null;

	private String proxyHost = null;

	private String proxyPort = null;

	private String proxyUser = null;

	private String proxyPwd = null;

	private KeyStore keyStore = null;

	private String keyStorePwd = null;

	private String keyStoreType = null;

	private KeyStore trustStore = null;

	private String trustStorePwd = null;

	private String trustStoreType = null;

	/** Setting this value overrides the default read socket timeout (SO_TIMEOUT) */
	private int socketTimeoutOverride = 0;

	private int connectRetryCount = 0;

	private boolean configureSSL = false;
	
	private String httpBasicAuthUser = null;

	private String httpBasicAuthPwd = null;

	private boolean useExpectContinue = false;

	/**
	 * Domain logic that checks if HTTP Basic Authentication credentials is set
	 */
	public boolean useHttpBasicAuthentication() {
		// Only null is checked, so empty strings still count as set credentials.
		if (null != httpBasicAuthUser && null != httpBasicAuthPwd) {
			return true;
		}
		return false;
	}

	public boolean useExpectContinue() {
		return useExpectContinue;
	}

	/** This property enables/disables the 100-Continue workflow */
	public void setUseExpectContinue(boolean useExpectContinue) {
		this.useExpectContinue = useExpectContinue;
	}

	public String getHttpBasicAuthUser() {
		return httpBasicAuthUser;
	}

	/**
	 * When set to not null (and <code>httpBasicAuthPwd</code> is set to not
	 * null as well) the user name is used to set the Authorization Basic header
	 * value in the HTTP transport
	 */
	public void setHttpBasicAuthUser(String httpBasicAuthUser) {
		this.httpBasicAuthUser = httpBasicAuthUser;
	}

	public String getHttpBasicAuthPwd() {
		return httpBasicAuthPwd;
	}

	/**
	 * When set to not null (and <code>httpBasicAuthUser</code> is set to not
	 * null as well) the password is used to set the Authorization Basic header
	 * value in the HTTP transport
	 */
	public void setHttpBasicAuthPwd(String httpBasicAuthPwd) {
		this.httpBasicAuthPwd = httpBasicAuthPwd;
	}

	public boolean configureSSL() {
		return configureSSL;
	}

	/**
	 * If "proxyHost" and "proxyPort" are set the transport call will be done by
	 * tunneling via a proxy
	 */
	public boolean requiresProxyTunneling() {
		// Both must be non-null; blank values are not checked here, but setProxyHost already
		// stores a blank host as null.
		if (null != proxyHost && null != proxyPort) {
			return true;
		}
		return false;
	}

	/**
	 * Used when doing proxy tunneling
	 */
	public Credentials getProxyCredentials() {
		// Null is returned unless both user and password are set; a new credentials object is
		// built on each call.
		if (null != proxyUser && null != proxyPwd) {
			return new UsernamePasswordCredentials(proxyUser, proxyPwd);
		}
		return null;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The URL to be called e.g. the entry point to a Web Service
	 */
	public void setUrl(String url) {
		// Null is rejected before parsing so the message names the actual cause.
		if (null == url) {
			throw new IllegalArgumentException("DHCConfiguration.setUrl failed. Input url is null");
		}
		try {
			URL u = new URL(url);
			if ("https".equalsIgnoreCase(u.getProtocol())) {
				// This flag is only ever switched on, so a later http URL does not clear it.
				configureSSL = true;
			}
		} catch (Exception mue) {
			// Any parse failure, such as an unknown protocol, becomes an IllegalArgumentException
			// and leaves the stored url unchanged.
			throw new IllegalArgumentException("DHCConfiguration.setUrl failed. URL is malformed: " + mue.getMessage());
		}
		this.url = url;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	/**
	 * Used when doing proxy tunneling
	 * 
	 */
	public void setProxyHost(String proxyHost) {
		// Null, empty and whitespace-only hosts such as "  " are all stored as null, which turns
		// tunneling off.
		if (null != proxyHost && proxyHost.trim().length() > 0) {
			this.proxyHost = proxyHost;
		} else {
			this.proxyHost = null;
		}
	}

	public String getProxyPort() {
		return proxyPort;
	}

	/**
	 * Used when doing proxy tunneling
	 * 
	 */
	public void setProxyPort(String proxyPort) {
		// The host is checked here, not the port, so a port is kept only when setProxyHost has
		// already stored a non-blank host; call setProxyHost first.
		if (null != proxyHost && proxyHost.trim().length() > 0) {
			this.proxyPort = proxyPort;
		} else {
			this.proxyPort = null;
		}
	}

	public KeyStore getKeyStore() {
		return keyStore;
	}

	public void setKeyStore(KeyStore ks) {
		keyStore = ks;
	}

	public String getKeyStorePwd() {
		return keyStorePwd;
	}

	public void setKeyStorePwd(String ksp) {
		keyStorePwd = ksp;
	}

	public KeyStore getTrustStore() {
		return trustStore;
	}

	public void setTrustStore(KeyStore ts) {
		trustStore = ts;
	}

	public String getTrustStorePwd() {
		return trustStorePwd;
	}

	public void setTrustStorePwd(String tsp) {
		trustStorePwd = tsp;
	}

	public String getProxyUser() {
		return proxyUser;
	}

	public void setProxyUser(String proxyUser) {
		this.proxyUser = proxyUser;
	}

	public String getProxyPwd() {
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd) {
		this.proxyPwd = proxyPwd;
	}

	public String getKeyStoreType() {
		return keyStoreType;
	}

	/**
	 * If the user knows that the KeyStore type is e.g. "PKCS12" then it can be
	 * passed in here
	 */
	public void setKeyStoreType(String keyStoreType) {
		this.keyStoreType = keyStoreType;
	}

	public String getTrustStoreType() {
		return trustStoreType;
	}

	/**
	 * If the user knows that the TrustStore type is e.g. "JKS" then it can be
	 * passed in here
	 */
	public void setTrustStoreType(String trustStoreType) {
		this.trustStoreType = trustStoreType;
	}

	public int getSocketTimeoutOverride() {
		return socketTimeoutOverride;
	}

	public void setSocketTimeoutOverride(int socketTimeoutOverride) {
		this.socketTimeoutOverride = socketTimeoutOverride;
	}

	public int getConnectRetryCount() {
		return connectRetryCount;
	}

	public void setConnectRetryCount(int connectRetryCount) {
		this.connectRetryCount = connectRetryCount;
	}

}
