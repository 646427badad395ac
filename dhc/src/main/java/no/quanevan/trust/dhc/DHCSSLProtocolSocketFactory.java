/*
 * Builds TLS sockets for Commons HttpClient from one SSLSocketFactory, made at construction from
 * an optional client keystore and an optional truststore. Each socket passes through checkHost,
 * which turns on host name checking for the handshake. Sockets from a host and port also get the
 * read timeout given at construction. A store that cannot be loaded, or a context that cannot be
 * set up, ends construction with DHCSSLInitializationError.
 */
package no.quanevan.trust.dhc;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Socket factory for HTTPS with a client keystore (the client certificate) and
 * a truststore (the server certificates trusted). Either may be left out: with
 * no keystore no client certificate is sent, with no truststore the JVM's
 * default trust applies. The server certificate must name the host connected to.
 */
public class DHCSSLProtocolSocketFactory implements SecureProtocolSocketFactory
{
	private final SSLSocketFactory factory;
	private final int timeout;

	/**
	 * Creates the factory from keystore and truststore files.
	 */
	public DHCSSLProtocolSocketFactory(URL keystoreUrl, String keystorePwd, String keystoreType,
									   URL truststoreUrl, String truststorePwd, String truststoreType, int timeout)
	{
		// Both stores are loaded before delegating, so a bad file or password fails here. A null
		// URL gives a null store, which leaves that side out.
		this(load(keystoreUrl, keystorePwd, keystoreType), keystorePwd, keystoreType,
			 load(truststoreUrl, truststorePwd, truststoreType), truststorePwd, truststoreType, timeout);
	}

	/**
	 * Creates the factory from loaded keystores.
	 */
	public DHCSSLProtocolSocketFactory(KeyStore keystore, String keystorePwd, String keystoreType,
									   KeyStore truststore, String truststorePwd, String truststoreType, int timeout)
	{
		this.timeout = timeout;
		try
		{
			KeyManager[] keyManagers = null;
			if (null != keystore)
			{
				KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				// The store password also unlocks the private keys. A null password is passed on
				// as null.
				kmf.init(keystore, null == keystorePwd ? null : keystorePwd.toCharArray());
				keyManagers = kmf.getKeyManagers();
			}
			TrustManager[] trustManagers = null;
			if (null != truststore)
			{
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(truststore);
				trustManagers = tmf.getTrustManagers();
			}
			SSLContext ctx = SSLContext.getInstance("TLS");
			// A null random source makes the context use the default SecureRandom.
			ctx.init(keyManagers, trustManagers, null);
			factory = ctx.getSocketFactory();
		}
		catch (Exception e)
		{
			// Any failure, such as a key password that does not match, is rethrown as the
			// unchecked error with only the cause's message.
			throw new DHCSSLInitializationError("SSL initialization failed: " + e.getMessage());
		}
	}

	private static KeyStore load(URL url, String pwd, String type)
	{
		if (null == url)
		{
			return null;
		}
		try (InputStream in = url.openStream())
		{
			// A null type falls back to KeyStore.getDefaultType(). try-with-resources closes the
			// stream even when loading fails.
			KeyStore ks = KeyStore.getInstance(null == type ? KeyStore.getDefaultType() : type);
			ks.load(in, null == pwd ? null : pwd.toCharArray());
			return ks;
		}
		catch (Exception e)
		{
			throw new DHCSSLInitializationError("Could not load keystore [" + url + "]: " + e.getMessage());
		}
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
		throws IOException
	{
		// With null params or a zero timeout, connect waits without limit.
		int connectTimeout = null == params ? 0 : params.getConnectionTimeout();
		// The socket is created unconnected so the host check is in place before any handshake.
		// Binding first applies the requested local address and port.
		Socket socket = checkHost(factory.createSocket());
		socket.bind(new InetSocketAddress(localAddress, localPort));
		socket.connect(new InetSocketAddress(host, port), connectTimeout);
		// A timeout of zero makes reads block without limit.
		socket.setSoTimeout(timeout);
		return socket;
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException
	{
		return createSocket(host, port, localAddress, localPort, null);
	}

	public Socket createSocket(String host, int port) throws IOException
	{
		Socket socket = checkHost(factory.createSocket(host, port));
		socket.setSoTimeout(timeout);
		return socket;
	}

	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
	{
		// Layers TLS over a socket that is already connected; this path sets no read timeout of
		// its own.
		return checkHost(factory.createSocket(socket, host, port, autoClose));
	}

	/**
	 * Has the TLS handshake check the server certificate against the host name.
	 */
	private static Socket checkHost(Socket socket)
	{
		SSLParameters params = ((SSLSocket) socket).getSSLParameters();
		params.setEndpointIdentificationAlgorithm("HTTPS");
		((SSLSocket) socket).setSSLParameters(params);
		return socket;
	}
}
