/*
 * Holds string constants that name archives, so callers share one spelling of each archive name.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

/**
 * The archives under bbs.
 * 
 *
 */
public class Archives {

	public static final String BRUKERSTED = "brukersted";
	public static final String BANKDOC_B_EFA = "bankdokument_b_efa";
	public static final String EARCHIVE = "eArchive";
}
