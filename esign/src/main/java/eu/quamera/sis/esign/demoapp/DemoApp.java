package eu.quamera.sis.esign.demoapp;

import eu.quamera.sis.esign.demoapp.controller.DemoAppController;
import eu.quamera.sis.esign.demoapp.service.DemoAppService;

import java.net.InetSocketAddress;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * <code>DemoApp</code> starts the eSign demo app: registers the merchant
 * context and serves <code>DemoAppController</code> at the context path on an
 * embedded Jetty. Arguments: merchant PKCS12 keystore path and password.
 */
public class DemoApp {

	/**
	 * args[0] is the keystore path and args[1] its password; fewer than two arguments fail here.
	 * The merchant context is registered before Jetty starts.
	 */
	public static void main(String[] args) throws Exception {
		DemoAppService.registerMerchantContext(args[0], args[1]);
		// The port comes from baseUrl, so the exit and abort URLs lead back here. baseUrl must
		// name a port: without one getPort returns -1, which InetSocketAddress rejects.
		start(new URL(DemoAppProperties.baseUrl).getPort()).join();
	}

	/**
	 * Serves the controller on localhost at the given port (0: a free one).
	 */
	public static Server start(int port) throws Exception {
		// This binds to localhost only.
		Server server = new Server(new InetSocketAddress("localhost", port));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(DemoAppController.class, DemoAppProperties.contextPath);
		server.setHandler(context);
		server.start();
		return server;
	}
}
