package no.quanevan.tt.trustsign.tsm.xml.statics;

/**
 * To request the client to provide information on the identity of the signer in the
 * <b>SignerTransReqType.DisplayInfo.ProcessInfo</b> element.<br>
 * 
 *
 */
public class DisplayProcessInfo {

	/**
	 * <p>
	 * Attribute name in SignerTransReqType.DisplayInfo.ProcessInfo.
	 * <p>
	 * Request the client to provide the signer name.
	 */
	public static final String NAME = "Name";
	/**
	 * <p>
	 * Attribute name in SignerTransReqType.DisplayInfo.ProcessInfo.
	 * <p>
	 * Request the client to provide the signer name status (valid or not).
	 */
	public static final String NAME_STATUS = "NameStatus";
	/**
	 * <p>
	 * Attribute name in SignerTransReqType.DisplayInfo.ProcessInfo.
	 * <p>
	 * Request the client to provide the time when the signer name status check was performed.
	 */
	public static final String NAME_STATUS_TIME = "NameStatusTime";
	
	/**
	 * This holds null rather than a string, so compare against it with == or a null check; calling
	 * NO.equals(...) throws a NullPointerException.
	 */
	public static final String NO = null;

}
