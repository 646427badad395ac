package no.quanevan.tt.trustsign.tsm.xml.statics;

/**
 * Xml constants related to TrustSign output formats
 */
public class OutputFormats {
	/**
	 * Values are the literal XML strings, so spelling and case must stay as written.
	 */
	public static final String 
			PAdES="PAdES",
			SDO="SDO";
}
