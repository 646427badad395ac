/*
 * Defines one dated namespace URI per message schema revision and answers feature questions about
 * a given namespace string. Feature checks take two forms: exact matches against a few early
 * revisions, and compareTo thresholds. The thresholds work because every URI shares one prefix and
 * differs only in a zero-padded year/month part, so string order equals age order.
 * supportedTSOSNamespaces lists the accepted revisions oldest first, and NS_MOST_RECENT_SCHEMA
 * names the newest. The remaining constants are the standard names used for XML Schema instance
 * and namespace declarations.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

public class Namespaces {
	/**
	 * The oldest revision; it appears in the exact-match checks below but not in
	 * supportedTSOSNamespaces.
	 */
	public final static String NS_2009_05_TSM = "http://www.quanevan.no/tt/trustsign/2009/05/tsm#";
	public final static String NS_2011_04_TSM = "http://www.quanevan.no/tt/trustsign/2011/04/tsm#";
	public final static String NS_2012_01_TSM = "http://www.quanevan.no/tt/trustsign/2012/01/tsm#";
	public final static String NS_2013_01_TSM = "http://www.quanevan.no/tt/trustsign/2013/01/tsm#";
    public final static String NS_2013_11_TSM = "http://www.quanevan.no/tt/trustsign/2013/11/tsm#";
	public final static String NS_2014_03_TSM = "http://www.quanevan.no/tt/trustsign/2014/03/tsm#";
	public final static String NS_2014_08_TSM = "http://www.quanevan.no/tt/trustsign/2014/08/tsm#";
	public final static String NS_2015_01_TSM = "http://www.quanevan.no/tt/trustsign/2015/01/tsm#";
	public final static String NS_2015_05_TSM = "http://www.quanevan.no/tt/trustsign/2015/05/tsm#";
	public final static String NS_2015_10_TSM = "http://www.quanevan.no/tt/trustsign/2015/10/tsm#";
    public final static String NS_2016_05_TSM = "http://www.quanevan.no/tt/trustsign/2016/05/tsm#";
	public final static String NS_2016_07_TSM = "http://www.quanevan.no/tt/trustsign/2016/07/tsm#";
	public final static String NS_2016_10_TSM = "http://www.quanevan.no/tt/trustsign/2016/10/tsm#";
	public final static String NS_2016_11_TSM = "http://www.quanevan.no/tt/trustsign/2016/11/tsm#";
    public final static String NS_2017_03_TSM = "http://www.quanevan.no/tt/trustsign/2017/03/tsm#";
	public final static String NS_2017_06_TSM = "http://www.quanevan.no/tt/trustsign/2017/06/tsm#";
	public final static String NS_2018_04_TSM = "http://www.quanevan.no/tt/trustsign/2018/04/tsm#";
	public final static String NS_2018_06_TSM = "http://www.quanevan.no/tt/trustsign/2018/06/tsm#";
	public final static String NS_2018_07_TSM = "http://www.quanevan.no/tt/trustsign/2018/07/tsm#";
    public final static String NS_2018_09_TSM = "http://www.quanevan.no/tt/trustsign/2018/09/tsm#";
	public final static String NS_2019_01_TSM = "http://www.quanevan.no/tt/trustsign/2019/01/tsm#";
	public final static String NS_2019_04_TSM = "http://www.quanevan.no/tt/trustsign/2019/04/tsm#";
	public final static String NS_2019_07_TSM = "http://www.quanevan.no/tt/trustsign/2019/07/tsm#";
	public final static String NS_2019_09_TSM = "http://www.quanevan.no/tt/trustsign/2019/09/tsm#";
	public final static String NS_2019_11_TSM = "http://www.quanevan.no/tt/trustsign/2019/11/tsm#";
    public final static String NS_2020_01_TSM = "http://www.quanevan.no/tt/trustsign/2020/01/tsm#";
    public final static String NS_2020_02_TSM = "http://www.quanevan.no/tt/trustsign/2020/02/tsm#";
    public final static String NS_2020_06_TSM = "http://www.quanevan.no/tt/trustsign/2020/06/tsm#";
	public final static String NS_2020_10_TSM = "http://www.quanevan.no/tt/trustsign/2020/10/tsm#";
	public final static String NS_2020_11_TSM = "http://www.quanevan.no/tt/trustsign/2020/11/tsm#";
	public final static String NS_2021_01_TSM = "http://www.quanevan.no/tt/trustsign/2021/01/tsm#";
	public final static String NS_2021_02_TSM = "http://www.quanevan.no/tt/trustsign/2021/02/tsm#";
	public final static String NS_2021_03_TSM = "http://www.quanevan.no/tt/trustsign/2021/03/tsm#";
	public final static String NS_2021_04_TSM = "http://www.quanevan.no/tt/trustsign/2021/04/tsm#";
	public final static String NS_2021_05_TSM = "http://www.quanevan.no/tt/trustsign/2021/05/tsm#";
	public final static String NS_2021_11_TSM = "http://www.quanevan.no/tt/trustsign/2021/11/tsm#";
	public final static String NS_2022_01_TSM = "http://www.quanevan.no/tt/trustsign/2022/01/tsm#";
	public final static String NS_2022_02_TSM = "http://www.quanevan.no/tt/trustsign/2022/02/tsm#";
	public final static String NS_2022_10_TSM = "http://www.quanevan.no/tt/trustsign/2022/10/tsm#";
	public final static String NS_2023_01_TSM = "http://www.quanevan.no/tt/trustsign/2023/01/tsm#";
	public final static String NS_2023_03_TSM = "http://www.quanevan.no/tt/trustsign/2023/03/tsm#";
	public final static String NS_2023_11_TSM = "http://www.quanevan.no/tt/trustsign/2023/11/tsm#";
	public final static String NS_2024_04_TSM = "http://www.quanevan.no/tt/trustsign/2024/04/tsm#";
	/**
	 * Alias of the newest revision, set by hand; adding a later namespace means updating it and
	 * appending the new URI to supportedTSOSNamespaces.
	 */
	public final static String NS_MOST_RECENT_SCHEMA = NS_2024_04_TSM; 

	/**
	 * Standard W3C URIs for the XML Schema instance and XML Schema namespaces, followed by the
	 * usual xsi prefix and the attribute name that declares a namespace.
	 */
	public final static String XMLNS_XSI_ATTR_VALUE = "http://www.w3.org/2001/XMLSchema-instance";
	public final static String XMLNS_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	public final static String XMLNS_PREFIX_XSI = "xsi";
	public final static String XMLNS = "xmlns";
	
    /**
     * Accepted namespaces, oldest first: every NS_ constant above except NS_2009_05_TSM, 42
     * entries in all.
     */
    public static String[] supportedTSOSNamespaces = {
        NS_2011_04_TSM, NS_2012_01_TSM, NS_2013_01_TSM, NS_2013_11_TSM, NS_2014_03_TSM, NS_2014_08_TSM,
        NS_2015_01_TSM, NS_2015_05_TSM, NS_2015_10_TSM, NS_2016_05_TSM, NS_2016_07_TSM,
        NS_2016_10_TSM, NS_2016_11_TSM, NS_2017_03_TSM, NS_2017_06_TSM, NS_2018_04_TSM, 
        NS_2018_06_TSM, NS_2018_07_TSM, NS_2018_09_TSM, NS_2019_01_TSM, NS_2019_04_TSM,
        NS_2019_07_TSM, NS_2019_09_TSM, NS_2019_11_TSM, NS_2020_01_TSM, NS_2020_02_TSM, 
        NS_2020_06_TSM, NS_2020_10_TSM, NS_2020_11_TSM, NS_2021_01_TSM, NS_2021_02_TSM,
		NS_2021_03_TSM, NS_2021_04_TSM, NS_2021_05_TSM, NS_2021_11_TSM, NS_2022_01_TSM, 
		NS_2022_02_TSM, NS_2022_10_TSM, NS_2023_01_TSM, NS_2023_03_TSM, NS_2023_11_TSM, 
		NS_2024_04_TSM
    };
	
	/**
	 * True for every input except the 2009/05 and 2011/04 URIs, so null and unknown strings also
	 * return true; equals on a constant just returns false for null.
	 */
	public static boolean isStatusNoteSupported(String schemaNS) {
		if (NS_2009_05_TSM.equals(schemaNS) || NS_2011_04_TSM.equals(schemaNS))
			return false;
		return true;
	}
	
	/**
	 * True only for the 2012/01, 2013/01 and 2013/11 URIs; every later revision, null and unknown
	 * strings give false.
	 */
	public static boolean isBankIDSEMobileSupported(String schemaNS) {
		if (NS_2012_01_TSM.equals(schemaNS) || NS_2013_01_TSM.equals(schemaNS) || NS_2013_11_TSM.equals(schemaNS))
			return true;
		return false;
	}
	
	/**
	 * True only for the three oldest revisions, 2009/05, 2011/04 and 2012/01; null or any other
	 * string gives false.
	 */
	public static boolean isSignatureInfoMandatory(String schemaNS) {
		if (NS_2009_05_TSM.equals(schemaNS) || NS_2011_04_TSM.equals(schemaNS) || NS_2012_01_TSM.equals(schemaNS))
			return true;
		return false;
	}

	/**
	 * Tests the same three revisions as isSignatureInfoMandatory but is a separate rule, so
	 * changing one leaves the other as it is.
	 */
	public static boolean mustRemapBankIDPolicyOIDs(String schemaNS) {
		if (NS_2009_05_TSM.equals(schemaNS) || NS_2011_04_TSM.equals(schemaNS) || NS_2012_01_TSM.equals(schemaNS))
			return true;
		return false;
	}
	
	// namespace URIs differ only in their date part, so string order follows schema age
	public static boolean isEuridaSupportedSchema(String schemaNS) {
		// Strictly below 2019/09: for 2019/07 the strings first differ at the month digit, '7' <
		// '9', so compareTo is negative and this returns true; 2019/09 itself gives 0 and false. A
		// null argument throws NullPointerException.
		return (schemaNS.compareTo(NS_2019_09_TSM) < 0);
	}
		
	/**
	 * Inclusive threshold: 2020/11 and later return true, while 2020/10 differs at '0' < '1' and
	 * returns false. Null throws here as well.
	 */
	public static boolean isOutputFormatSupportedSchema(String schemaNS) {
		return (schemaNS.compareTo(NS_2020_11_TSM) >= 0);
	}
		
	/**
	 * Inclusive from 2021/03; for example, 2022/01 against 2021/03 first differs in the year at
	 * '2' > '1', so it returns true.
	 */
	public static boolean isIncludeSSNSupportedSchema(String schemaNS) {
		return (schemaNS.compareTo(NS_2021_03_TSM) >= 0);
	}

	/**
	 * A later threshold than isIncludeSSNSupportedSchema: 2021/03 through 2021/05 pass that check
	 * but fail this one, because their month starts with '0', which is below the '1' of 2021/11.
	 */
	public static boolean isIncludeSSNSupportedSchemaInNets(String schemaNS) {
		return (schemaNS.compareTo(NS_2021_11_TSM) >= 0);
	}

}
