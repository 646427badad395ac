/*
 * Request parameter names are kept here as public string constants, so modules read and write the
 * same keys; the class has no methods or state, and its comments only group the names by the
 * feature that uses them.
 */
package no.quanevan.trust.common.basics.constants;

/**
 * This class contains names of request parameters.
 * 
 */
public class Parameters {

	// Identifier parameters
	public static final String TID = "tid";
	public static final String MID = "mid";
	public static final String GID = "gid";

	// Status code parameter
	public static final String STATUS_CODE = "code";

	// User agent - related parameters
	public static final String USERAGENT = "ua";
	public static final String TZO = "tzo";
	public static final String CLIENTOS = "cos";
	public static final String JAVAVERSION = "jv";
	public static final String JSVERSION = "js";
	public static final String JSCOOKIE = "jscc";

	// User interaction - related parameters
	public static final String WEB_INTERFACE = "wi";
	/**
	 * Constant names need not match their values: STATUS_URL is "status" and DEFLECT_TARGET is
	 * "deflect", so search for the literal string when tracing a parameter.
	 */
	public static final String STATUS_URL = "status";
	public static final String STYLE_URL = "style";
	public static final String DEFLECT_TARGET = "deflect";
	public static final String START_URL = "start";

	// Filter - related parameters
	public static final String PKI_VENDOR_LIST = "forcepkivendor";
	public static final String LOCALE = "locale";
	public static final String PRESET_ID = "presetid";

	// Authentication - related parameters
	public static final String TARGET = "TARGET";
	public static final String ECC = "ecc";
	public static final String ECPERFORMED = "ecperformed";
	public static final String SAML_ART = "SAMLart";

	public static final String COOKIESENTINEL = "cdob";
	public static final String NEXT_URL = "nexturl";
	public static final String PREFERENCES = "pref";
	public static final String URL_REWRITE_TOKEN = "urt";

	/**
	 * onBehalfOf is the only camelCase value among these names.
	 */
	public static final String ON_BEHALF_OF = "onBehalfOf";

	// NO-bid-mob parameters
	public static final String NOBIDMOB_DOB6 = "dob6";
	public static final String NOBIDMOB_CEL8 = "celnr8";

	// NCO - related parameters
	public static final String NCO_FUNCTIONTYPE = "ncofunctiontype";
	public static final String NCO_TEMPLATETAGS = "ncotemplatetags";
	public static final String NCO_TEMPLATEID = "ncotemplateid";
	public static final String NCO_REQUESTID = "ncorequestid";

}
