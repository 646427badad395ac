package eu.quamera.sis.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import com.sun.net.httpserver.HttpsServer;

import eu.quamera.sis.esign.demoapp.DemoApp;
import eu.quamera.sis.esign.demoapp.DemoAppProperties;
import eu.quamera.sis.esign.demoapp.service.DemoAppService;
import no.quanevan.trust.esignclientapi.impl.ESigningFactory;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.IDocType;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DemoAppTest {

	private static HttpsServer gateway;
	private static Server app;
	private static String url;

	@BeforeAll
	static void start() throws Exception {
		gateway = new ESignStub().startGateway(0);
		System.setProperty("esign.url", "https://localhost:" + gateway.getAddress().getPort() + "/tsos/XmlGw");
		DemoAppService.registerMerchantContext("keys/merchant.p12", "changeit");
		app = DemoApp.start(0);
		url = "http://localhost:" + ((org.eclipse.jetty.server.ServerConnector) app.getConnectors()[0]).getLocalPort() + DemoAppProperties.contextPath;
	}

	@AfterAll
	static void stop() throws Exception {
		app.stop();
		gateway.stop(0);
	}

	private static String get(String query) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url + query).openConnection();
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static String post(String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = c.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
	}

	private static IDocType orderedDocument(String signUrl) throws Exception {
		String orderID = URLDecoder.decode(signUrl.replaceAll(".*orderId=([^&]*).*", "$1"), "UTF-8");
		GetOrderRequest request = new GetOrderRequest();
		request.setMerchantID(Long.parseLong(DemoAppProperties.merchantId));
		request.setTime(new Date());
		request.setOrderID(orderID);
		return ESigningFactory.INSTANCE.getESigningFacade(DemoAppProperties.merchantName).getOrder(request).getDocuments().get(0).getDocType();
	}

	@Test
	void homePageOffersDocumentAndWindowChoice() throws Exception {
		String page = get("");
		assertTrue(page.contains("name=\"doctype\" value=\"PDF\"") && page.contains("value=\"popup\""), page);
	}

	@Test
	void popupChoiceIsAnsweredAndShowsOnReturn() throws Exception {
		assertEquals("success", post("ispopup=true"));
		assertTrue(get("?status=completed").contains("window.opener.location.href = '" + DemoAppProperties.baseUrl + DemoAppProperties.contextPath
				+ "?status=completed'"));
		assertTrue(get("?status=completed").contains("<h1>Signing completed</h1>"));
		assertEquals("success", post("ispopup=false"));
	}

	@Test
	void startSigningGivesSignUrlForTheChosenDocument() throws Exception {
		String pdf = post("doctype=PDF");
		assertTrue(pdf.startsWith(DemoAppProperties.signUrlBase + "?orderId="), pdf);
		assertEquals(DemoAppProperties.pdfBase64String, orderedDocument(pdf).getB64DocumentBytesAsString());
		String txt = post("doctype=TXT");
		assertEquals("TXT", orderedDocument(txt).getMimeType());
		assertEquals("error", post("doctype=DOCX"));
	}

	@Test
	void returnFromSigningShowsStatusOrError() throws Exception {
		assertTrue(get("?status=completed").contains("<h1>Signing completed</h1>"));
		assertTrue(get("?status=canceled").contains("<h1>Signing canceled</h1>"));
		String error = get("?status=expired");
		assertTrue(error.contains("<h1>Signing failed</h1>") && error.contains("Status: expired"), error);
	}
}
