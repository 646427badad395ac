/*
 * Exposes selected fields of a generated standard header under shorter names, reading and writing
 * straight through to the stored object.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import java.util.Date;

import no.quanevan.trust.b2b.xmlapi.message.generated.TrustB2BStdHeaderType;

/**
 * Thin wrapper around the generated TrustB2BStdHeaderType
 */
public class Header {

	/**
	 * Stored by reference and never copied here, so setTID changes the header held by whoever
	 * passed it in.
	 */
	private final TrustB2BStdHeaderType trustB2BHeader;

	public Header(TrustB2BStdHeaderType trustB2BHeader) {
		this.trustB2BHeader = trustB2BHeader;
	}

	public Date getTime() {
		return trustB2BHeader.getTime();
	}

	public long getMid() {
		return trustB2BHeader.getMerchantID();
	}

	public String getCountryCode() {
		return trustB2BHeader.getCountryCode();
	}

	public String getMessageID() {
		return trustB2BHeader.getMessageID();
	}

	/**
	 * TID maps to the header's trace ID.
	 */
	public String getTID() {
		return trustB2BHeader.getTraceID();
	}

	public void setTID(String tid) {
		trustB2BHeader.setTraceID( tid );
	}

	public String getAdditionalInfo() {
		return trustB2BHeader.getAdditionalInfo();
	}

}
