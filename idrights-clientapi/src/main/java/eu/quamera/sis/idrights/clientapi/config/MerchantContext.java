/*
 * Mutable holder for per-merchant settings: an id, a DHCConfiguration, a PKCS12 keystore for
 * client SSL, and whether requests are signed. Nothing is checked, so each field stays null until
 * it is set.
 */
package eu.quamera.sis.idrights.clientapi.config;

import eu.quamera.sis.idrights.clientapi.p12.PKCS12Keystore;

import no.quanevan.trust.dhc.DHCConfiguration;

public class MerchantContext {
	private String merchantId = null;
	private DHCConfiguration dhcConfig = null;
	private PKCS12Keystore clientSSLkeystore = null;
	/**
	 * Signing is on by default; it stays on unless setSignRequest(false) is called.
	 */
	private boolean signRequest = true;

	public DHCConfiguration getDhcConfig() {
		return dhcConfig;
	}

	public void setDhcConfig(DHCConfiguration dhcConfig) {
		this.dhcConfig = dhcConfig;
	}

	public PKCS12Keystore getClientSSLkeystore() {
		return clientSSLkeystore;
	}

	public void setClientSSLkeystore(PKCS12Keystore clientSSLkeystore) {
		this.clientSSLkeystore = clientSSLkeystore;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public boolean isSignRequest() {
		return signRequest;
	}

	public void setSignRequest(boolean signRequest) {
		this.signRequest = signRequest;
	}
}
