/*
 * Maps message namespace URIs to the schema file names that describe them. A static block fills
 * the shared map once, when the class is loaded. getXSDByNS looks up a file by namespace with a
 * hashed lookup. getNSByXSD goes the other way by scanning every entry. getNS2XSDMap hands out the
 * same map object, so anything a caller puts into it or removes from it changes the results of
 * both lookups.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

import java.util.HashMap;

/**
 * The TrustSign Message XSDs under bbs.
 * 
 *
 */
public class NS2XSDMap {

	/**
	 * Only the static block below assigns this field. Class initialisation finishes before any
	 * static method runs, so the methods never see it as null.
	 */
	private static HashMap<String, String> nscsdmap = null;

	static {
		// Every key is distinct, so no put overwrites another. Each key ends in '#', and lookups
		// need that exact text: a namespace written without the trailing '#' finds nothing.
		nscsdmap = new HashMap<String, String>();
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2009/05/tsm#", "TrustSignMessage-20090501.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2011/04/tsm#", "TrustSignMessage-20110401.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2012/01/tsm#", "TrustSignMessage-20120101.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2013/01/tsm#", "TrustSignMessage-20130110.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2013/11/tsm#", "TrustSignMessage-20131101.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2014/03/tsm#", "TrustSignMessage-20140303.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2014/08/tsm#", "TrustSignMessage-20140820.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2015/01/tsm#", "TrustSignMessage-20150112.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2015/05/tsm#", "TrustSignMessage-20150511.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2015/10/tsm#", "TrustSignMessage-20151010.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2016/05/tsm#", "TrustSignMessage-20160506.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2016/07/tsm#", "TrustSignMessage-20160705.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2016/10/tsm#", "TrustSignMessage-20161018.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2016/11/tsm#", "TrustSignMessage-20161110.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2017/03/tsm#", "TrustSignMessage-20170320.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2017/06/tsm#", "TrustSignMessage-20170614.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2018/04/tsm#", "TrustSignMessage-20180403.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2018/06/tsm#", "TrustSignMessage-20180601.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2018/07/tsm#", "TrustSignMessage-20180717.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2018/09/tsm#", "TrustSignMessage-20180926.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2019/01/tsm#", "TrustSignMessage-20190110.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2019/04/tsm#", "TrustSignMessage-20190405.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2019/07/tsm#", "TrustSignMessage-20190702.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2019/09/tsm#", "TrustSignMessage-20190921.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2019/11/tsm#", "TrustSignMessage-20191126.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2020/01/tsm#", "TrustSignMessage-20200110.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2020/02/tsm#", "TrustSignMessage-20200203.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2020/06/tsm#", "TrustSignMessage-20200619.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2020/10/tsm#", "TrustSignMessage-20201012.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2020/11/tsm#", "TrustSignMessage-20201130.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/01/tsm#", "TrustSignMessage-20210128.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/02/tsm#", "TrustSignMessage-20210202.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/03/tsm#", "TrustSignMessage-20210312.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/04/tsm#", "TrustSignMessage-20210407.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/05/tsm#", "TrustSignMessage-20210510.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2021/11/tsm#", "TrustSignMessage-20211123.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2022/01/tsm#", "TrustSignMessage-20220121.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2022/02/tsm#", "TrustSignMessage-20220202.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2022/10/tsm#", "TrustSignMessage-20221015.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2023/01/tsm#", "TrustSignMessage-20230116.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2023/03/tsm#", "TrustSignMessage-20230310.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2023/11/tsm#", "TrustSignMessage-20231124.xsd");
		nscsdmap.put("http://www.quanevan.no/tt/trustsign/2024/04/tsm#", "TrustSignMessage-20240402.xsd");
		
		
	}

	/**
	 * Returns the live map rather than a copy, so any change a caller makes to it alters what
	 * getXSDByNS and getNSByXSD return from then on.
	 */
	public static HashMap<String, String> getNS2XSDMap() {

		return nscsdmap;
	}

	/**
	 * Exact, case-sensitive hash lookup. It returns null for an unknown namespace, and also for a
	 * null argument, since HashMap accepts a null key and none is stored here.
	 */
	public static String getXSDByNS(String ns) {
		return nscsdmap.get(ns);
	}

	/**
	 * return namespace by xsd file name, if not exist, return null
	 */
	public static String getNSByXSD(String xsd) {

		// This check is needed because the loop below calls xsd.equals, which would throw
		// NullPointerException on a null argument.
		if (null == xsd) {
			return null;
		}

		// The reverse lookup walks every entry, so its cost grows with the map size. HashMap gives
		// no fixed iteration order, so if two namespaces ever shared a file name, which one is
		// returned would not be predictable.
		Object[] keys = nscsdmap.keySet().toArray();

		for (int i = 0; i < keys.length; i++) {

			String key = (String) keys[i];
			String val = nscsdmap.get(key);

			// Only the bare file name exactly as stored matches. A value with a directory prefix
			// or different letter case falls through to null.
			if (xsd.equals(val)) {
				return key;
			}
		}

		// Reached when no stored file name equals xsd, for example for an empty string or an
		// unknown file name.
		return null;
	}
}
