/*
 * Holds short uppercase codes used as document type names, not full type/subtype MIME strings.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

/**
 * Document mime type names.
 * 
 *
 */
public class MimeTypes {

	public static final String PDF = "PDF";
	public static final String TEXT = "TXT";
	public static final String XML = "XML";
	public static final String FORM_DEF = "FORMDEF";
}
