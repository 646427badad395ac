package no.quanevan.trust.dhc;

import java.net.URL;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

/**
 * Class for passing parameters and handling them in <code>DHCHTTPClient</code>.
 * The keystore and the truststore are given as paths on the filesystem.
 */
public class DHCConfiguration
{
	/** target URL */
	private String url = null;
	/**
	 * proxyHost is null unless it is set to a non-blank value, and proxyPort stays null unless
	 * proxyHost was set first.
	 */
	private String proxyHost = null;
	private String proxyPort = null;
	private String proxyUser = null;
	private String proxyPwd = null;
	private String keyStorePath = null;
	private String keyStorePwd = null;
	private String keyStoreType = null;
	private String trustStore = null;
	private String trustStorePwd = null;
	private String trustStoreType = null;

	/** Setting this value overrides the default read socket timeout (SO_TIMEOUT) */
	private int socketTimeoutOverride = 0;
	/**
	 * Passed as the retry count to the connection retry handler, so 0 means a failed connection is
	 * not retried.
	 */
	private int connectRetryCount = 0;
	/**
	 * Has no setter and is derived only in setUrl, from the URL scheme.
	 */
	private boolean configureSSL = false;
	private String httpBasicAuthUser = null;
	private String httpBasicAuthPwd = null;
	private boolean useExpectContinue = false;

	/**
	 * Domain logic that checks if HTTP Basic Authentication credentials is set
	 */
	public boolean useHttpBasicAuthentication()
	{
		// Both values must be non-null. Empty strings still count as set.
		return null != httpBasicAuthUser && null != httpBasicAuthPwd;
	}

	public boolean useExpectContinue()
	{
		return useExpectContinue;
	}

	/** This property enables/disables the 100-Continue workflow */
	public void setUseExpectContinue(boolean useExpectContinue)
	{
		this.useExpectContinue = useExpectContinue;
	}

	public String getHttpBasicAuthUser()
	{
		return httpBasicAuthUser;
	}

	/**
	 * When set to not null (and <code>httpBasicAuthPwd</code> is set to not
	 * null as well) the user name is used to set the Authorization Basic header
	 */
	public void setHttpBasicAuthUser(String httpBasicAuthUser)
	{
		this.httpBasicAuthUser = httpBasicAuthUser;
	}

	public String getHttpBasicAuthPwd()
	{
		return httpBasicAuthPwd;
	}

	/**
	 * When set to not null (and <code>httpBasicAuthUser</code> is set to not
	 * null as well) the password is used to set the Authorization Basic header
	 */
	public void setHttpBasicAuthPwd(String httpBasicAuthPwd)
	{
		this.httpBasicAuthPwd = httpBasicAuthPwd;
	}

	public boolean configureSSL()
	{
		return configureSSL;
	}

	/**
	 * If "proxyHost" and "proxyPort" are set the transport call will be done by
	 * tunneling via a proxy
	 */
	public boolean requiresProxyTunneling()
	{
		// The port must also parse as an int, because configureProxy passes it to
		// Integer.parseInt.
		return null != proxyHost && null != proxyPort;
	}

	/**
	 * Used when doing proxy tunneling
	 */
	public Credentials getProxyCredentials()
	{
		// Credentials are returned only when both user and password are set. Otherwise the proxy
		// is used without authentication.
		if (null != proxyUser && null != proxyPwd)
		{
			return new UsernamePasswordCredentials(proxyUser, proxyPwd);
		}
		return null;
	}

	public String getUrl()
	{
		return url;
	}

	/**
	 * The URL to be called e.g. the entry point to a Web Service
	 */
	public void setUrl(String url)
	{
		if (null == url)
		{
			throw new IllegalArgumentException("DHCConfiguration.setUrl failed. Input url is null");
		}
		try
		{
			// The scheme is compared in any case, so "HTTPS" also turns SSL on. A malformed URL
			// throws before either field is changed.
			configureSSL = "https".equalsIgnoreCase(new URL(url).getProtocol());
		}
		catch (Exception mue)
		{
			throw new IllegalArgumentException("DHCConfiguration.setUrl failed. URL is malformed: " + mue.getMessage());
		}
		this.url = url;
	}

	public String getProxyHost()
	{
		return proxyHost;
	}

	/**
	 * Used when doing proxy tunneling
	 */
	public void setProxyHost(String proxyHost)
	{
		// A blank or whitespace-only host is stored as null, so requiresProxyTunneling stays
		// false.
		this.proxyHost = (null != proxyHost && proxyHost.trim().length() > 0) ? proxyHost : null;
	}

	public String getProxyPort()
	{
		return proxyPort;
	}

	/**
	 * Used when doing proxy tunneling, after the proxy host is set
	 */
	public void setProxyPort(String proxyPort)
	{
		// Order matters: a port set before the host is stored as null, and setting the host
		// afterwards does not restore it.
		this.proxyPort = (null != proxyHost) ? proxyPort : null;
	}

	public String getProxyUser()
	{
		return proxyUser;
	}

	public void setProxyUser(String proxyUser)
	{
		this.proxyUser = proxyUser;
	}

	public String getProxyPwd()
	{
		return proxyPwd;
	}

	public void setProxyPwd(String proxyPwd)
	{
		this.proxyPwd = proxyPwd;
	}

	public String getKeyStorePath()
	{
		return keyStorePath;
	}

	/** Path to the keystore file holding the client certificate */
	public void setKeyStorePath(String keyStorePath)
	{
		this.keyStorePath = keyStorePath;
	}

	public String getKeyStorePwd()
	{
		return keyStorePwd;
	}

	public void setKeyStorePwd(String keyStorePwd)
	{
		this.keyStorePwd = keyStorePwd;
	}

	public String getKeyStoreType()
	{
		return keyStoreType;
	}

	/** e.g. "PKCS12" */
	public void setKeyStoreType(String keyStoreType)
	{
		this.keyStoreType = keyStoreType;
	}

	/** Path to the truststore file */
	public String getTrustStore()
	{
		return trustStore;
	}

	public void setTrustStore(String trustStore)
	{
		this.trustStore = trustStore;
	}

	public String getTrustStorePwd()
	{
		return trustStorePwd;
	}

	public void setTrustStorePwd(String trustStorePwd)
	{
		this.trustStorePwd = trustStorePwd;
	}

	public String getTrustStoreType()
	{
		return trustStoreType;
	}

	/** e.g. "JKS" */
	public void setTrustStoreType(String trustStoreType)
	{
		this.trustStoreType = trustStoreType;
	}

	public int getSocketTimeoutOverride()
	{
		return socketTimeoutOverride;
	}

	public void setSocketTimeoutOverride(int socketTimeoutOverride)
	{
		this.socketTimeoutOverride = socketTimeoutOverride;
	}

	public int getConnectRetryCount()
	{
		return connectRetryCount;
	}

	public void setConnectRetryCount(int connectRetryCount)
	{
		this.connectRetryCount = connectRetryCount;
	}
}
