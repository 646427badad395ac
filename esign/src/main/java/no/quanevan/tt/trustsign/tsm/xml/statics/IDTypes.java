package no.quanevan.tt.trustsign.tsm.xml.statics;

/**
 * ID types used together with CertificatePolicies.
 * 
 *
 */
public class IDTypes {
	
	/**
	 * Official person number.
	 * @see CertificatePolicies
	 */
	public static final String SSN = "SSN";
	
	/**
	 * Random id.
	 * @see CertificatePolicies
	 */
	public static final String RID = "RID";
	
	/**
	 * Buypass id.
	 * @see CertificatePolicies
	 */
	public static final String BUYPASS_ID = "BP-ID";
	
	/**
	 * BankID PID.
	 * @see CertificatePolicies
	 */
	public static final String BANKID_PID = "PID";
	
	/**
	 * MitID PID.
	 * @see CertificatePolicies
	 */
	public static final String MITID_PID = "PID";
	
	/**
	 * NemID RID.
	 * @see CertificatePolicies
	 */
	public static final String NEMID_RID = "RID";
}
