package eu.quamera.sis.stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

/**
 * Shared start-up of the stand-ins: an HTTPS server on localhost with the
 * stand-ins' key (stubs/keys/server.p12). When asked to, it requires a client
 * certificate that stubs/keys/server-trust.jks trusts.
 */
public final class StubServer {

	public static final String PASSWORD = "changeit";

	private StubServer() {
	}

	/** The keys folder, from the project root or from a module folder. */
	public static String keys() {
		return new File("stubs/keys").isDirectory() ? "stubs/keys/" : "../stubs/keys/";
	}

	public static KeyStore load(String file, String type) throws Exception {
		KeyStore ks = KeyStore.getInstance(type);
		try (InputStream in = new FileInputStream(keys() + file)) {
			ks.load(in, PASSWORD.toCharArray());
		}
		return ks;
	}

	/**
	 * Creates (not yet started) an HTTPS server on localhost; port 0 takes a
	 * free port. It asks for a client certificate, and requires one when
	 * needClientAuth.
	 */
	public static HttpsServer https(int port, boolean needClientAuth) throws Exception {
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(load("server.p12", "PKCS12"), PASSWORD.toCharArray());
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(load("server-trust.jks", "JKS"));
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
			@Override
			public void configure(HttpsParameters params) {
				SSLParameters p = ctx.getDefaultSSLParameters();
				if (needClientAuth)
					p.setNeedClientAuth(true);
				else
					p.setWantClientAuth(true);
				params.setSSLParameters(p);
			}
		});
		return server;
	}

	public static void answer(HttpExchange ex, int status, String contentType, String body) throws IOException {
		byte[] out = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}
}
