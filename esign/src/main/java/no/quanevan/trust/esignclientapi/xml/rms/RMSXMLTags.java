/*
 * Holds the element names that RMSErrorMessage passes to getElementsByTagName, plus the name of
 * the ErrorResponse root element.
 */
package no.quanevan.trust.esignclientapi.xml.rms;

public class RMSXMLTags 
{
	public static String ERRORRESPONSE = "ErrorResponse";

	//Tags used in ErrorResponse
	public static String VERSION="Version";
	public static String MESSAGETIME="MessageTime";
	public static String SYSTEMID="SystemID";
	public static String TRACEID="TraceID";
	public static String ERRORCODE="ErrorCode";
	public static String EXTRAINFO="ExtraInfo";
	

}
