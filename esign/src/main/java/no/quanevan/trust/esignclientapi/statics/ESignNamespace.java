package no.quanevan.trust.esignclientapi.statics;

/**
 * TrustSign related namespaces
 * 
 */
public enum ESignNamespace {
	/**
	 * Lookups scan in this declaration order and return the first match, so each new dated
	 * constant must go before ESIGN_MOST_RECENT.
	 */
	ESIGN_NS_201610("http://www.quanevan.no/tt/trustsign/2016/10/tsm#", "TrustSignMessage-20161018.xsd", true),
	ESIGN_NS_201611("http://www.quanevan.no/tt/trustsign/2016/11/tsm#", "TrustSignMessage-20161110.xsd", true),
	ESIGN_NS_201703("http://www.quanevan.no/tt/trustsign/2017/03/tsm#", "TrustSignMessage-20170320.xsd", true),
	ESIGN_NS_201706("http://www.quanevan.no/tt/trustsign/2017/06/tsm#", "TrustSignMessage-20170614.xsd", true),
	ESIGN_NS_201804("http://www.quanevan.no/tt/trustsign/2018/04/tsm#", "TrustSignMessage-20180403.xsd", true),
	ESIGN_NS_201806("http://www.quanevan.no/tt/trustsign/2018/06/tsm#", "TrustSignMessage-20180601.xsd", true),
	ESIGN_NS_201807("http://www.quanevan.no/tt/trustsign/2018/07/tsm#", "TrustSignMessage-20180717.xsd", true),
	ESIGN_NS_201809("http://www.quanevan.no/tt/trustsign/2018/09/tsm#", "TrustSignMessage-20180926.xsd", true),
	ESIGN_NS_201904("http://www.quanevan.no/tt/trustsign/2019/04/tsm#", "TrustSignMessage-20190405.xsd", true),
	ESIGN_NS_201907("http://www.quanevan.no/tt/trustsign/2019/07/tsm#", "TrustSignMessage-20190702.xsd", true),
	ESIGN_NS_201909("http://www.quanevan.no/tt/trustsign/2019/09/tsm#", "TrustSignMessage-20190921.xsd", true),
	ESIGN_NS_201911("http://www.quanevan.no/tt/trustsign/2019/11/tsm#", "TrustSignMessage-20191126.xsd", true),
	ESIGN_NS_202001("http://www.quanevan.no/tt/trustsign/2020/01/tsm#", "TrustSignMessage-20200110.xsd", true),
	ESIGN_NS_202002("http://www.quanevan.no/tt/trustsign/2020/02/tsm#", "TrustSignMessage-20200203.xsd", true),
	ESIGN_NS_202006("http://www.quanevan.no/tt/trustsign/2020/06/tsm#", "TrustSignMessage-20200619.xsd", true),
	ESIGN_NS_202010("http://www.quanevan.no/tt/trustsign/2020/10/tsm#", "TrustSignMessage-20201012.xsd", true),
	ESIGN_NS_202101("http://www.quanevan.no/tt/trustsign/2021/01/tsm#", "TrustSignMessage-20210128.xsd", true),
	ESIGN_NS_202102("http://www.quanevan.no/tt/trustsign/2021/02/tsm#", "TrustSignMessage-20210202.xsd", true),
	ESIGN_NS_202103("http://www.quanevan.no/tt/trustsign/2021/03/tsm#", "TrustSignMessage-20210312.xsd", true),
	ESIGN_NS_202104("http://www.quanevan.no/tt/trustsign/2021/04/tsm#", "TrustSignMessage-20210407.xsd", true),
	ESIGN_NS_202105("http://www.quanevan.no/tt/trustsign/2021/05/tsm#", "TrustSignMessage-20210510.xsd", true),
	ESIGN_NS_202111("http://www.quanevan.no/tt/trustsign/2021/11/tsm#", "TrustSignMessage-20211123.xsd", true),
	ESIGN_NS_202201("http://www.quanevan.no/tt/trustsign/2022/01/tsm#", "TrustSignMessage-20220121.xsd", true),
	ESIGN_NS_202202("http://www.quanevan.no/tt/trustsign/2022/02/tsm#", "TrustSignMessage-20220202.xsd", true),
	ESIGN_NS_202210("http://www.quanevan.no/tt/trustsign/2022/10/tsm#", "TrustSignMessage-20221015.xsd", true),
	ESIGN_NS_202301("http://www.quanevan.no/tt/trustsign/2023/01/tsm#", "TrustSignMessage-20230116.xsd", true),
	ESIGN_NS_202303("http://www.quanevan.no/tt/trustsign/2023/03/tsm#", "TrustSignMessage-20230310.xsd", true),
	ESIGN_NS_202311("http://www.quanevan.no/tt/trustsign/2023/11/tsm#", "TrustSignMessage-20231124.xsd", true),
	/**
	 * ESIGN_MOST_RECENT repeats this namespace and xsd, so both must change together when a newer
	 * schema is added. getByNS and getByXsd return this constant, never ESIGN_MOST_RECENT.
	 */
	ESIGN_NS_202404("http://www.quanevan.no/tt/trustsign/2024/04/tsm#", "TrustSignMessage-20240402.xsd", true),	
	/**
	 * <b> Latest instance </b>
	 */
	ESIGN_MOST_RECENT("http://www.quanevan.no/tt/trustsign/2024/04/tsm#", "TrustSignMessage-20240402.xsd", true),	
	/**
	 * This belongs to a different namespace family from the TrustSign entries, but the same
	 * lookups find it.
	 */
	RMS_NS_20083101("http://www.quanevan.no/tt/rms/2008/01/rms#", "rms-2008-31-01.xsd", true);

	private String namespace = null;
	private String xsd = null;
	/**
	 * Every shown constant passes true, so isSupported currently returns true for all of them.
	 */
	private boolean supported = false;

	private ESignNamespace(String ns, String schema, boolean supp) {
		this.namespace = ns;
		this.xsd = schema;
		this.supported = supp;
	}

	/**
	 * Get the namespace by looking up the xsd
	 * @param schema
	 * @return the namespace. Null if none was found
	 */
	public static String getNamespaceByXsd(String schema) {
		// A null schema returns null without scanning. The xsd of every shown constant is
		// non-null, so equals cannot throw.
		if(null == schema) {
			return null;
		}
		for(ESignNamespace curr : values()) {
			// With the shared 2024/04 xsd both constants match, but the namespace returned is the
			// same string either way.
			if(curr.getXsd().equals(schema)) {
				return curr.getNamespace();
			}
		}
		return null;
	}

	/**
	 * Get the xsd by looking up the namespace
	 * @param ns
	 * @return the xsd. Null if none was found
	 */
	public static String getXsdByNamespace(String ns) {
		if(null == ns) {
			return null;
		}
		for(ESignNamespace curr : values()) {
			if(curr.getNamespace().equals(ns)) {
				return curr.getXsd();
			}
		}
		return null;
	}

	/**
	 * Get the ESignNamespace by looking up the xsd
	 * @param schema
	 * @return the namespace. Null if none was found
	 */
	public static ESignNamespace getByXsd(String schema) {
		if(null == schema) {
			return null;
		}
		// For the 2024/04 xsd this returns ESIGN_NS_202404, because it is declared before
		// ESIGN_MOST_RECENT.
		for(ESignNamespace curr : values()) {
			if(curr.getXsd().equals(schema)) {
				return curr;
			}
		}
		return null;
	}

	/**
	 * Get the ESignNamespace by looking up the namespace
	 * @param ns
	 * @return the namespace. Null if none was found
	 */
	public static ESignNamespace getByNS(String ns) {
		if(null == ns) {
			return null;
		}
		// For the 2024/04 namespace this returns ESIGN_NS_202404, never ESIGN_MOST_RECENT.
		for(ESignNamespace curr : values()) {
			if(curr.getNamespace().equals(ns)) {
				return curr;
			}
		}
		return null;
	}

	/**
	 * Return the namespace for the instance.
	 * @return the namespace
	 */
	public String getNamespace() {
		return namespace;
	}

	/**
	 * Return the xsd for the instance.
	 * @return the xsd
	 */
	public String getXsd() {
		return xsd;
	}

	/**
	 * Indicates if the namespace is supported
	 * @return true if supported. Else false.
	 */
	public boolean isSupported() {
		return supported;
	}

}
