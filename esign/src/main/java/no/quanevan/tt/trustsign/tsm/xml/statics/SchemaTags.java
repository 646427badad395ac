/*
 * Standard JAXP property names for a parser's schema language and schema source, plus the local
 * name of the schemaLocation attribute.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

public class SchemaTags {
	public static String SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
	public static String SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
	public static final String SCHEMA_LOCATION_ATTR_TAG = "schemaLocation";
}
