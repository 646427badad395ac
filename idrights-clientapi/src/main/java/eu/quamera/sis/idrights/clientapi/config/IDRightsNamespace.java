/*
 * Maps message namespace URIs to schema file names and back, and flags whether each entry is
 * supported. Each lookup returns null for null input or when nothing matches. Each one scans
 * values() in declaration order, so the first match wins; only one constant exists now.
 */
package eu.quamera.sis.idrights.clientapi.config;

public enum IDRightsNamespace {
	IDRIGHTS_MOST_RECENT("http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", "trustb2bmessage-201110.xsd", true);
	
	private String namespace = null;
	private String xsd = null;
	private boolean supported = false;
	
	
	IDRightsNamespace(String ns, String xsd, boolean supp) {
		this.namespace = ns;
		this.xsd = xsd;
		this.supported = supp;
	}
	
	/**
	 * Uses exact String.equals, so a file name that differs in case gives null.
	 */
	public static String getNamespaceByXsd(String xsd) {
		if(null==xsd)
			return null;
		for(IDRightsNamespace curr:IDRightsNamespace.values()) {
			if(curr.getXsd().equals(xsd))
				return curr.getNamespace();
		}
		return null;
	}
	
	public static String getXsdByNamespace(String ns) {
		if(null==ns)
			return null;
		for(IDRightsNamespace curr:IDRightsNamespace.values()) {
			if(curr.getNamespace().equals(ns))
				return curr.getXsd();
		}
		return null;
	}
	
	public static IDRightsNamespace getByXsd(String xsd) {
		if(null==xsd)
			return null;
		for(IDRightsNamespace curr:IDRightsNamespace.values()) {
			if(curr.getXsd().equals(xsd))
				return curr;
		}
		return null;
	}
	
	/**
	 * Needs an exact match, so a namespace without the trailing "#" returns null.
	 */
	public static IDRightsNamespace getByNS(String ns) {
		if(null==ns)
			return null;
		for(IDRightsNamespace curr:IDRightsNamespace.values()) {
			if(curr.getNamespace().equals(ns))
				return curr;
		}
		return null;
	}
	
	public String getNamespace() {
		return this.namespace;
	}
	
	public String getXsd() {
		return this.xsd;
	}
	
	public boolean isSupported() {
		return this.supported;
	}
}
