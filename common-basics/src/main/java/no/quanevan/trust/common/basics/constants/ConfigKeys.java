package no.quanevan.trust.common.basics.constants;

/**
 * This class holds the keys of the configuration properties.
 * 
 */
public final class ConfigKeys {

	// Name of the configuration directory parameter.
	public static final String INIT_PARAM_CONFIGDIR = "config.dir";

	// Http - related properties
	public static final String P3P_COMPACTPOLICIES = "http.p3p.compactpolicies";
	/**
	 * These strings are the property names as written in the configuration; renaming one here
	 * without renaming it there breaks the lookup.
	 */
	public static final String HTML_CHARSET = "http.html.charset";
	public static final String CLIENTIP_HEADER = "http.clientip.header";
	public static final String COOKIES_SECURE = "http.cookies.secure";
	public static final String COOKIES_DOMAIN = "http.cookies.domain";
	public static final String COOKIES_PATH = "http.cookies.path";

	// Internationalization - related properties
	public static final String I18N_SUPPORTEDLOCALES = "i18n.supportedlocales";
	public static final String I18N_LOCALEMAP = "i18n.localemap";

	// ErrorMapper - related properties
	public static final String ERRORMAPPER_XSDVALIDATE = "errormapper.xsdvalidate";

	// RequestFilter - related properties
	public static final String REQUESTFILTER_STRICTCOOKIES = "requestfilter.strictcookies";
	public static final String REQUESTFILTER_STRICTPARAMS = "requestfilter.strictparams";
	public static final String REQUESTFILTER_XSDVALIDATE = "requestfilter.xsdvalidate";

	// IDPP - related properties
	public static final String IDPP_STATUS_URL = "idpp.status.url";
	public static final String IDPP_ENTRY_URL = "idpp.entry.url";

	// Service-related properties
	public static final String ITS_ARTIFACT_URL = "its.artifact.url";
	public static final String ITS_ENTRY_URL = "its.entry.url";
	public static final String GLS_LOGOUT_URL = "gls.logout.url";

	/**
	 * The class holds only constants, so the private constructor keeps it from being instantiated.
	 */
	private ConfigKeys() {
	}

}
