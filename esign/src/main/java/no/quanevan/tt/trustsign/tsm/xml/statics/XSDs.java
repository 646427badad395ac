/*
 * Names the schema file for each message schema revision and gathers the names oldest first in
 * supportedXsds. Constants are keyed by year and month, matching the suffixes of the NS_ constants
 * in Namespaces. The file names carry the full zero-padded yyyymmdd date, so they also sort
 * lexically in the same order as the array.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

public class XSDs {   
	/**
	 * The day part differs per revision, so a file name cannot be built from a namespace's year
	 * and month alone; for example, XSD_2019_09_TSM names the file dated 20190921.
	 */
	public static final String
           XSD_2009_05_TSM = "TrustSignMessage-20090501.xsd"
         , XSD_2011_04_TSM = "TrustSignMessage-20110401.xsd"
         , XSD_2012_01_TSM = "TrustSignMessage-20120101.xsd"
         , XSD_2013_01_TSM = "TrustSignMessage-20130110.xsd"
         , XSD_2013_11_TSM = "TrustSignMessage-20131101.xsd"
         , XSD_2014_03_TSM = "TrustSignMessage-20140303.xsd"
         , XSD_2014_08_TSM = "TrustSignMessage-20140820.xsd"
         , XSD_2015_01_TSM = "TrustSignMessage-20150112.xsd"
         , XSD_2015_05_TSM = "TrustSignMessage-20150511.xsd"
         , XSD_2015_10_TSM = "TrustSignMessage-20151010.xsd"
         , XSD_2016_05_TSM = "TrustSignMessage-20160506.xsd"
         , XSD_2016_07_TSM = "TrustSignMessage-20160705.xsd"
		 , XSD_2016_10_TSM = "TrustSignMessage-20161018.xsd"
		 , XSD_2016_11_TSM = "TrustSignMessage-20161110.xsd"
         , XSD_2017_03_TSM = "TrustSignMessage-20170320.xsd"
		 , XSD_2017_06_TSM = "TrustSignMessage-20170614.xsd"
		 , XSD_2018_04_TSM = "TrustSignMessage-20180403.xsd"
         , XSD_2018_06_TSM = "TrustSignMessage-20180601.xsd"
		 , XSD_2018_07_TSM = "TrustSignMessage-20180717.xsd"
		 , XSD_2018_09_TSM = "TrustSignMessage-20180926.xsd"
		 , XSD_2019_01_TSM = "TrustSignMessage-20190110.xsd"
		 , XSD_2019_04_TSM = "TrustSignMessage-20190405.xsd"
		 , XSD_2019_07_TSM = "TrustSignMessage-20190702.xsd"
		 , XSD_2019_09_TSM = "TrustSignMessage-20190921.xsd"
		 , XSD_2019_11_TSM = "TrustSignMessage-20191126.xsd"
		 , XSD_2020_01_TSM = "TrustSignMessage-20200110.xsd"
		 , XSD_2020_02_TSM = "TrustSignMessage-20200203.xsd"
		 , XSD_2020_06_TSM = "TrustSignMessage-20200619.xsd"
		 , XSD_2020_10_TSM = "TrustSignMessage-20201012.xsd"
		 , XSD_2020_11_TSM = "TrustSignMessage-20201130.xsd"
		 , XSD_2021_01_TSM = "TrustSignMessage-20210128.xsd"
		 , XSD_2021_02_TSM = "TrustSignMessage-20210202.xsd"
		 , XSD_2021_03_TSM = "TrustSignMessage-20210312.xsd"
		 , XSD_2021_04_TSM = "TrustSignMessage-20210407.xsd"
		 , XSD_2021_05_TSM = "TrustSignMessage-20210510.xsd"
		 , XSD_2021_11_TSM = "TrustSignMessage-20211123.xsd"
		 , XSD_2022_01_TSM = "TrustSignMessage-20220121.xsd"
		 , XSD_2022_02_TSM = "TrustSignMessage-20220202.xsd"
		 , XSD_2022_10_TSM = "TrustSignMessage-20221015.xsd"
		 , XSD_2023_01_TSM = "TrustSignMessage-20230116.xsd"
		 , XSD_2023_03_TSM = "TrustSignMessage-20230310.xsd"
		 , XSD_2023_11_TSM = "TrustSignMessage-20231124.xsd"
		 , XSD_2024_04_TSM = "TrustSignMessage-20240402.xsd"
		 ;
	
  /**
   * All 43 schema files, oldest first, including the 2009/05 one.
   * Namespaces.supportedTSOSNamespaces leaves out its 2009/05 URI, so entry i here lines up with
   * entry i-1 there, not entry i. A new revision needs its constant declared above and appended
   * here as well.
   */
  public static String[] supportedXsds = {
		XSDs.XSD_2009_05_TSM
	  , XSDs.XSD_2011_04_TSM
	  , XSDs.XSD_2012_01_TSM
	  , XSDs.XSD_2013_01_TSM
	  , XSDs.XSD_2013_11_TSM
	  , XSDs.XSD_2014_03_TSM
	  , XSDs.XSD_2014_08_TSM
	  , XSDs.XSD_2015_01_TSM
	  , XSDs.XSD_2015_05_TSM
	  , XSDs.XSD_2015_10_TSM
	  , XSDs.XSD_2016_05_TSM
	  , XSDs.XSD_2016_07_TSM
	  , XSDs.XSD_2016_10_TSM
	  , XSDs.XSD_2016_11_TSM
	  , XSDs.XSD_2017_03_TSM
	  , XSDs.XSD_2017_06_TSM
	  , XSDs.XSD_2018_04_TSM
	  , XSDs.XSD_2018_06_TSM
	  , XSDs.XSD_2018_07_TSM
	  , XSDs.XSD_2018_09_TSM // 20180926
	  , XSDs.XSD_2019_01_TSM // 20190110
	  , XSDs.XSD_2019_04_TSM // 20190405
	  , XSDs.XSD_2019_07_TSM // 20190702
	  , XSDs.XSD_2019_09_TSM // 20190921
	  , XSDs.XSD_2019_11_TSM // 20191126
	  , XSDs.XSD_2020_01_TSM // 20200110
	  , XSDs.XSD_2020_02_TSM // 20200203
	  , XSDs.XSD_2020_06_TSM // 20200619
	  , XSDs.XSD_2020_10_TSM // 20201012
	  , XSDs.XSD_2020_11_TSM // 20201130
      , XSDs.XSD_2021_01_TSM // 20210128
      , XSDs.XSD_2021_02_TSM // 20210202
      , XSDs.XSD_2021_03_TSM // 20210312
      , XSDs.XSD_2021_04_TSM // 20210407
      , XSDs.XSD_2021_05_TSM // 20210510
      , XSDs.XSD_2021_11_TSM // 20211123
      , XSDs.XSD_2022_01_TSM // 20220121
	  , XSDs.XSD_2022_02_TSM // 20220202
      , XSDs.XSD_2022_10_TSM // 20221015
      , XSDs.XSD_2023_01_TSM // 20230116
	  , XSDs.XSD_2023_03_TSM // 20230310
	  , XSDs.XSD_2023_11_TSM // 20231124
	  , XSDs.XSD_2024_04_TSM // 20240402
  };
       
}
