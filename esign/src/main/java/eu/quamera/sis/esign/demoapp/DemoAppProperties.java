/*
 * Loads demoapp.properties from the classpath root once, when the class is first used, and copies
 * each key into the public static field of the same name. A key that is absent leaves its field
 * null.
 */
package eu.quamera.sis.esign.demoapp;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * <code>DemoAppProperties</code> holds the settings of the demo app, read from
 * demoapp.properties on the classpath.
 */
public class DemoAppProperties {

	public static String baseUrl;
	public static String contextPath;
	public static String clientTrustStore;
	public static String clientTrustStorePwd;
	public static String merchantId;
	public static String merchantName;
	public static String pdfBase64String;
	public static String txtBase64String;
	public static String description;
	public static String title;
	public static String additionalInfo;
	public static String enduserSigner;
	public static String signUrlBase;
	public static String styleUrl;

	static {
		Properties p = new Properties();
		try (InputStream in = DemoAppProperties.class.getResourceAsStream("/demoapp.properties")) {
			// The file is read through a UTF-8 reader because Properties.load(InputStream) would
			// decode it as ISO-8859-1.
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			// A failure here happens inside the static initializer, so the first code that touches
			// the class gets an ExceptionInInitializerError.
			throw new IllegalStateException("demoapp.properties cannot be read", e);
		}
		baseUrl = p.getProperty("baseUrl");
		contextPath = p.getProperty("contextPath");
		clientTrustStore = p.getProperty("clientTrustStore");
		clientTrustStorePwd = p.getProperty("clientTrustStorePwd");
		merchantId = p.getProperty("merchantId");
		merchantName = p.getProperty("merchantName");
		pdfBase64String = p.getProperty("pdfBase64String");
		txtBase64String = p.getProperty("txtBase64String");
		description = p.getProperty("description");
		title = p.getProperty("title");
		additionalInfo = p.getProperty("additionalInfo");
		enduserSigner = p.getProperty("enduserSigner");
		signUrlBase = p.getProperty("signUrlBase");
		styleUrl = p.getProperty("styleUrl");
	}
}
