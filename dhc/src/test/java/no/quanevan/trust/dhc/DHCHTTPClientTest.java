/*
 * Runs DHCHTTPClient against in-process JDK HTTP and HTTPS servers that echo each request, so
 * assertions read what the client actually sent. Covers POST, GET and multipart PUT with basic
 * auth, a proxy, HTTPS with client certificate and host check, and the status codes for refused
 * connections and timeouts. stop() shuts down whichever server a test stored in server.
 */
package no.quanevan.trust.dhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import no.quanevan.trust.dhc.types.NameObjectPair;

import org.apache.commons.httpclient.NameValuePair;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DHCHTTPClientTest {

	/**
	 * Key material is read from a sibling stubs module, relative to the directory the tests run
	 * in.
	 */
	private static final String KEYS = "../stubs/keys/";

	private HttpServer server;

	/** Echoes method, request URI, Authorization header, content type and body. */
	private static void echo(HttpExchange ex) throws java.io.IOException {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		String body = ex.getRequestMethod() + " " + ex.getRequestURI() + " auth=" + auth + " type="
				+ ex.getRequestHeaders().getFirst("Content-Type") + "\n" + new String(ex.getRequestBody().readAllBytes(), "UTF-8");
		byte[] out = body.getBytes("UTF-8");
		ex.getResponseHeaders().add("X-Echo", "yes");
		// The length is the byte count, not the string length, so non-ASCII bodies are sent in
		// full.
		ex.sendResponseHeaders(200, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	private DHCConfiguration startHttp() throws Exception {
		// Port 0 takes a free port, read back through getAddress() to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", DHCHTTPClientTest::echo);
		server.start();
		DHCConfiguration config = new DHCConfiguration();
		config.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/svc");
		return config;
	}

	@AfterEach
	void stop() {
		if (server != null)
			server.stop(0);
	}

	@Test
	void postGetAndMultipartPutOverHttpWithBasicAuth() throws Exception {
		DHCConfiguration config = startHttp();
		// Setting both user and password turns on basic authentication, so each request in this
		// test is expected to carry the same Basic Authorization header.
		config.setHttpBasicAuthUser("user");
		config.setHttpBasicAuthPwd("pwd");
		ArrayList<NameObjectPair> headers = new ArrayList<NameObjectPair>();
		headers.add(new NameObjectPair("Content-Type", "text/xml"));

		DHCHTTPResponse post = new DHCHTTPClient().post(config, "<a/>".getBytes("UTF-8"), headers);
		assertEquals(200, post.getStatus());
		assertTrue(post.getContent().startsWith("POST /svc auth=Basic dXNlcjpwd2Q= type=text/xml\n<a/>"), post.getContent());
		assertTrue(post.getHeaders().stream().anyMatch(h -> "x-echo".equals(h.getName()) && "yes".equals(h.getValue())));

		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new NameValuePair("q", "a b"));
		DHCHTTPResponse get = new DHCHTTPClient().get(config, params, null);
		// Parameters are form-encoded into the query, so the space becomes a plus sign.
		assertTrue(get.getContent().startsWith("GET /svc?q=a+b auth=Basic dXNlcjpwd2Q="), get.getContent());

		ArrayList<NameObjectPair> parts = new ArrayList<NameObjectPair>();
		// Part names hold the field name, the content type and, for the text part, a charset,
		// separated by colons. The String is expected as a text part with that charset, and the
		// byte array as a file part named file1.
		parts.add(new NameObjectPair("text:text/xml:UTF-8", "<doc/>"));
		parts.add(new NameObjectPair("file:application/pdf", new byte[] { 1, 2, 3 }));
		DHCHTTPResponse put = new DHCHTTPClient().put(config, parts, null);
		String content = put.getContent();
		assertTrue(content.startsWith("PUT /svc auth=Basic dXNlcjpwd2Q= type=multipart/form-data"), content);
		assertTrue(content.contains("name=\"text\"") && content.contains("Content-Type: text/xml; charset=UTF-8") && content.contains("<doc/>"), content);
		assertTrue(content.contains("name=\"file\"; filename=\"file1\"") && content.contains("Content-Type: application/pdf"), content);
	}

	@Test
	void requestGoesThroughConfiguredProxy() throws Exception {
		startHttp();
		DHCConfiguration config = new DHCConfiguration();
		config.setUrl("http://target.invalid/svc");
		// Host must be set first, because setProxyPort drops the port while no proxy host is set.
		// The .invalid target cannot resolve, so success means the request went to the proxy.
		config.setProxyHost("127.0.0.1");
		config.setProxyPort(String.valueOf(server.getAddress().getPort()));

		DHCHTTPResponse get = new DHCHTTPClient().get(config, null, null);
		assertEquals(200, get.getStatus());
		// A proxied request puts the full target URL in its request line, and the echo shows it as
		// the request URI.
		assertTrue(get.getContent().startsWith("GET http://target.invalid/svc"), get.getContent());
	}

	@Test
	void postOverHttpsWithClientCertificate() throws Exception {
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		SSLContext ctx = SSLContext.getInstance("TLS");
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(load("server.p12", "PKCS12"), "changeit".toCharArray());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(load("server-trust.jks", "JKS"));
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		List<String> clients = new ArrayList<String>();
		https.setHttpsConfigurator(new HttpsConfigurator(ctx) {
			@Override
			public void configure(HttpsParameters params) {
				SSLParameters p = ctx.getDefaultSSLParameters();
				// Without a client certificate the handshake fails, so a 200 proves the client
				// sent its keystore.
				p.setNeedClientAuth(true);
				params.setSSLParameters(p);
			}
		});
		https.createContext("/", ex -> {
			// Records the subject of the client certificate so the test can check which key was
			// sent.
			clients.add(((com.sun.net.httpserver.HttpsExchange) ex).getSSLSession().getPeerPrincipal().getName());
			echo(ex);
		});
		server = https;
		https.start();

		DHCConfiguration config = new DHCConfiguration();
		// The URL says localhost; the server certificate is checked against this host.
		config.setUrl("https://localhost:" + https.getAddress().getPort() + "/xmlgw");
		config.setKeyStorePath(KEYS + "merchant.p12");
		config.setKeyStorePwd("changeit");
		config.setKeyStoreType("PKCS12");
		config.setTrustStore(KEYS + "truststore.jks");
		config.setTrustStorePwd("changeit");
		config.setTrustStoreType("JKS");

		DHCHTTPResponse post = new DHCHTTPClient().post(config, "<x/>".getBytes("UTF-8"), null);
		assertEquals(200, post.getStatus(), post.getStatusText());
		assertTrue(post.getContent().endsWith("<x/>"));
		assertTrue(clients.get(0).startsWith("CN=Demo Merchant"), clients.toString());

		// a host that the server certificate does not name is refused
		HttpsServer unnamed = HttpsServer.create(new InetSocketAddress("127.0.0.2", 0), 0);
		// The same configurator, and so the same certificate, is reused, and only the host
		// differs. The client reports the failure as a status code instead of throwing.
		unnamed.setHttpsConfigurator(https.getHttpsConfigurator());
		unnamed.createContext("/", DHCHTTPClientTest::echo);
		unnamed.start();
		try {
			config.setUrl("https://127.0.0.2:" + unnamed.getAddress().getPort() + "/xmlgw");
			assertEquals(DHCHTTPResponse.STATUSCODE_SSLEXCEPTION, new DHCHTTPClient().post(config, "<x/>".getBytes("UTF-8"), null).getStatus());
		} finally {
			unnamed.stop(0);
		}

		// A wrong keystore password fails while building the SSL setup, and surfaces as an error
		// rather than a status code.
		config.setKeyStorePwd("wrong");
		assertThrows(DHCSSLInitializationError.class, () -> new DHCHTTPClient().post(config, new byte[0], null));
	}

	@Test
	void refusedConnectionAndTimeoutGiveClientStatusCodes() throws Exception {
		int port;
		// Opening and closing a ServerSocket gives a port that is most likely free afterwards, so
		// the connection is refused and STATUSCODE_BADIO is returned.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		DHCConfiguration config = new DHCConfiguration();
		config.setUrl("http://127.0.0.1:" + port + "/none");
		assertEquals(DHCHTTPResponse.STATUSCODE_BADIO, new DHCHTTPClient().post(config, new byte[0], null).getStatus());

		// The OS completes the connection into the backlog but nothing ever answers, so the 300 ms
		// read timeout expires.
		try (ServerSocket silent = new ServerSocket(0)) {
			config.setUrl("http://127.0.0.1:" + silent.getLocalPort() + "/slow");
			config.setSocketTimeoutOverride(300);
			assertEquals(DHCHTTPResponse.STATUSCODE_SOCKETTIMEOUT, new DHCHTTPClient().get(config, null, null).getStatus());
		}
		// A PUT with an empty parts list is expected to throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new DHCHTTPClient().put(config, new ArrayList<NameObjectPair>(), null));
	}

	private static KeyStore load(String file, String type) throws Exception {
		KeyStore ks = KeyStore.getInstance(type);
		try (FileInputStream in = new FileInputStream(KEYS + file)) {
			ks.load(in, "changeit".toCharArray());
		}
		return ks;
	}
}
