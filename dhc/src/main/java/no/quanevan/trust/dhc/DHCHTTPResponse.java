package no.quanevan.trust.dhc;

import java.util.ArrayList;

import no.quanevan.trust.dhc.types.NameObjectPair;

public class DHCHTTPResponse
{
	// General exception not related to HTTP response
	public final static int STATUSCODE_GENERALEXECPTION = 700;
	/**
	 * These codes and 600 to 602 lie above the HTTP range of 100 to 599, so they cannot clash with
	 * a server status.
	 */
	public final static int STATUSCODE_UNKNOWNPROTOCOL = 701;	
	public final static int STATUSCODE_UNKNOWNHOST = 702;
	public final static int STATUSCODE_MALFORMEDURL = 703;
	public final static int STATUSCODE_UNEXPECTEDENCODING = 704;
	
	// HTTP Request execution related Exceptions (not HTTP status codes)
	public final static int STATUSCODE_BADIO = 600;
	public final static int STATUSCODE_SOCKETTIMEOUT = 601;
	public final static int STATUSCODE_SSLEXCEPTION = 602;

	
	private int status = 0;
	private String statusReason = "";
    private byte[] content = null;
    private ArrayList<NameObjectPair> headers = null;

    /**
     * Creates a new http response that was the result from doing a get/post/put request 
     * 
     * @param statusCode - HTTP status code that was the response for the issued request
     * @param statusReason - String description of the status - Usually used upon error, leave as null or empty string if no reason
     * @param respHeaders - response headers that were returned by the server - leave as null if no headers availible.
     * @param respData - response data that was returned by the server - leave as null if no reponse.
     */
    public DHCHTTPResponse(int statusCode, String statusReason, 
                           ArrayList<NameObjectPair> respHeaders, byte[] respData)
    {
    	// References are stored as given, not copied, so later changes to the caller's list or
    	// array show through this response.
    	this.headers = respHeaders;
    	this.content = respData;
    	this.status = statusCode;
    	this.statusReason = statusReason;
    }
    

    /**
     * Returns the raw reponse bytes that were received from the server
     * Will always return a non-null object, but response bytes can be empty (0 length)
     * @return Current response bytes
     */
    public byte[] getContentBytes()
    {
    	// The empty array is stored, so repeated calls return the same instance and null never
    	// reaches callers.
    	if(null == this.content)
    	{
    		this.content = new byte[]{};
    	}
    	
        return this.content;
    }

    /**
     * Returns a text string representation of the response.
     * The response bytes are decoded using the platform's default encoding.
     * @return Current response as a string
     */
    public String getContent()
    {
        // With no content this yields an empty string.
        return new String(this.getContentBytes());
    }

    /**
     * Returns the headers that was returned from the server
     * @return all headers that was returned by the server
     */
    public ArrayList<NameObjectPair> getHeaders()
    {
    	// The empty list is kept, so headers a caller adds to it stay visible on later calls.
    	if(null == headers)
    	{
    		headers = new ArrayList<NameObjectPair>();
    	}
    	
        return headers;
    }

    /**
     * Returns the HTTP status code that the server returned.
     * For errors not related to HTTP response, status code values are >= 600 (Refer to variables in this class )
     * @return server HTTP status code.
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * Returns the HTTP error description as a string.
     * For errors not related to HTTP response, status code values are >= 600 (Refer to variables in this class )
     * @return server HTTP textual description of status.
     */
    public String getStatusText()
    {
    	// A null reason becomes an empty string, so callers need no null check.
    	if(null == statusReason)
    	{
    		statusReason = "";
    	}
    	
        return statusReason;
    }
}
