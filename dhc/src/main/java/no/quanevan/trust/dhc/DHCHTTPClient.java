package no.quanevan.trust.dhc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import no.quanevan.trust.dhc.types.NameObjectPair;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;

/**
 * Class to create HTTP POST, GET, and PUT requests.
 * 
 */
public class DHCHTTPClient
{	
	/**
	 * Read timeout in milliseconds. post, put and get write it into the caller's config when its
	 * override is 0, so that config keeps 5000 on later calls.
	 */
	private static final int DEFAULT_SO_TIMEOUT = 5000; 
	
	
    private void configureProxy(HttpClient httpclient, DHCConfiguration config) 
    {
    	if(config.requiresProxyTunneling())
	    {
			// if proxy is configured, set up host credentials
			httpclient.getHostConfiguration().setProxy(config.getProxyHost(), Integer.parseInt(config.getProxyPort()));
		    
	    	// if credentials were set for the proxy
	    	if(null != config.getProxyCredentials())
	    	{
	    		// AuthScope.ANY offers these credentials to any proxy that asks for them.
	    		httpclient.getState().setProxyCredentials(AuthScope.ANY, config.getProxyCredentials());
	    	}
	    }
    }
    
    private void configureProtocol(HttpClient httpclient, DHCConfiguration config)
        throws MalformedURLException
    {
    	if(config.configureSSL()) {
    		
			// Either store may stay null. The socket factory then sends no client certificate, or
			// uses the JVM's default trust.
			URL sslKeystore = null;
        	URL sslTruststore = null;        
        	
			if(null != config.getKeyStorePath()) {
				
				// create url for SSL keystore
        		File f = new File(config.getKeyStorePath());
        		
    			sslKeystore = f.toURL();
        	}
        	
        	if(null != config.getTrustStore()) {
        		
        		// create url for SSL truststore
        		File f = new File(config.getTrustStore());
        		
    			sslTruststore = f.toURL();
        	}
			
    		// set custom SSL socket factory for HTTPS requests
            DHCSSLProtocolSocketFactory sf = 
            	new DHCSSLProtocolSocketFactory(sslKeystore, config.getKeyStorePwd(), config.getKeyStoreType(),
            									sslTruststore, config.getTrustStorePwd(), config.getTrustStoreType(),
            									config.getSocketTimeoutOverride());
    		
			URL targetURL = new URL(config.getUrl());			
			int port = targetURL.getPort(); 
			
			// if port not configured
			if(port == -1)
			{ 
				// adjust to standard https port
				port = 443;
			}
		
			// The Protocol is registered for this host and port only, so only this target uses the
			// custom socket factory.
			Protocol myhttps = new Protocol("https", sf, port);
			httpclient.getHostConfiguration().setHost(targetURL.getHost(), port, myhttps);    		
    	}
    	else // target server is not using SSL
		{
			URL targetURL = new URL(config.getUrl());			

			int port = targetURL.getPort();

			// Only the http scheme gets port 80. Any other non-https scheme keeps port -1.
			if("http".equalsIgnoreCase(targetURL.getProtocol()) && 
			   							(port == -1))
			{ 
				// change port to standard non SSL port
				port = 80;
			}

			httpclient.getHostConfiguration().setHost(targetURL.getHost(), port);
		}
    }
    
    private void configureAuthentication(HttpMethodBase method, DHCConfiguration config)
    	throws UnsupportedEncodingException
    {
    	// This runs after addHeaders, so a caller-supplied Authorization header and this one are
    	// both added.
    	if (config.useHttpBasicAuthentication())
        {
        	// Example: user "u" and password "p" encode to "Basic dTpw".
        	String creds = config.getHttpBasicAuthUser() + ":" + config.getHttpBasicAuthPwd();
            String authCreds = "Basic " + java.util.Base64.getEncoder().encodeToString(creds.getBytes("UTF-8"));
            
            // add authorization header
            method.addRequestHeader(new Header("Authorization",authCreds));
        }    	
    }
    
    /**
     * Overrides of zero or less leave the library's read timeout in place. Each request method
     * sets an equal retry handler again afterwards.
     */
    private void configureTransport(HttpMethodBase method, DHCConfiguration config) 
    {
    	if(null == method)
    	{
    		return;
    	}

    	// add retry handler to the method to set retry count for connection establishment
    	method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
          						        new DefaultHttpMethodRetryHandler(config.getConnectRetryCount(), false));
    	
    	// if socket timeout override value is configured
    	if(config.getSocketTimeoutOverride() > 0)
    	{
    		// add socket timout parameter for the method
    		method.getParams().setParameter(HttpMethodParams.SO_TIMEOUT, 
    										config.getSocketTimeoutOverride());		
    	}    	
    }
    
    /**
     * Make a POST request.
     * Post data must be URL encoded and target content type set in the header.
     * @param data URL encoded post data.
     * @param headers headers include e.g. the content type for posted data.
     * @return HTTP response e.g. status code and response body.
     */
    public DHCHTTPResponse post(DHCConfiguration config, byte[] data, ArrayList<NameObjectPair> headers) 
    {
    	if(null == config)
    	{
    		throw new IllegalArgumentException("DHCConfiguration cannot be null");
    	}
    	
    	// if configuration object does not have a socket timeout configured
    	if(config.getSocketTimeoutOverride() == 0)
    	{
    		// use default socket timeout
    		config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
    	}
    	
        // Each call builds its own client, so no connections are shared between requests.
        HttpClient httpclient = new HttpClient();
        PostMethod method = null;
        
        try 
        {
        	// Only the path of the URL goes to the method, so any query string in the URL is not
        	// sent. Host, port and scheme are set by configureProtocol.
        	method = new PostMethod((new URL(config.getUrl()).getPath()));
            
            configureProxy(httpclient, config);            
            configureProtocol(httpclient, config);            
            configureTransport(method, config);	
            addHeaders(method, headers);
            configureAuthentication(method, config);
            
        	// add post data
        	method.setRequestEntity(new ByteArrayRequestEntity(data)); 
        	
        	// get retry count which determines how many retries will be done if connection fails
            int connectionRetryCount = config.getConnectRetryCount();          
            
            // add retry handler to the method to set retry count for connection establishment
            method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
            						        new DefaultHttpMethodRetryHandler(connectionRetryCount, false));
            						        
            // return the http response
            return getResponse(method, httpclient);
        }
        catch(MalformedURLException mue)
        {        	
        	// URL and encoding failures come back as responses with internal status codes instead
        	// of being thrown. Runtime exceptions still propagate.
        	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL, mue.getMessage(),
                                       null, null);
        }
        catch(UnsupportedEncodingException uee)
        {
	       	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_UNEXPECTEDENCODING, uee.getMessage(),
                                       null, null);          	            	           	
        }
        finally
        {
	        if(null != method)
	        {	        
                // getResponse has already copied the body into a byte array, so releasing the
                // connection here loses no data.
                method.releaseConnection();
	        }	        
        }
    }
    
    /**
     * Make a PUT request.
     * 
     * @param parts Data to put
     * @param headers headers include e.g. the content type for posted data.
     * @return DHCHTTPResponse
     */
    public DHCHTTPResponse put(DHCConfiguration config, ArrayList<NameObjectPair> parts, ArrayList<NameObjectPair> headers) 
    {
    	if(null == config)
    	{
    		throw new IllegalArgumentException("DHCConfiguration cannot be null");
    	}
    	else if(null == parts || parts.isEmpty())
    	{
    		// An empty list is refused as well as null, so addParts always gets at least one part.
    		throw new IllegalArgumentException("Multipart items can not be null for Put method");
    	}
    	
    	// if configuration object does not have a socket timeout configured
    	if(config.getSocketTimeoutOverride() == 0)
    	{
    		// use default socket timeout
    		config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
    	}
    	
        HttpClient httpclient = new HttpClient();
        PutMethod method = null;
        
        try 
        {
        	method = new PutMethod((new URL(config.getUrl()).getPath()));
            
            configureProxy(httpclient, config);            
            configureProtocol(httpclient, config);            
            configureTransport(method, config);	
            addHeaders(method, headers);
            configureAuthentication(method, config);
            
	            // Check to see if conf should override the way to send the expect headers
	            // In some implementation of http clients it is required to use expect headers, and some not
            method.getParams().setBooleanParameter(HttpMethodParams.USE_EXPECT_CONTINUE, config.useExpectContinue());

            // The USE_EXPECT_CONTINUE value set above decides whether the client waits for a 100
            // Continue before sending these parts.
            addParts(method, parts);
        		
        	// get retry count which determines how many retries will be done if connection fails
            int connectionRetryCount = config.getConnectRetryCount();          
            
            // add retry handler to the method to set retry count for connection establishment
            method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
            						        new DefaultHttpMethodRetryHandler(connectionRetryCount, false));
            						        
            // return the http response
            return getResponse(method, httpclient);
        }
        catch(MalformedURLException mue)
        {
        	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL, mue.getMessage(),
                                       null,null);
        }
        catch(UnsupportedEncodingException uee)
        {	       	
        	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_UNEXPECTEDENCODING, uee.getMessage(),
                                       null, null);              	
        }
        finally
        {
	        if(null != method)
	        {
                method.releaseConnection();
	        }	        
        }            
    }

    /**
     * Make a GET request.
     * @param params URL encoded parameters.
     * @param headers Additional headers.
     * @return HTTP response e.g. status code and response body.
     */
    public DHCHTTPResponse get(DHCConfiguration config, ArrayList<NameValuePair> params, ArrayList<NameObjectPair> headers)
    {    	
    	if(null == config)
    	{
    		throw new IllegalArgumentException("DHCConfiguration cannot be null");
    	}
    	
    	// if configuration object does not have a socket timeout configured
    	if(config.getSocketTimeoutOverride() == 0)
    	{
    		// use default socket timeout
    		config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
    	}
    	
    	HttpClient httpclient = new HttpClient();    	
        GetMethod method = null;
        
        try
        {        	
	    	method = new GetMethod((new URL(config.getUrl()).getPath()));

            configureProxy(httpclient, config);            
            configureProtocol(httpclient, config);            
            configureTransport(method, config);	
            addHeaders(method, headers);	                
            configureAuthentication(method, config);
            // Sets the whole query string from params. The URL's own query was already dropped by
            // getPath.
            addParams(method, params);
            
        	// get retry count which determines how many retries will be done if connection fails
            int connectionRetryCount = config.getConnectRetryCount();          
            
            // add retry handler to the method to set retry count for connection establishment
            method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
            						        new DefaultHttpMethodRetryHandler(connectionRetryCount, false));

            // return the http response
            return getResponse(method, httpclient);            
            
        }
        catch(MalformedURLException mue)
        {        	
        	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL, mue.getMessage(),
                                       null, null);          	
        }
        catch(UnsupportedEncodingException uee)
        {
        	return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_UNEXPECTEDENCODING, uee.getMessage(),
                                       null, null);
        }
        finally
        {
	        if(null != method)
	        {
	            method.releaseConnection();
	        }
        }        
    }
    
    
    
    /**
     * Make the request and set the response in the response object.
     * @param method
     * @return
     */
    private DHCHTTPResponse getResponse(HttpMethodBase method, HttpClient httpclient)
    { 
    	// Each IOException branch below builds a response, so no I/O failure produces a null
    	// return.
    	DHCHTTPResponse response = null;
    	InputStream in = null;
    	
        try
        {
		    // execute the method and get resulting status
		    int statusCode = httpclient.executeMethod(method);
		    
		    // collect the response headers and store them
		    ArrayList<NameObjectPair> headers = new ArrayList<NameObjectPair>();
		    Header[] responseHeaders = method.getResponseHeaders();
		    for (int i = 0; i < responseHeaders.length; i++) 
		    {
		        // Header names are lower-cased so lookups can ignore case. Repeated headers stay
		        // as separate entries.
		        NameObjectPair nvp = 
		        			new NameObjectPair(responseHeaders[i].getName().toLowerCase(), 
		        					   		   responseHeaders[i].getValue());
		        headers.add(nvp);
		    }
	        
	        // read the response body.
	    	in = method.getResponseBodyAsStream();

	        // Starts empty, so a response without a body gives a zero-length array, not null.
	        byte[] responseData = new byte[]{};
	        
	        // responses without a body have no stream
	        if(null != in)
	        {
		        // read/write using 5KB buffer
		        byte[] readBytes = new byte[5000];
		        // Each pass copies what was read so far plus the new r bytes into a fresh array.
		        // Reads of 5000, 5000 and 2000 give arrays of 5000, 10000 and 12000 bytes.
		        for(int r = in.read(readBytes); r > 0; r = in.read(readBytes))
		        {
		        	byte[] tempBytes = new byte[responseData.length + r];
		        	System.arraycopy(responseData, 0, tempBytes, 0, responseData.length);
		        	System.arraycopy(readBytes, 0, tempBytes, responseData.length, r);
		        	responseData = tempBytes;
		        }
	        }
        		    
		    // return response data
		    response = new DHCHTTPResponse(statusCode, null, headers, responseData);
        }
        catch(UnknownHostException uhe)
        {            // return response with http status code 702
        	// For unknown host, socket timeout and SSL failures, a readable description goes into
        	// the body and the exception message goes into the second field.
        	String responseContent = "Host[" + httpclient.getHostConfiguration().getHost() + "] unknown";
            response = new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_UNKNOWNHOST, uhe.getMessage(), 
            								   			  null, responseContent.getBytes());
        }
        catch(SocketTimeoutException ste)
        {
        	// Shows the per-method SO_TIMEOUT set by configureTransport. It prints as null when no
        	// positive override was set.
        	String responseContent = "Socket timeout[" + method.getParams().getParameter(HttpMethodParams.SO_TIMEOUT) + "ms] " +
        						     "exceeded for URL[" + httpclient.getHostConfiguration().getHostURL() + "]";
            response = new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_SOCKETTIMEOUT, ste.getMessage(),  
            								 null, responseContent.getBytes());
		}
        catch(SSLException se)
        {
        	String responseContent = "Host protocol does not match URL scheme[" + 
        								httpclient.getHostConfiguration().getProtocol().getScheme() + "] for URL[" +
        								httpclient.getHostConfiguration().getHostURL() + "]";
	        
        	response = new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_SSLEXCEPTION, se.getMessage(), 
        									  		  null, responseContent.getBytes());
		}
        catch(IOException e)
        {	            
            // Other I/O failures carry no body.
            response = new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_BADIO, e.getMessage(),
                                    	   null, null);
        }
        finally
        {
        	// if response was not fully read
        	if(null != in)
        	{
        		// Close errors are ignored so they cannot replace the response already built.
        		try
        		{
        			// close the response stream
        			in.close();
        		}
        		catch(IOException ignore)
        		{}
        	}
        }
        
        return response;
    }
    
    /**
     * Add all headers to the request.
     * @param method
     * @param headers HTTP headers to add, which content is URL encoded.
     */
    private void addHeaders(HttpMethodBase method, ArrayList<NameObjectPair> headers)
    {
        if (null != headers)
        {
            for (NameObjectPair nvp : headers)
            {
                // Header values are cast to String, so a non-String value throws
                // ClassCastException.
                method.addRequestHeader(nvp.getName(), (String)nvp.getValue());
            }
        }
    }
    
    /**
     * Add all query parameters to the GET request.
     * @param method
     * @param params Parameters to send as part of a GET request. The content is URL encoded.
     */
    private void addParams(HttpMethodBase method, ArrayList<NameValuePair> params)
    {
        if (null != params)
        {
        	NameValuePair[] nvp = new NameValuePair[params.size()];
        	for(int i = 0; i < params.size(); i++)
        	{
        		nvp[i] = new NameValuePair(params.get(i).getName(), params.get(i).getValue());
        	}
        	
        	method.setQueryString(nvp);
        }
    }
    
    /**
     * Construct and add parts to PUT request.
     * @param method PutMethod
     * @param parts all the parts in a single ArrayList
     */
    private void addParts(PutMethod method, ArrayList<NameObjectPair> parts)
    {
        if (null != parts) {
        	Part[] multiparts = new Part[parts.size()];
        	int i = 0;
        	for(NameObjectPair nop : parts) {
        	    String name = nop.getName();
        	      // Set some default values if tokens could not be fetched
        	    String pname = name;
        	    String ctype = "text/plain";
        	    String chset = null;
        	      // Try to get all the tokens and overwrite previous values if they exists
        	    String[] tokens = name.split(":");
        	    // Part names may carry a content type and charset: "file:application/pdf:UTF-8"
        	    // gives part "file", type "application/pdf" and charset "UTF-8". A plain "file"
        	    // gives text/plain and no charset.
        	    pname = tokens[0];
        	    if(tokens.length > 1) {
        	        ctype = tokens[1].trim();
        	    }
        	    if(tokens.length > 2) {
        	        chset = tokens[2].trim();
        	    }

        	    // Handle string within the multipart
        	    if(nop.getValue() instanceof String) {
        	        StringPart sp = new StringPart(pname, (String) nop.getValue());
        	        sp.setContentType(ctype);
        	        if(chset != null) {
        	            sp.setCharSet(chset);
        	        }
        	          // Set in multipart-array
        	        multiparts[i] = sp;
        	    }

        	    // Handle byte-array within multipart
        	    else if(nop.getValue() instanceof byte[]) {
        	        // The source file name is the part name plus its index, so "doc" at index 2
        	        // becomes "doc2".
        	        FilePart fp = new FilePart(pname, new ByteArrayPartSource(pname+i, (byte[]) nop.getValue()));
        	        fp.setContentType(ctype);
        	        if(chset != null) {
        	            fp.setCharSet(chset);
        	        } else {
        	            // Without a charset token, the charset is explicitly cleared instead of
        	            // being left at FilePart's own value.
        	            fp.setCharSet(null);
        	        }
        	          // Set in multipart-array
        	        multiparts[i] = fp;
        	    }
        	    
        	    // Undefined multipart
        	    else {
        	        // Values that are neither String nor byte[] still fill their slot with a
        	        // placeholder part, so the array has no null entries.
        	        multiparts[i] = new StringPart("undefined"+i, "undefined");
        	    }
        	    i++;
        	}
        	
           // Parts are placed by list position, so the multipart order matches the list.
           method.setRequestEntity(new MultipartRequestEntity(multiparts, method.getParams()));
        }
    }
}
