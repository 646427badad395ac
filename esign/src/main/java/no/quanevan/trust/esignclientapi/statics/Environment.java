package no.quanevan.trust.esignclientapi.statics;

/**
 * Defines the e-Sign.market environments, used to set the destination-URL
 * 
 */
public enum Environment {
	/** Development environment. */
	DEVELOPMENT("dev", "https://order-dev-sign.bbsas.no/tsos/XmlGw"),
	/** Test environment. */
	TEST("test", "https://order.sign-test.nets.no/tsos/XmlGw"),
	/** Pre-Production environment. */
	PRE_PRODUCTION("preprod", "https://order.sign-preprod1.quamera.eu/tsos/XmlGw"),
	/** Production environment. */
	PRODUCTION("prod", "https://order.e-sign.quamera.eu/tsos/XmlGw");
	
	/**
	 * The null initializers below run before this body, so the assigned values are kept even
	 * though the fields are declared after the constructor.
	 */
	private Environment(String envId, String envUrl) {
		this.id = envId;
		this.url = envUrl;
	}
	
    private String id = null;
    private String url = null;

    public String getId() {
    	return id;
    }

    public String getUrl() {
    	return url;
    }
}
