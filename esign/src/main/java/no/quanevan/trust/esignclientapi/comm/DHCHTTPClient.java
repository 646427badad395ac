/*
 * Sends one HTTP request to the URL held in a DHCConfiguration and wraps the outcome in a
 * DHCHTTPResponse: post sends raw bytes, put sends multipart parts, and get sends no body. Each
 * public method builds a fresh HttpClient, then runs configureProxy, configureProtocol and
 * configureTransport, adds the caller's headers and hands off to getResponse, which executes the
 * request and reads the whole body into memory. I/O failures and malformed URLs are not thrown but
 * returned as responses carrying the client status codes from DHCHTTPResponse. The passed
 * configuration is modified: a zero socket timeout is replaced by the default. The connection is
 * released in a finally block.
 */
package no.quanevan.trust.esignclientapi.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLException;

import no.quanevan.trust.dhc.DHCSSLProtocolSocketFactory;
import no.quanevan.trust.dhc.types.NameObjectPair;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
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
 * Class providing connectivity with a server via the Apache Commons
 * HTTPClient with JSSE (Java Secure Socket Extension).
 * 
 */
public class DHCHTTPClient {
	/**
	 * Read timeout in milliseconds, used when the configuration's override is not positive.
	 */
	private static final int DEFAULT_SO_TIMEOUT = 5000;

	/**
	 * Method which configures the proxy tunnel to the server
	 */
	private void configureProxy(HttpClient httpclient, DHCConfiguration config) {
		// Tunneling happens only when both proxy host and port are non-null; a port string that is
		// not numeric makes parseInt throw NumberFormatException, which the public methods do not
		// catch.
		if (config.requiresProxyTunneling()) {
			httpclient.getHostConfiguration().setProxy(config.getProxyHost(),
					Integer.parseInt(config.getProxyPort()));

			// Credentials exist only when both proxy user and password are set; AuthScope.ANY
			// offers them to any proxy host and realm.
			if (null != config.getProxyCredentials()) {
				httpclient.getState().setProxyCredentials(AuthScope.ANY,
						config.getProxyCredentials());
			}
		}
	}

	/**
	 * Configures the host of the target URL, with an SSL socket factory when
	 * the URL is https
	 * 
	 * @throws MalformedURLException
	 */
	private void configureProtocol(HttpClient httpclient,
			DHCConfiguration config) throws MalformedURLException {
		// The flag is set by DHCConfiguration.setUrl when the URL scheme is https.
		if (config.configureSSL()) {
			// Add the socket factory for SSL with advanced options
			DHCSSLProtocolSocketFactory sf = new DHCSSLProtocolSocketFactory(
					config.getKeyStore(), config.getKeyStorePwd(),
					config.getKeyStoreType(), config.getTrustStore(),
					config.getTrustStorePwd(), config.getTrustStoreType(),
					config.getSocketTimeoutOverride());

			URL targetURL = new URL(config.getUrl());
			int port = targetURL.getPort();
			if (port == -1) {
				port = 443;
			}
			// The custom socket factory carries the configured key store, trust store and timeout,
			// and is attached only to this client's host configuration.
			Protocol myhttps = new Protocol(
					"https", sf, port);

			httpclient.getHostConfiguration().setHost(targetURL.getHost(), port,
					myhttps);
		} else {
			URL targetURL = new URL(config.getUrl());
			int port = targetURL.getPort();
			if ("http".equalsIgnoreCase(targetURL.getProtocol()) && port == -1) {
				port = 80;
			}
			httpclient.getHostConfiguration().setHost(targetURL.getHost(), port);
		}
	}

	/**
	 * Configures the transport with the configured retry count and socket
	 * timeout
	 */
	private void configureTransport(HttpMethodBase method, DHCConfiguration config) {
		if (null == method) {
			return;
		}
		// The false argument stops retries of requests whose body has already been sent, so only
		// connection-stage failures are retried, up to the configured count.
		method.getParams().setParameter(
				HttpMethodParams.RETRY_HANDLER,
				new DefaultHttpMethodRetryHandler(config.getConnectRetryCount(), false));
		// Because post, put and get replace 0 with the default before calling this, the else
		// branch is reached only for a negative override.
		if (config.getSocketTimeoutOverride() > 0) {
			method.getParams()
					.setParameter(
							HttpMethodParams.SO_TIMEOUT,
							config.getSocketTimeoutOverride());
		} else {
			method.getParams()
					.setParameter(
							HttpMethodParams.SO_TIMEOUT,
							DEFAULT_SO_TIMEOUT);
		}
	}

	/**
	 * Method that posts the data to the configured URL, the HTTPClient is not
	 * pooled
	 */
	public DHCHTTPResponse post(DHCConfiguration config, byte[] data,
			ArrayList<NameObjectPair> headers) {

		if (null == config) {
			throw new IllegalArgumentException(
					"DHCConfiguration cannot be null");
		}

		// Writing the default back into the caller's configuration means the SSL socket factory
		// also receives 5000, and later calls with the same object see 5000 instead of 0.
		if (config.getSocketTimeoutOverride() == 0) {
			config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
		}

		// A new client per call, so no connections or state are shared between requests.
		HttpClient httpclient = new HttpClient();
		httpclient.getParams().setParameter(
				HttpMethodParams.USER_AGENT,
				"esignclientapi " + getVersion());

		PostMethod method = null;
		try {
			// Only the path goes into the method (getPath excludes any query string); scheme, host
			// and port come from the host configuration set by configureProtocol.
			method = new PostMethod(new URL(config.getUrl()).getPath());

			configureProxy(httpclient, config);
			configureProtocol(httpclient, config);
			configureTransport(method, config);

			addHeaders(method, headers);

			method.setRequestEntity(new ByteArrayRequestEntity(data));

			int connectionRetryCount = config.getConnectRetryCount();
			method.getParams().setParameter(
					HttpMethodParams.RETRY_HANDLER,
					new DefaultHttpMethodRetryHandler(connectionRetryCount, false));

			// getResponse reads the body completely, which must happen before the finally block
			// releases the connection.
			return getResponse(method, httpclient);

		} catch (MalformedURLException mue) {
			mue.printStackTrace(System.err);
			// A malformed URL yields status 703 with the exception message and no headers or body.
			return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL,
					mue.getMessage(), null, null);
		} finally {
			// method stays null only when the URL constructor threw before the assignment.
			if (null != method) {
				method.releaseConnection();
			}
		}
	}

	private String getVersion() {
		// With an empty version the User-Agent becomes "esignclientapi " with a trailing space.
		return "";
	}

	/**
	 * Method that sends multipart data to the configured URL using HTTP PUT.
	 */
	public DHCHTTPResponse put(DHCConfiguration config,
			ArrayList<NameObjectPair> parts, ArrayList<NameObjectPair> headers) {

		if (null == config) {
			throw new IllegalArgumentException(
					"DHCConfiguration cannot be null");
		}

		// An empty list is rejected as well as null, so addParts always receives at least one
		// part.
		if (null == parts || parts.isEmpty()) {
			throw new IllegalArgumentException(
					"Multipart items can not be null for Put method");
		}

		if (config.getSocketTimeoutOverride() == 0) {
			config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
		}

		HttpClient httpclient = new HttpClient();

		PutMethod method = null;
		try {
			method = new PutMethod(new URL(config.getUrl()).getPath());

			configureProxy(httpclient, config);
			configureProtocol(httpclient, config);
			configureTransport(method, config);

			addHeaders(method, headers);

			// With Expect: 100-continue the server can refuse the request before the multipart
			// body is transmitted.
			method.getParams()
					.setBooleanParameter(
							HttpMethodParams.USE_EXPECT_CONTINUE,
							config.useExpectContinue());

			// The multipart entity is built with the method's params as they stand at this point.
			addParts(method, parts);

			int connectionRetryCount = config.getConnectRetryCount();
			method.getParams().setParameter(
					HttpMethodParams.RETRY_HANDLER,
					new DefaultHttpMethodRetryHandler(connectionRetryCount, false));

			return getResponse(method, httpclient);

		} catch (MalformedURLException mue) {
			mue.printStackTrace(System.err);
			return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL,
					mue.getMessage(), null, null);
		} finally {
			if (null != method) {
				method.releaseConnection();
			}
		}
	}

	public DHCHTTPResponse get(DHCConfiguration config,
			HttpMethodParams params, ArrayList<NameObjectPair> headers) {

		if (null == config) {
			throw new IllegalArgumentException(
					"DHCConfiguration cannot be null");
		}

		if (config.getSocketTimeoutOverride() == 0) {
			config.setSocketTimeoutOverride(DEFAULT_SO_TIMEOUT);
		}

		HttpClient httpclient = new HttpClient();

		GetMethod method = null;

		try {
			method = new GetMethod(new URL(config.getUrl()).getPath());
			// The caller's params object replaces the method's own, so the timeout and retry
			// handler set below are written into that caller-owned object.
			method.setParams(params);

			configureProxy(httpclient, config);
			configureProtocol(httpclient, config);
			configureTransport(method, config);

			addHeaders(method, headers);

			int connectionRetryCount = config.getConnectRetryCount();
			method.getParams().setParameter(
					HttpMethodParams.RETRY_HANDLER,
					new DefaultHttpMethodRetryHandler(connectionRetryCount, false));

			return getResponse(method, httpclient);

		} catch (MalformedURLException mue) {
			mue.printStackTrace(System.err);
			return new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_MALFORMEDURL,
					mue.getMessage(), null, null);
		} finally {
			if (null != method) {
				method.releaseConnection();
			}
		}
	}

	private DHCHTTPResponse getResponse(HttpMethodBase method,
			HttpClient httpclient) {
		DHCHTTPResponse response = null;
		try {
			// HTTP error statuses such as 404 or 500 come back as a normal status code here, not
			// as exceptions.
			int statusCode = httpclient.executeMethod(method);

			ArrayList<NameObjectPair> headers = new ArrayList<NameObjectPair>();
			Header[] responseHeaders = method.getResponseHeaders();
			for (int i = 0; i < responseHeaders.length; i++) {
				// Header names are lower-cased, so callers must search with lower-case names;
				// repeated headers stay as separate entries.
				NameObjectPair nvp = new NameObjectPair(responseHeaders[i]
						.getName().toLowerCase(), responseHeaders[i].getValue());
				headers.add(nvp);
			}

			byte[] responseData = new byte[0];
			try (InputStream in = method.getResponseBodyAsStream();
				 ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {

				// A response without body (e.g. 204) has no stream
				if (null != in) {
					byte data[] = new byte[8192];
					int byteread = 0;
					// Copies the stream in 8192-byte chunks until read returns -1.
					while ((byteread = in.read(data)) != -1) {
						buffer.write(data, 0, byteread);
					}
				}
				// An absent stream still gives an empty array, so a successful response always
				// carries non-null content.
				responseData = buffer.toByteArray();
			}

			response = new DHCHTTPResponse(statusCode, null, headers,
					responseData);

		} catch (UnknownHostException uhe) {
			uhe.printStackTrace(System.err);

			StringBuilder sb = new StringBuilder();
			sb.append("Host[").append(httpclient.getHostConfiguration().getHost())
					.append("] unknown");
			String responseContent = sb.toString();

			// Status 702, with a body naming the host that could not be resolved.
			response = new DHCHTTPResponse(
					DHCHTTPResponse.STATUSCODE_UNKNOWNHOST, uhe.getMessage(),
					null, responseContent.getBytes());

		} catch (SocketTimeoutException ste) {
			ste.printStackTrace(System.err);

			StringBuilder sb = new StringBuilder();
			// The body reports the timeout actually applied, e.g. "Socket timeout[5000ms] exceeded
			// for URL[...]".
			sb.append("Socket timeout[").append(
					method.getParams().getParameter(
							HttpMethodParams.SO_TIMEOUT))
					.append("ms] exceeded for URL[").append(httpclient.getHostConfiguration().getHostURL()).append("]");
			String responseContent = sb.toString();

			response = new DHCHTTPResponse(
					DHCHTTPResponse.STATUSCODE_SOCKETTIMEOUT,
					ste.getMessage(), null, responseContent.getBytes());

		} catch (SSLException se) {
			se.printStackTrace(System.err);

			StringBuilder sb = new StringBuilder();
			// The body reports the scheme of the protocol the host configuration was set up with.
			sb.append("Host protocol does not match URL scheme[").append(httpclient.getHostConfiguration().getProtocol().getScheme())
					.append("] for URL[").append(httpclient.getHostConfiguration().getHostURL()).append("]");
			String responseContent = sb.toString();

			response = new DHCHTTPResponse(DHCHTTPResponse.STATUSCODE_SSLEXCEPTION,
					se.getMessage(), null, responseContent.getBytes());

		} catch (IOException e) {
			// Catches any remaining IOException; the subclasses caught above must stay before this
			// catch or the code will not compile.
			e.printStackTrace(System.err);

			response = new DHCHTTPResponse(
					DHCHTTPResponse.STATUSCODE_BADIO, e.getMessage(), null,
					null);
		}

		// Every path that reaches this line has assigned a response, so the result is never null.
		return response;
	}

	private void addHeaders(HttpMethodBase method,
			ArrayList<NameObjectPair> headers) {
		// Add new Request Headers
		if (null != headers) {
			for (NameObjectPair nvp : headers) {
				// Each value is cast to String, so a non-String header value throws
				// ClassCastException.
				method.addRequestHeader(nvp.getName(), (String) nvp.getValue());
			}
		}
	}

	private void addParts(PutMethod method, ArrayList<NameObjectPair> parts) {
		if (null != parts) {
			Part[] multiparts = new Part[parts.size()];
			int i = 0;
			for (NameObjectPair nop : parts) {
				String name = nop.getName(); // name:contentType:charset
				String pname = name;
				String ctype = "text/plain";
				String chset = null;

				// E.g. "doc:application/pdf:UTF-8" gives part name "doc", type "application/pdf"
				// and charset "UTF-8", while "note" gives "note" with "text/plain" and no charset;
				// tokens after the third are ignored.
				String[] tokens = name.split(":");

				pname = tokens[0];
				if (tokens.length > 1) {
					ctype = tokens[1].trim();
				}

				if (tokens.length > 2) {
					chset = tokens[2].trim();
				}

				if (nop.getValue() instanceof String) {
					StringPart sp = new StringPart(pname, (String) nop
							.getValue());
					sp.setContentType(ctype);
					if (null != chset) {
						sp.setCharSet(chset);
					}
					multiparts[i] = sp;
				} else if (nop.getValue() instanceof byte[]) {
					// The file name is the part name plus its index, e.g. "doc0" for the first
					// part.
					FilePart fp = new FilePart(pname,
							new ByteArrayPartSource(pname + i,
									(byte[]) nop.getValue()));
					fp.setContentType(ctype);
					if (null != chset) {
						fp.setCharSet(chset);
					}
					multiparts[i] = fp;
				} else {
					// Values that are neither String nor byte[] become a placeholder part
					multiparts[i] = new StringPart("undefined" + i, "undefined");
				}

				// The index keeps the array in list order and supplies the suffixes for file and
				// placeholder names.
				i++;
			}
			// The boundary and charset for the multipart entity are taken from the method's
			// params.
			method.setRequestEntity(new MultipartRequestEntity(multiparts,
					method.getParams()));
		}
	}

}
