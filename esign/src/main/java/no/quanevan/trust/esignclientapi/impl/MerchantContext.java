package no.quanevan.trust.esignclientapi.impl;

import java.io.InputStream;
import java.security.KeyStore;

import no.quanevan.trust.esignclientapi.comm.DHCConfiguration;
import no.quanevan.trust.esignclientapi.p12.PKCS12Keystore;
import no.quanevan.trust.esignclientapi.statics.Environment;
import no.quanevan.trust.esignclientapi.statics.KeyStoreType;

/**
 * This class represents the context of a merchant.
 */
public class MerchantContext {
	
	/** Configured merchant name */
	private String merchantName = null;
	/** Configured merchant ID */
	private String merchantId = null;

	/** Configured HTTP proxy host */
	private String httpProxyHost = null;
	/** Configured HTTP proxy port */
	private String httpProxyPort = null;
	/** Configured HTTP proxy Username */
	private String httpProxyUsername = null;
	/** Configured HTTP proxy Password */
	private String httpProxyPassword = null;
	
	/** Configured signing certificate keystore location */
	private String signingKeystorePath = null;
	/** Configured signing certificate keystore content */
	private InputStream signingKeystore = null;
	/** Configured signing certificate keystore password */
	private String signingKeystorePwd = null;
	/** Contains the signing keystore as a PKCS12 instance */
	private PKCS12Keystore signingPKCS12Keystore = null;

	/** Configured SSL certificate keystore location */
	private String sslKeystorePath = null;
	/** Configured SSL certificate keystore content */
	private InputStream sslKeystore = null;
	/** Configured SSL certificate keystore password */
	private String sslKeystorePwd = null;
	/** Contains the SSL keystore as a PKCS12 instance */
	private PKCS12Keystore sslPKCS12Keystore = null;	
	
	/** Configured truststore location */
	private String truststorePath = null;
	/** Configured truststore content */
	private InputStream truststore = null;
	/** Configured truststore */
	private KeyStore truststoreKeystore = null;
	/** Configured truststore password */
	private String truststorePwd = null;
	/** Configured truststore type */
	private KeyStoreType truststoreType = null;
	
	/** Directory containing the XSD files */
	private String xsdDirectory = null;

	/** The environment this context configured to use */
	private Environment env = null;

	/** The setting for communication timeout. */
	private int commTimeout = 0;
	
	/** Configuration setting for DHC calls */
	private DHCConfiguration dhcConfig = null; 
	
	

	/** Getter for XSD directory
	 * @return XSD directory
	 */
	public String getXsdDirectory() {
		return xsdDirectory;
	}

	/**
	 * Setter for XSD directory
	 * @param xsdDirectory XSD directory
	 */
	public void setXsdDirectory(String xsdDirectory) {
		this.xsdDirectory = xsdDirectory;
	}	

	/** Getter for truststore path
	 * @return truststore path
	 */
	public String getTruststorePath() {
		return truststorePath;
	}
	
	/** Setter for truststore path
	 * @param truststorePath truststore path
	 */
	public void setTruststorePath(String truststorePath) {
		// When a path is set, ConfigUtil.validateMerchantContext opens this file and uses it in
		// place of any truststore stream. It also closes that file after a successful load.
		this.truststorePath = truststorePath;
	}

	/** Getter for truststore content
	 * @return truststore content
	 */
	public InputStream getTruststore() {
		return truststore;
	}

	/** Setter for truststore content
	 * @param truststore truststore content
	 */
	public void setTruststore( InputStream truststore ) {
		// This stream is only read when no truststore path is set. ConfigUtil reads it but does
		// not close it; closing it stays with the caller.
		this.truststore = truststore;
	}	
	
	/** Getter for truststore KeyStore
	 * @return the truststore KeyStore
	 */
	public KeyStore getTruststoreKeystore() {
		return truststoreKeystore;
	}

	/** Setter for truststore KeyStore
	 * @param truststoreKeystore the truststore KeyStore
	 */
	public void setTruststoreKeystore( KeyStore truststoreKeystore) {
		// ConfigUtil fills this from the path or the stream. A value set here beforehand is
		// overwritten once the truststore loads.
		this.truststoreKeystore = truststoreKeystore;
	}

	/** Getter for truststore password
	 * @return truststore password
	 */
	public String getTruststorePwd() {
		return truststorePwd;
	}

	/** Setter for truststore password
	 * @param truststorePwd truststore password
	 */
	public void setTruststorePwd(String truststorePwd) {
		// Must be non-empty when the SSL branch of ConfigUtil runs. It becomes the char[] password
		// given to KeyStore.load.
		this.truststorePwd = truststorePwd;
	}

	/** Getter for truststore type
	 * @return truststore type
	 */
	public KeyStoreType getTruststoreType() {
		return truststoreType;
	}

	/** Setter for truststore type
	 * @param truststoreType truststore type
	 */
	public void setTruststoreType(KeyStoreType truststoreType) {
		// Must be non-null. Its getType() value is the type name passed to KeyStore.getInstance
		// and copied into the DHC configuration.
		this.truststoreType = truststoreType;
	}	
	
	/** Getter for merchant name
	 * @return merchant name
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/** Setter for merchant name
	 * @param merchantName merchant name
	 */
	public void setMerchantName( String merchantName ) {
		// ConfigUtil rejects a null or empty merchant name.
		this.merchantName = merchantName;
	}

	/** Getter for merchant ID
	 * @return merchant ID
	 */
	public String getMerchantId() {
		return merchantId; 
	}

	/** Setter for merchant ID
	 * @param merchantId merchant ID
	 */
	public void setMerchantId( String merchantId ) {
		// ConfigUtil rejects a null or empty merchant ID.
		this.merchantId = merchantId; 
	}

	/** Getter for HTTP proxy host
	 * @return HTTP proxy host
	 */
	public String getHttpProxyHost() {
		return httpProxyHost;
	}

	/** Setter for HTTP proxy host
	 * @param httpProxyHost HTTP proxy host
	 */
	public void setHttpProxyHost(String httpProxyHost) {
		this.httpProxyHost = httpProxyHost;
	}

	/** Getter for HTTP proxy port
	 * @return HTTP proxy port
	 */
	public String getHttpProxyPort() {
		return httpProxyPort;
	}

	/** Setter for HTTP proxy port
	 * @param httpProxyPort HTTP proxy port
	 */
	public void setHttpProxyPort(String httpProxyPort) {
		// The port is kept as a String. When a proxy host is set, ConfigUtil only rejects a value
		// that is non-empty and does not parse as an int.
		this.httpProxyPort = httpProxyPort;
	}

	/** Getter for HTTP proxy username
	 * @return HTTP proxy username
	 */
	public String getHttpProxyUsername() {
		return httpProxyUsername;
	}

	/** Setter for HTTP proxy username
	 * @param httpProxyUsername HTTP proxy username
	 */
	public void setHttpProxyUsername(String httpProxyUsername) {
		this.httpProxyUsername = httpProxyUsername;
	}

	/** Getter for HTTP proxy password
	 * @return HTTP proxy password
	 */
	public String getHttpProxyPassword() {
		return httpProxyPassword;
	}

	/** Setter for HTTP proxy password
	 * @param httpProxyPassword HTTP proxy password
	 */
	public void setHttpProxyPassword(String httpProxyPassword) {
		// When both a proxy host and a username are set, this must be non-empty.
		this.httpProxyPassword = httpProxyPassword;
	}	
	
	/** Getter for Signing certificate keystore location
	 * @return Signing certificate keystore location
	 */
	public String getSigningKeystorePath() {
		return signingKeystorePath;
	}

	/** Setter for Signing certificate keystore location
	 * @param keystorePath Signing certificate keystore location
	 */
	public void setSigningKeystorePath(String keystorePath) {
		// A path takes precedence over a stream. ConfigUtil opens the file, stores that stream
		// through setSigningKeystore, and closes it after loading.
		this.signingKeystorePath = keystorePath;
	}

	/** Getter for Signing certificate keystore content
	 * @return Signing certificate keystore content
	 */
	public InputStream getSigningKeystore() {
		return signingKeystore;
	}

	/** Setter for Signing certificate keystore
	 * @param keystore Signing certificate keystore
	 */
	public void setSigningKeystore(InputStream keystore) {
		// This stream is used only when no signing path is set. ConfigUtil does not close a stream
		// supplied here.
		this.signingKeystore = keystore;
	}

	/** Getter for signing certificate keystore password
	 * @return signing certificate keystore password
	 */
	public String getSigningKeystorePwd() {
		return signingKeystorePwd;
	}

	/** Setter for signing certificate keystore password
	 * @param keystorePwd signing certificate keystore password
	 */
	public void setSigningKeystorePwd(String keystorePwd) {
		// Must be non-empty. PKCS12Keystore uses this one password both to open the store and to
		// read the private key entry.
		this.signingKeystorePwd = keystorePwd;
	}

	/** Getter for ssl certificate keystore location
	 * @return ssl certificate keystore location
	 */
	public String getSslKeystorePath() {
		return sslKeystorePath;
	}

	/** Setter for ssl certificate keystore location
	 * @param keystorePath ssl certificate keystore location
	 */
	public void setSslKeystorePath(String keystorePath) {
		// A path takes precedence over a stream, as for the signing keystore.
		this.sslKeystorePath = keystorePath;
	}

	/** Getter for ssl certificate keystore content
	 * @return ssl certificate keystore content
	 */
	public InputStream getSslKeystore() {
		return sslKeystore;
	}

	/** Setter for ssl certificate keystore
	 * @param keystore ssl certificate keystore
	 */
	public void setSslKeystore(InputStream keystore) {
		// This stream is used only when no SSL path is set, and it is not closed by ConfigUtil.
		this.sslKeystore = keystore;
	}

	/** Getter for ssl certificate keystore password
	 * @return ssl certificate keystore password
	 */
	public String getSslKeystorePwd() {
		return sslKeystorePwd;
	}

	/** Setter for ssl certificate keystore password
	 * @param keystorePwd ssl certificate keystore password
	 */
	public void setSslKeystorePwd(String keystorePwd) {
		// This may be empty only when the environment is TEST or DEVELOPMENT. Otherwise ConfigUtil
		// throws. The value is handed on as the DHC keystore password.
		this.sslKeystorePwd = keystorePwd;
	}	
	
	/** Getter for environment
	 * @return environment
	 */
	public Environment getEnv() {
		return env;
	}

	/** Setter for environment
	 * @param env environment
	 */
	public void setEnv(Environment env) {
		// When left null, ConfigUtil sets DEVELOPMENT. Its URL is used unless the esign.url system
		// property overrides it.
		this.env = env;
	}

	/** Getter for timeout
	 * @return timeout
	 */
	public int getCommTimeout() {
		return commTimeout;
	}

	/** Setter for timeout
	 * @param timeout timeout
	 */
	public void setCommTimeout(int timeout) {
		// Only values above 0 are passed on as a socket timeout override. The default 0 keeps the
		// DHC configuration's own setting.
		this.commTimeout = timeout;
	}    
	
	/** Getter for DHC configuration
	 * @return DHC configuration
	 */
	public DHCConfiguration getDhcConfig() {
		return dhcConfig;
	}

	/**  Setter for DHC configuration
	 * @param dhcConfig DHC configuration
	 */
	public void setDhcConfig(DHCConfiguration dhcConfig) {
		// ConfigUtil builds a fresh DHCConfiguration on each successful validation and replaces
		// this value.
		this.dhcConfig = dhcConfig;
	}

	/**
	 * Getter for signing keystore
	 * @return signing keystore
	 */
	public PKCS12Keystore getSigningPKCS12Keystore() {
		return signingPKCS12Keystore;
	}

	/**
	 * Setter for signing keystore
	 * @param signingPKCS12Keystore signing keystore
	 */
	public void setSigningPKCS12Keystore(PKCS12Keystore signingPKCS12Keystore) {
		// Set by ConfigUtil after the signing keystore loads without a full chain requirement.
		this.signingPKCS12Keystore = signingPKCS12Keystore;
	}

	/** Getter for ssl keystore
	 * @return ssl keystore
	 */
	public PKCS12Keystore getSslPKCS12Keystore() {
		return sslPKCS12Keystore;
	}

	/**
	 * Setter for ssl keystore
	 * @param sslPKCS12Keystore ssl keystore
	 */
	public void setSslPKCS12Keystore(PKCS12Keystore sslPKCS12Keystore) {
		// Set by ConfigUtil. Its KeyStore becomes the client keystore of the DHC configuration.
		this.sslPKCS12Keystore = sslPKCS12Keystore;
	}

}
