package eu.quamera.sis.eident.demoapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import eu.quamera.sis.eident.demoapp.controller.ApplicationController;
import eu.quamera.sis.stubs.OidcStub;
import eu.quamera.sis.stubs.StubServer;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;
import com.nimbusds.jose.jwk.RSAKey;
import com.sun.net.httpserver.HttpsServer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.servlet.ModelAndView;

/**
 * These arguments are the client id and secret; the client id must match the client_id in the
 * login form and in the expected eIdent URL.
 */
@SpringBootTest(args = { "demo-client", "demo-secret" })
@AutoConfigureMockMvc
class ApplicationControllerTest {

	// These fields are static because the static @DynamicPropertySource method fills them before
	// any test instance exists.
	private static OidcStub plainStub;
	// Index 0 holds the authorization endpoint and index 1 the discovery URI, as returned by stub.
	private static String[] plain;
	private static String[] encrypted;

	/** The browser session of the user at hand. */
	private MockHttpSession session = new MockHttpSession();

	@Autowired
	private MockMvc mvc;

	@Autowired
	private ApplicationController controller;

	/** Starts a stand-in; returns its authorization endpoint and discovery URI. */
	private static String[] stub(OidcStub stub) throws Exception {
		// Going by the casts, element 1 is the plain HTTP server serving the login page and
		// element 0 is the HTTPS server serving discovery.
		Object[] servers = stub.start(0, 0);
		return new String[] { "http://localhost:" + ((HttpServer) servers[1]).getAddress().getPort() + "/authorize",
				"https://localhost:" + ((HttpsServer) servers[0]).getAddress().getPort() + "/.well-known/openid-configuration" };
	}

	@DynamicPropertySource
	static void stubs(DynamicPropertyRegistry registry) throws Exception {
		plainStub = new OidcStub(null);
		plain = stub(plainStub);
		// The path is relative, so it resolves only when the working directory is the module
		// directory.
		try (FileInputStream in = new FileInputStream("../stubs/keys/eident.cer")) {
			encrypted = stub(new OidcStub((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in)));
		}
		registry.add("its.url", () -> plain[0]);
		registry.add("oidc.discoveryuri", () -> plain[1]);
	}

	// The shared session is attached to every call, so the state stored by /eident is checked on
	// the later return.
	private ModelAndView page(String uri) throws Exception {
		return mvc.perform(get(URI.create(uri)).session(session)).andReturn().getModelAndView();
	}

	/** Logs in (or cancels) on the stand-in's page as a browser would; returns the query it sends back. */
	private String login(String[] stub, String redirectUri, String action) throws Exception {
		// The state is whatever the last /eident page stored in the session, so a test must load
		// /eident before logging in.
		return login(stub, redirectUri, action, (String) session.getAttribute("state"));
	}

	// This overload takes the state explicitly so a test can send one the app never issued.
	private static String login(String[] stub, String redirectUri, String action, String state) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(stub[0]).openConnection();
		// Redirects are not followed, so the 302 and its Location header can be read here instead
		// of being fetched.
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		String form = "client_id=demo-client&redirect_uri=" + URLEncoder.encode(redirectUri, "UTF-8") + "&state="
				+ URLEncoder.encode(state, "UTF-8") + "&name=Ola+Hansen&ssn=02028054321&birthdate=1980-02-02&action=" + action;
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(302, c.getResponseCode());
		String location = c.getHeaderField("Location");
		// Only a redirect back to the given URI is accepted, and the part from '?' on is returned
		// so it can be appended straight to the app's return path.
		assertTrue(location.startsWith(redirectUri + "?"), location);
		return location.substring(location.indexOf('?'));
	}

	// The expected values trace back to the login form: ssn 02028054321, the name Ola Hansen
	// inside the subject DN, and birthdate 1980-02-02 as dob.
	@SuppressWarnings("unchecked")
	private void assertClaims(ModelAndView status) {
		assertEquals("status", status.getViewName());
		Map<String, String> oidc = (Map<String, String>) status.getModel().get("oidc");
		assertEquals("02028054321", oidc.get("ssn"));
		assertEquals("CN=Ola Hansen,SERIALNUMBER=02028054321,C=NO", oidc.get("subjectDN"));
		assertEquals("1980-02-02", oidc.get("dob"));
		assertEquals("BID", oidc.get("providerID"));
	}

	@Test
	void homePageLinksToIdentityServiceInWindowAndPopup() throws Exception {
		ModelAndView index = page("/eident");
		assertEquals("index", index.getViewName());
		String state = (String) session.getAttribute("state");
		assertTrue(state.length() > 20, state);
		// The redirect_uri value is expected unencoded, and the parameters are expected in exactly
		// this order.
		assertEquals(plain[0] + "?client_id=demo-client&scope=openid&state=" + state
				+ "&response_type=code&ntdr-app-doclist=true&redirect_uri=http://localhost:8081/eident/return", index.getModel().get("eIdentUrl"));
		assertTrue(((String) index.getModel().get("eIdentUrlForPopup")).endsWith("&redirect_uri=http://localhost:8081/eident/popupreturn"));
		assertEquals("http://localhost:8081/eident", index.getModel().get("homeUrl"));
	}

	@Test
	void returnWithCodeShowsClaimsOfSignedAndEncryptedToken() throws Exception {
		page("/eident");
		assertClaims(page("/eident/return" + login(plain, "http://localhost:8081/eident/return", "login")));

		ReflectionTestUtils.setField(controller, "oidcDiscoveryUri", encrypted[1]);
		try {
			assertClaims(page("/eident/return" + login(encrypted, "http://localhost:8081/eident/return", "login")));
		} finally {
			ReflectionTestUtils.setField(controller, "oidcDiscoveryUri", plain[1]);
		}
	}

	@Test
	void popupReturnHandsCodeOnAndOpenerShowsClaims() throws Exception {
		page("/eident");
		String query = login(plain, "http://localhost:8081/eident/popupreturn", "login");
		// The popup return does not show the claims itself; it renders a closer page that names
		// the normal return URI.
		ModelAndView closer = page("/eident/popupreturn" + query);
		assertEquals("popupCloser", closer.getViewName());
		assertEquals("http://localhost:8081/eident/return", closer.getModel().get("oidcRedirectUri"));

		// meanwhile another user logs in in the same window
		MockHttpSession popupUser = session;
		// A fresh session stands in for a second user in the same window; the first user's session
		// is put back afterwards.
		session = new MockHttpSession();
		page("/eident");
		assertClaims(page("/eident/return" + login(plain, "http://localhost:8081/eident/return", "login")));
		session = popupUser;

		// The query captured from the popup still works in the first session after the other login
		// has finished.
		assertClaims(page("/eident/return" + query));
	}

	@Test
	void returnWithGuessedStateOrKeyThatCannotVerifyGetsErrorPage() throws Exception {
		page("/eident");
		// A date string in day/month/year form is sent as the state, which the app never issued.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		assertEquals("error", page("/eident/return" + login(plain, "http://localhost:8081/eident/return", "login", today)).getViewName());

		// the identity service publishes its key id with an EC key
		HttpsServer rotated = StubServer.https(0, false);
		String kid = ((RSAKey) ReflectionTestUtils.getField(plainStub, "signingKey")).getKeyID();
		String base = "https://localhost:" + rotated.getAddress().getPort();
		rotated.createContext("/.well-known/openid-configuration", ex -> StubServer.answer(ex, 200, "application/json",
				"{\"token_endpoint\":\"" + plain[1].replace("/.well-known/openid-configuration", "/token") + "\",\"jwks_uri\":\"" + base + "/jwks\"}"));
		// The published key is an EC key that reuses the RSA key's id, so the id matches but the
		// key cannot verify the token, and the error page is expected.
		rotated.createContext("/jwks", ex -> StubServer.answer(ex, 200, "application/json", "{\"keys\":[{\"kty\":\"EC\",\"kid\":\"" + kid + "\"}]}"));
		rotated.start();
		ReflectionTestUtils.setField(controller, "oidcDiscoveryUri", base + "/.well-known/openid-configuration");
		try {
			page("/eident");
			assertEquals("error", page("/eident/return" + login(plain, "http://localhost:8081/eident/return", "login")).getViewName());
		} finally {
			ReflectionTestUtils.setField(controller, "oidcDiscoveryUri", plain[1]);
			// Passing 0 stops the server without waiting for open exchanges.
			rotated.stop(0);
		}
	}

	@Test
	void cancelledLoginAndErrorPage() throws Exception {
		page("/eident");
		ModelAndView cancelled = page("/eident/return" + login(plain, "http://localhost:8081/eident/return", "cancel"));
		assertEquals("canceltimeout", cancelled.getViewName());
		assertEquals("The user cancelled the login", cancelled.getModel().get("errorDesc"));
		assertEquals("error", page("/error").getViewName());
		// This request carries no session and reads the rendered HTML rather than the view name.
		String html = mvc.perform(get("/error")).andReturn().getResponse().getContentAsString();
		assertTrue(html.contains("<h1>Something went wrong</h1>"), html);
	}
}
