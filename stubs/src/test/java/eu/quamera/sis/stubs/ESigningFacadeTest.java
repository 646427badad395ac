package eu.quamera.sis.stubs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import eu.quamera.sis.esign.demoapp.DemoAppProperties;
import eu.quamera.sis.esign.demoapp.service.DemoAppService;
import no.quanevan.trust.esignclientapi.comm.DHCConfiguration;
import no.quanevan.trust.esignclientapi.comm.DHCHTTPClient;
import no.quanevan.trust.esignclientapi.comm.DHCHTTPResponse;
import no.quanevan.trust.esignclientapi.exception.ESignClientException;
import no.quanevan.trust.esignclientapi.impl.ESigningFacade;
import no.quanevan.trust.esignclientapi.impl.ESigningFactory;
import no.quanevan.trust.esignclientapi.impl.MerchantContext;
import no.quanevan.trust.esignclientapi.statics.KeyStoreType;
import no.quanevan.tt.trustsign.tsm.xml.messages.*;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.*;

import org.apache.commons.httpclient.params.HttpMethodParams;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ESigningFacadeTest {

	private static final String PDF_B64 = "JVBERi0xLjQKJSVFT0YK";
	private static HttpsServer gateway;
	private static HttpServer signPage;
	private static ESigningFacade facade;
	private static int orderNumber = 0;

	@BeforeAll
	static void start() throws Exception {
		ESignStub stub = new ESignStub();
		gateway = stub.startGateway(0);
		signPage = stub.startSignPage(0);
		System.setProperty("esign.url", "https://localhost:" + gateway.getAddress().getPort() + "/tsos/XmlGw");
		DemoAppService.registerMerchantContext("keys/merchant.p12", "changeit");
		facade = ESigningFactory.INSTANCE.getESigningFacade(DemoAppProperties.merchantName);
	}

	@AfterAll
	static void stop() {
		gateway.stop(0);
		signPage.stop(0);
	}

	private static <T extends TrustSignMessage> T on(T request, String orderID) {
		request.setMerchantID(Long.parseLong(DemoAppProperties.merchantId));
		request.setMessageID("test");
		request.setTime(new Date());
		request.setOrderID(orderID);
		return request;
	}

	/** Inserts and finalizes an order with a PDF and a text document and two signers. */
	private static String newOrder() throws Exception {
		String orderID = "test-" + (++orderNumber);
		InsertOrderRequest request = on(new InsertOrderRequest(), orderID);
		request.setOrderDescription("Test order");
		ArrayList<Doc> docs = new ArrayList<Doc>();
		ArrayList<Signer> signers = new ArrayList<Signer>();
		ExecutionDetails ed = new ExecutionDetails();
		ed.setOrderDeadline(new Date(System.currentTimeMillis() + 86400000L));
		Step step = new Step();
		step.setStepNumber(1);
		for (int i = 1; i <= 2; i++) {
			Doc doc = new Doc();
			doc.setLocalDocRef("doc" + i);
			doc.setTitle("Document " + i);
			doc.setDocType(i == 1 ? new PDF(PDF_B64) : new Text("dGV4dA=="));
			docs.add(doc);
			Signer signer = new Signer();
			signer.setLocalSignerRef("user" + i);
			signer.setName("Signer " + i);
			signers.add(signer);
			SigningProcess sp = new SigningProcess();
			sp.setLocalDocumentReferance("doc" + i);
			sp.setLocalSignerReferance("user" + i);
			sp.setLocalWebContextRef("gui1");
			step.addSigningProcess(sp);
		}
		ed.addStep(step);
		request.setDocuments(docs);
		request.setSigners(signers);
		request.setExecutionDetails(ed);
		WebContext wc = new WebContext();
		wc.setLocalWebContextRef("gui1");
		wc.setSignURLBase("http://localhost:" + signPage.getAddress().getPort() + "/sign");
		wc.setExitURL("http://localhost/exit");
		wc.setAbortURL("http://localhost/abort");
		ArrayList<WebContext> wcs = new ArrayList<WebContext>();
		wcs.add(wc);
		request.setWebContexts(wcs);
		assertEquals(orderID, facade.insertOrder(request).getOrderID());
		facade.finalizeOrder(on(new FinalizeOrderRequest(), orderID));
		return orderID;
	}

	private static ArrayList<SigningProcessResult> processes(String orderID) throws Exception {
		return facade.getSigningProcesses(on(new GetSigningProcessesRequest(), orderID)).getSigningProcessResults();
	}

	/** Signs as each signer would on the sign page; returns where the browser is sent. */
	private static String signOnPage(String signUrl, String action) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(signUrl + "&action=" + action).openConnection();
		c.setInstanceFollowRedirects(false);
		assertEquals(302, c.getResponseCode());
		return c.getHeaderField("Location");
	}

	private static String signedOrder() throws Exception {
		String orderID = newOrder();
		for (SigningProcessResult sp : processes(orderID))
			assertEquals("http://localhost/exit", signOnPage(sp.getSignURL(), "sign"));
		return orderID;
	}

	@Test
	void registerMerchantContextRefusesEachBadSetting() throws Exception {
		String[][] cases = { { "", "Demo", "changeit", "keys/merchant.p12", "changeit", "MerchantId cannot be null or empty" },
				{ "1", "", "changeit", "keys/merchant.p12", "changeit", "MerchantName cannot be null or empty" },
				{ "1", "Demo", "", "keys/merchant.p12", "changeit", "SigningKeystorePwd cannot be null or empty" },
				{ "1", "Demo", "changeit", "keys/none.p12", "changeit", "Failed to load SigningKeystore (keys/none.p12)" },
				{ "1", "Demo", "changeit", "keys/merchant.p12", "wrong", "Unable to access the configured TrustStore" } };
		for (String[] c : cases) {
			MerchantContext ctx = new MerchantContext();
			ctx.setMerchantId(c[0]);
			ctx.setMerchantName(c[1]);
			ctx.setSigningKeystorePwd(c[2]);
			ctx.setSigningKeystorePath(c[3]);
			ctx.setSslKeystorePath(c[3]);
			ctx.setSslKeystorePwd(c[2]);
			ctx.setTruststorePath("keys/truststore.jks");
			ctx.setTruststorePwd(c[4]);
			ctx.setTruststoreType(KeyStoreType.JKS);
			ESignClientException e = assertThrows(ESignClientException.class, () -> ESigningFactory.INSTANCE.registerMerchantContext(ctx));
			assertTrue(e.getMessage().contains(c[5]), e.getMessage());
			assertEquals(100, e.getErrorCode());
		}
	}

	@Test
	void createOrder() throws Exception {
		String orderID = newOrder();
		assertEquals("Active", facade.getOrderStatus(on(new GetOrderStatusRequest(), orderID)).getOrderStatus());
	}

	@Test
	void signingProcesses() throws Exception {
		String orderID = newOrder();
		ArrayList<SigningProcessResult> results = processes(orderID);
		assertEquals(2, results.size());
		assertEquals("http://localhost:" + signPage.getAddress().getPort() + "/sign?orderId=" + orderID + "&signer=user1", results.get(0).getSignURL());

		ModifySigningProcessRequest modify = on(new ModifySigningProcessRequest(), orderID);
		modify.setSigningProcessId(results.get(1).getSigningProcessId());
		ModifyStatus status = new ModifyStatus();
		status.setNewStatus("Rejected");
		modify.setModifyStatus(status);
		assertEquals("Active", facade.modifySigningProcess(modify).getOrderStatus());
		assertEquals("Rejected", processes(orderID).get(1).getStatus());

		ModifySignerRequest signerChange = on(new ModifySignerRequest(), orderID);
		Signer renamed = new Signer();
		renamed.setLocalSignerRef("user1");
		renamed.setName("Renamed Signer");
		ArrayList<Signer> signers = new ArrayList<Signer>();
		signers.add(renamed);
		signerChange.setSigners(signers);
		facade.modifySigner(signerChange);
		assertEquals("Renamed Signer", facade.getOrder(on(new GetOrderRequest(), orderID)).getSigners().get(0).getName());
	}

	@Test
	void orderQueries() throws Exception {
		String orderID = newOrder();
		GetOrderStatusResponse status = facade.getOrderStatus(on(new GetOrderStatusRequest(), orderID));
		assertEquals("Waiting", status.getSignerStatuses().get(1).getStatus());
		assertEquals("doc2", status.getDocumentStatuses().get(1).getLocalDocRef());
		GetOrderResponse order = facade.getOrder(on(new GetOrderRequest(), orderID));
		assertEquals(PDF_B64, order.getDocuments().get(0).getDocType().getB64DocumentBytesAsString());
		assertEquals("gui1", order.getWebContexts().get(0).getLocalWebContextRef());
		GetOrderDetailsResponse details = facade.getOrderDetails(on(new GetOrderDetailsRequest(), orderID));
		assertEquals("TXT", details.getDocumentDetails().get(1).getDocType());
		assertEquals(1, details.getExecutionDetails().getElement().getElementsByTagName("Step").getLength());
		GetOrdersRequest query = on(new GetOrdersRequest(), null);
		query.setOrderStatusFilter("Active");
		GetOrdersResponse orders = facade.getOrders(query);
		assertTrue(orders.getOrderResults().stream().anyMatch(r -> orderID.equals(r.getElement().getElementsByTagName("OrderID").item(0).getTextContent())));
		GetNotificationLogResponse log = facade.getNotificationLog(on(new GetNotificationLogRequest(), orderID));
		assertEquals("Order finalized", log.getNotificationRecords().get(1).getElement().getElementsByTagName("Text").item(0).getTextContent());
	}

	@Test
	void orderChanges() throws Exception {
		String orderID = newOrder();
		Date before = facade.getOrder(on(new GetOrderRequest(), orderID)).getExecutionDetails().getOrderDeadline();
		ModifyOrderDeadlineRequest shift = on(new ModifyOrderDeadlineRequest(), orderID);
		shift.setShiftValue(2);
		facade.modifyOrderDeadline(shift);
		Date after = facade.getOrder(on(new GetOrderRequest(), orderID)).getExecutionDetails().getOrderDeadline();
		assertEquals(2 * 86400.0, (after.getTime() - before.getTime()) / 1000.0, 1.0);

		facade.deleteDocumentdata(on(new DeleteDocumentDataRequest(), orderID));
		assertNull(facade.getOrder(on(new GetOrderRequest(), orderID)).getDocuments().get(0).getDocType());
		facade.cancelOrder(on(new CancelOrderRequest(), orderID));
		assertEquals("Canceled", facade.getOrderStatus(on(new GetOrderStatusRequest(), orderID)).getOrderStatus());
	}

	@Test
	void signedResults() throws Exception {
		String orderID = signedOrder();
		assertEquals(2, facade.getDocuments(on(new GetDocumentsRequest(), orderID)).getSearchHits());
		String sdo = facade.getSDO(on(new GetSDORequest(), orderID)).getB64SDOBytes();
		assertEquals(PDF_B64, sdo);
		GetSDODetailsRequest sdoDetails = on(new GetSDODetailsRequest(), orderID);
		sdoDetails.setB64SDO(sdo);
		SDO details = facade.getSDODetails(sdoDetails).getSdos().get(0);
		assertEquals(2, details.getSdoSignatures().size());
		assertTrue(details.getSdoSignatures().get(0).getSignatureInfo().getSigningTime() > 0L);
		GetSignatureRequest signature = on(new GetSignatureRequest(), orderID);
		signature.setLocalSignerReference("user2");
		signature.setLocalDocumentReference("doc2");
		assertEquals("Signer 2", facade.getSignature(signature).getSignerID().getIdValue());
		GetPAdESRequest pades = on(new GetPAdESRequest(), orderID);
		pades.setLocalDocumentRef("doc1");
		assertEquals(PDF_B64, facade.getPAdES(pades).getPAdESSignedDocumentBytes());
		GeneratePAdESRequest generate = on(new GeneratePAdESRequest(), orderID);
		generate.setB64SDOBytes(sdo);
		assertEquals(PDF_B64, facade.generatePAdES(generate).getPAdESSignedDocumentBytes());
		MergeSDOsRequest merge = on(new MergeSDOsRequest(), orderID);
		merge.addB64SDOBytes(sdo);
		merge.addB64SDOBytes(sdo);
		assertEquals(sdo, facade.mergeSDOs(merge).getB64MergedSDOBytes());
		merge.addB64SDOBytes("b3RoZXI=");
		assertEquals(4005, assertThrows(ESignClientException.class, () -> facade.mergeSDOs(merge)).getErrorCode());
		ValidateSDORequest validate = on(new ValidateSDORequest(), orderID);
		validate.setB64SDOBytes(sdo);
		assertTrue(facade.validateSDO(validate).isSdoValid());
		validate.setB64SDOBytes("b3RoZXI=");
		assertFalse(facade.validateSDO(validate).isSdoValid());
	}

	@Test
	void merchantSigning() throws Exception {
		MerchantSignDocumentRequest merchantSign = on(new MerchantSignDocumentRequest(), null);
		merchantSign.setDocType(new PDF(PDF_B64));
		assertEquals(PDF_B64, facade.merchantSignDocument(merchantSign).getB64SDOBytes());

		String orderID = newOrder();
		AddEndUserSignatureRequest add = on(new AddEndUserSignatureRequest(), orderID);
		for (String signer : new String[] { "user1", "user2" }) {
			SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.HS256), new JWTClaimsSet.Builder().subject(signer).build());
			jwt.sign(new MACSigner(new byte[32]));
			add.setSignedJWT(jwt.serialize());
			assertEquals("user1".equals(signer), facade.addEndUserSignature(add).getRemainingSignProcesses());
		}
		assertEquals("Completed", facade.getOrderStatus(on(new GetOrderStatusRequest(), orderID)).getOrderStatus());
	}

	@Test
	void errorPaths() throws Exception {
		ESignClientException unknown = assertThrows(ESignClientException.class, () -> facade.getOrderStatus(on(new GetOrderStatusRequest(), "no-such-order")));
		assertEquals(4001, unknown.getErrorCode());
		assertTrue(unknown.getMessage().contains("ErrorText [Unknown order [no-such-order]]"), unknown.getMessage());

		String orderID = newOrder();
		assertEquals(4004, assertThrows(ESignClientException.class, () -> facade.getSDO(on(new GetSDORequest(), orderID))).getErrorCode());

		InsertOrderRequest refused = on(new InsertOrderRequest(), "test-refused");
		refused.setExecutionDetails(new ExecutionDetails());
		refused.getExecutionDetails().setDisplayProcessInfo("Everything");
		ESignClientException invalid = assertThrows(ESignClientException.class, () -> facade.insertOrder(refused));
		assertTrue(invalid.getMessage().contains("xml representation") && invalid.getMessage().contains("'Everything'"), invalid.getMessage());
		assertEquals(4001, assertThrows(ESignClientException.class, () -> facade.getOrder(on(new GetOrderRequest(), "test-refused"))).getErrorCode());
		assertTrue(assertThrows(ESignClientException.class, () -> facade.cancelOrder(null)).getMessage().contains("Input Request cannot be null"));

		MerchantContext otherSigner = new MerchantContext();
		otherSigner.setMerchantId(DemoAppProperties.merchantId);
		otherSigner.setMerchantName("OtherSigner");
		otherSigner.setSigningKeystorePath("keys/eident.p12");
		otherSigner.setSigningKeystorePwd("changeit");
		otherSigner.setSslKeystorePath("keys/merchant.p12");
		otherSigner.setSslKeystorePwd("changeit");
		otherSigner.setTruststorePath("keys/truststore.jks");
		otherSigner.setTruststorePwd("changeit");
		otherSigner.setTruststoreType(KeyStoreType.JKS);
		ESigningFactory.INSTANCE.registerMerchantContext(otherSigner);
		ESignClientException rms = assertThrows(ESignClientException.class,
				() -> ESigningFactory.INSTANCE.getESigningFacade("OtherSigner").getOrderStatus(on(new GetOrderStatusRequest(), orderID)));
		assertEquals(1000, rms.getErrorCode());

		// a server that never answers a GET gives the configured socket timeout
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			DHCConfiguration config = new DHCConfiguration();
			config.setUrl("http://127.0.0.1:" + silent.getLocalPort() + "/tsos/XmlGw");
			config.setSocketTimeoutOverride(300);
			assertEquals(DHCHTTPResponse.STATUSCODE_SOCKETTIMEOUT, assertTimeoutPreemptively(Duration.ofSeconds(10),
					() -> new DHCHTTPClient().get(config, new HttpMethodParams(), null)).getStatus());
		}
	}
}
