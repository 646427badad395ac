package no.quanevan.trust.esignclientapi.statics;

/**
 * Defines the enums for keystore-types
 * 
 */
public enum KeyStoreType {
	/** JKS keystore. */
	JKS("JKS"),
	/** PKCS12(or p12) keystore. */
	PKCS12("PKCS12");
	
	
	/**
	 * As in Environment, the null initializer of type runs before this body, so the name is kept.
	 */
	private KeyStoreType(String typeName) {
		this.type = typeName;
	}
	
    private String type = null;

    public String getType() {
    	return type;
    }

}
