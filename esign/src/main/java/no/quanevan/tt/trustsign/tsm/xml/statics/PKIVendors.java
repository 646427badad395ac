/*
 * Fixed string identifiers for PKI and electronic-ID vendors; each value is an exact token, so any
 * equals comparison against them is case- and hyphen-sensitive.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

public class PKIVendors {
	public static final String BANKID 	 = "BankID",
							  BANKID_NO_MOBILE="BankIDNOMobile",
	                          ZEBSIGN    = "ZebSign",
						      NEMID 	 = "NemID",
							  BANKID_SE  = "BankIDSE",
							  BANKID_SE_MOBILE = "BankIDSEMobile",
                              NEMID_OOS  = "NemID-OpenSign",
							  NETS       = "Nets",
							  EURIDA_CONNECT = "EuridaConnect",
							  PKI_OTP    = "PKI-OTP",
							  TUPAS      = "Tupas",
			                  MITID      = "MitID"
							  ;
}
