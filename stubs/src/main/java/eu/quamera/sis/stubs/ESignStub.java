package eu.quamera.sis.stubs;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import com.nimbusds.jwt.SignedJWT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import no.quanevan.trust.common.basics.utils.RequestReader;
import no.quanevan.trust.esignclientapi.statics.ESignNamespace;
import no.quanevan.trust.esignclientapi.util.XML2String;
import no.quanevan.tt.trustsign.tsm.xml.messages.*;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.*;
import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the ESign XML gateway (TSOS XmlGw), which cannot be had here.
 * An HTTPS server on localhost (client certificate asked for and required on
 * /tsos/XmlGw, trusted through stubs/keys/server-trust.jks) that reads each
 * signed TrustSign request with the project's own message classes, keeps the
 * orders in memory by OrderID and answers with the matching response class in
 * the request's namespace. Where the real service would produce a signed
 * object (SDO, PAdES, signature), this stand-in hands back the order's own
 * documents. A plain HTTP server beside it serves the sign page that the sign
 * URLs point at: it shows the order's documents and sends the browser to the
 * order's exit URL (signed) or abort URL (canceled).
 * Start: ESignStub [https port] [http port], default 9443 and 9080.
 */
public class ESignStub {

	public static final String RMS_NS = ESignNamespace.RMS_NS_20083101.getNamespace();

	/** One order and what happened to it. */
	private static class Order {
		InsertOrderRequest request;
		String status = "Created";
		Date created = new Date();
		Map<String, String> signerStatus = new LinkedHashMap<String, String>();
		Map<String, Date> signedAt = new HashMap<String, Date>();
		List<String[]> log = new ArrayList<String[]>();
	}

	/** A request the stand-in answers with an ErrorResponse. */
	private static class Refused extends Exception {
		private static final long serialVersionUID = 1L;
		final int code;

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private final Map<String, Order> orders = new LinkedHashMap<String, Order>();

	public static void main(String[] args) throws Exception {
		ESignStub stub = new ESignStub();
		HttpsServer gw = stub.startGateway(args.length > 0 ? Integer.parseInt(args[0]) : 9443);
		HttpServer page = stub.startSignPage(args.length > 1 ? Integer.parseInt(args[1]) : 9080);
		System.out.println("ESign stand-in on https://localhost:" + gw.getAddress().getPort() + "/tsos/XmlGw, sign page on http://localhost:"
				+ page.getAddress().getPort() + "/sign");
	}

	/** Starts the XML gateway on the given port (0: a free one). */
	public HttpsServer startGateway(int port) throws Exception {
		HttpsServer server = StubServer.https(port, false);
		server.createContext("/tsos/XmlGw", ex -> {
			Certificate[] client = null;
			try {
				client = ((HttpsExchange) ex).getSSLSession().getPeerCertificates();
			} catch (IOException noCertificate) {
				// answered below
			}
			String body = RequestReader.readRequest(ex.getRequestBody());
			String answer = client == null ? rmsError(1001, "A client certificate is required") : answer(body, client[0]);
			StubServer.answer(ex, 200, "text/xml;charset=utf-8", answer);
		});
		server.start();
		return server;
	}

	/** Starts the plain HTTP sign page on the given port (0: a free one). */
	public HttpServer startSignPage(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/sign", this::signPage);
		server.start();
		return server;
	}

	/** Answers one posted (signed) request. */
	public synchronized String answer(String body, Certificate client) {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element message = SignedRequest.content(body, client, "*", "TrustSignMessage");
			if (ESignNamespace.getByNS(message.getNamespaceURI()) == null)
				throw new IllegalArgumentException("Namespace " + message.getNamespaceURI() + " is not supported");
			doc.appendChild(doc.importNode(message, true));
		} catch (Exception e) {
			return rmsError(1000, "Request cannot be read: " + e.getMessage());
		}
		String kind = null;
		for (Node n = doc.getDocumentElement().getLastChild(); n != null && kind == null; n = n.getPreviousSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE)
				kind = n.getLocalName();
		}
		BaseRequestMessage request = null;
		TrustSignMessage response;
		try {
			request = read(kind, doc);
			response = respond(kind, request);
		} catch (Refused r) {
			ErrorResponse error = new ErrorResponse();
			error.setErrorCode(String.valueOf(r.code));
			error.setErrorText(r.getMessage());
			response = error;
		} catch (RuntimeException e) {
			ErrorResponse error = new ErrorResponse();
			error.setErrorCode("4000");
			error.setErrorText("Request cannot be answered: " + e);
			response = error;
		}
		TrustSignMessage header = request != null ? request : new ErrorResponse(doc);
		response.setNamespace(header.getNamespace());
		response.setMerchantID(header.getMerchantID());
		response.setMessageID(header.getMessageID());
		response.setTime(new Date());
		if (response.getOrderID() == null)
			response.setOrderID(header.getOrderID());
		try {
			return XML2String.document2String(response.toXML());
		} catch (Exception e) {
			return rmsError(1002, "Answer cannot be written: " + e.getMessage());
		}
	}

	private static String rmsError(int code, String text) {
		return "<ErrorResponse xmlns=\"" + RMS_NS + "\"><MessageTime>" + DateUtility.DateToXML(new Date())
				+ "</MessageTime><SystemID>ESignStub</SystemID><ErrorCode>" + code + "</ErrorCode><ExtraInfo>"
				+ text.replace("&", "&amp;").replace("<", "&lt;") + "</ExtraInfo></ErrorResponse>";
	}

	private static BaseRequestMessage read(String kind, Document doc) throws Refused {
		switch (String.valueOf(kind)) {
		case "InsertOrder": return new InsertOrderRequest(doc);
		case "FinalizeOrder": return new FinalizeOrderRequest(doc);
		case "CancelOrder": return new CancelOrderRequest(doc);
		case "GetOrderStatus": return new GetOrderStatusRequest(doc);
		case "GetOrder": return new GetOrderRequest(doc);
		case "GetOrderDetails": return new GetOrderDetailsRequest(doc);
		case "GetOrders": return new GetOrdersRequest(doc);
		case "GetNotificationLog": return new GetNotificationLogRequest(doc);
		case "GetSigningProcesses": return new GetSigningProcessesRequest(doc);
		case "ModifySigningProcess": return new ModifySigningProcessRequest(doc);
		case "ModifySigner": return new ModifySignerRequest(doc);
		case "ModifyOrderDeadline": return new ModifyOrderDeadlineRequest(doc);
		case "DeleteDocumentData": return new DeleteDocumentDataRequest(doc);
		case "GetDocuments": return new GetDocumentsRequest(doc);
		case "GetSDO": return new GetSDORequest(doc);
		case "GetSDODetails": return new GetSDODetailsRequest(doc);
		case "GetSignature": return new GetSignatureRequest(doc);
		case "GetPAdES": return new GetPAdESRequest(doc);
		case "GeneratePAdES": return new GeneratePAdESRequest(doc);
		case "MergeSDOs": return new MergeSDOsRequest(doc);
		case "ValidateSDO": return new ValidateSDORequest(doc);
		case "MerchantSignDocument": return new MerchantSignDocumentRequest(doc);
		case "AddEndUserSignature": return new AddEndUserSignatureRequest(doc);
		default: throw new Refused(4002, "Request kind " + kind + " is not supported");
		}
	}

	private Order order(String orderID) throws Refused {
		Order order = orderID == null ? null : orders.get(orderID);
		if (order == null)
			throw new Refused(4001, "Unknown order [" + orderID + "]");
		return order;
	}

	private TrustSignMessage respond(String kind, BaseRequestMessage request) throws Refused {
		switch (kind) {
		case "InsertOrder": {
			InsertOrderRequest insert = (InsertOrderRequest) request;
			if (insert.getOrderID() == null || orders.containsKey(insert.getOrderID()))
				throw new Refused(4003, "Order [" + insert.getOrderID() + "] exists already or has no OrderID");
			if (insert.getDocuments() == null || insert.getSigners() == null)
				throw new Refused(4002, "An order needs documents and signers");
			for (Doc d : insert.getDocuments()) {
				if (d.getDocType() == null || d.getDocType().getB64DocumentBytesAsString() == null)
					throw new Refused(4002, "Document [" + d.getLocalDocRef() + "] has no document type with content");
			}
			Order order = new Order();
			order.request = insert;
			for (Signer s : insert.getSigners())
				order.signerStatus.put(s.getLocalSignerRef(), "Waiting");
			orders.put(insert.getOrderID(), order);
			log(order, "Order inserted");
			return new InsertOrderResponse();
		}
		case "FinalizeOrder": {
			Order order = order(request.getOrderID());
			order.status = "Active";
			log(order, "Order finalized");
			return new FinalizeOrderResponse();
		}
		case "CancelOrder": {
			Order order = order(request.getOrderID());
			if ("Completed".equals(order.status))
				throw new Refused(4006, "Order [" + request.getOrderID() + "] is completed");
			order.status = "Canceled";
			log(order, "Order canceled by the merchant");
			return new CancelOrderResponse();
		}
		case "GetOrderStatus": {
			Order order = order(request.getOrderID());
			GetOrderStatusResponse r = new GetOrderStatusResponse();
			r.setOrderStatus(order.status);
			r.setOrderDescription(order.request.getOrderDescription());
			for (Doc d : order.request.getDocuments()) {
				DocumentStatus s = new DocumentStatus();
				s.setLocalDocRef(d.getLocalDocRef());
				s.setStatus(order.status);
				r.addDocumentStatus(s);
			}
			for (Map.Entry<String, String> e : order.signerStatus.entrySet()) {
				Signerstatus s = new Signerstatus();
				s.setLocalSignerRef(e.getKey());
				s.setStatus(e.getValue());
				r.addSignerStatus(s);
			}
			return r;
		}
		case "GetOrder": {
			Order order = order(request.getOrderID());
			InsertOrderRequest o = order.request;
			GetOrderResponse r = new GetOrderResponse();
			r.setCreationTime(order.created);
			r.setOrderDescription(o.getOrderDescription());
			r.setDocuments(o.getDocuments());
			r.setSigners(o.getSigners());
			r.setExecutionDetails(o.getExecutionDetails());
			r.setWebContexts(o.getWebContexts());
			r.setOrganizations(o.getOrganizations());
			r.setAttachments(o.getAttachments());
			r.setNameValuePairs(o.getNameValuePairs());
			return r;
		}
		case "GetOrderDetails": {
			Order order = order(request.getOrderID());
			GetOrderDetailsResponse r = new GetOrderDetailsResponse();
			r.setOrderStatus(order.status);
			r.setCreationTime(order.created);
			r.setOrderDescription(order.request.getOrderDescription());
			for (Doc d : order.request.getDocuments())
				r.addDocumentDetails(details(order, d));
			if (order.request.getExecutionDetails() != null)
				r.setExecutionDetails(new SODExecutionDetails(order.request.getExecutionDetails().toXML(scratch())));
			return r;
		}
		case "GetOrders": {
			GetOrdersRequest q = (GetOrdersRequest) request;
			GetOrdersResponse r = new GetOrdersResponse();
			int hits = 0;
			for (Map.Entry<String, Order> e : orders.entrySet()) {
				Order order = e.getValue();
				if (order.request.getMerchantID() != request.getMerchantID())
					continue;
				if (q.getOrderStatusFilter() != null && !q.getOrderStatusFilter().equalsIgnoreCase(order.status))
					continue;
				if (q.getLocalSignerReference() != null && !order.signerStatus.containsKey(q.getLocalSignerReference()))
					continue;
				r.addOrderResult(new OrderResult(element("OrderResult", "OrderID", e.getKey(), "OrderStatus", order.status, "OrderDescription",
						order.request.getOrderDescription())));
				hits++;
			}
			r.setSearchHits(hits);
			return r;
		}
		case "GetNotificationLog": {
			Order order = order(request.getOrderID());
			GetNotificationLogResponse r = new GetNotificationLogResponse();
			for (String[] entry : order.log)
				r.addNotificationRecord(new NotificationRecord(element("NotificationRecord", "Time", entry[0], "Text", entry[1])));
			r.setSearchHits(order.log.size());
			return r;
		}
		case "GetSigningProcesses": {
			Order order = order(request.getOrderID());
			String only = ((GetSigningProcessesRequest) request).getLocalSignerReference();
			GetSigningProcessesResponse r = new GetSigningProcessesResponse();
			r.setOrderStatus(order.status);
			r.setOrderDescription(order.request.getOrderDescription());
			int hits = 0;
			long id = 0;
			for (SigningProcess sp : processes(order)) {
				id++;
				if (only != null && !only.equals(sp.getLocalSignerReferance()))
					continue;
				SigningProcessResult result = new SigningProcessResult();
				result.setSigningProcessId(id);
				result.setLocalSignerReferance(sp.getLocalSignerReferance());
				result.setLocalWebCtxReferance(sp.getLocalWebContextRef());
				result.setStatus(order.signerStatus.get(sp.getLocalSignerReferance()));
				result.setSigningTime(order.signedAt.get(sp.getLocalSignerReferance()));
				result.setDocumentDetails(details(order, doc(order, sp.getLocalDocumentReferance())));
				WebContext wc = webContext(order, sp.getLocalWebContextRef());
				if (wc != null && wc.getSignURLBase() != null)
					result.setSignURL(wc.getSignURLBase() + "?orderId=" + enc(request.getOrderID()) + "&signer=" + enc(sp.getLocalSignerReferance()));
				r.addSigningProcessResult(result);
				hits++;
			}
			r.setSearchHits(hits);
			return r;
		}
		case "ModifySigningProcess": {
			Order order = order(request.getOrderID());
			ModifySigningProcessRequest m = (ModifySigningProcessRequest) request;
			List<SigningProcess> all = processes(order);
			if (m.getSigningProcessId() < 1 || m.getSigningProcessId() > all.size() || m.getModifyStatus() == null)
				throw new Refused(4002, "Unknown signing process [" + m.getSigningProcessId() + "] or no new status");
			String signer = all.get((int) m.getSigningProcessId() - 1).getLocalSignerReferance();
			order.signerStatus.put(signer, m.getModifyStatus().getNewStatus());
			log(order, "Signing process " + m.getSigningProcessId() + " set to " + m.getModifyStatus().getNewStatus());
			ModifySigningProcessResponse r = new ModifySigningProcessResponse();
			r.setOrderStatus(order.status);
			return r;
		}
		case "ModifySigner": {
			Order order = order(request.getOrderID());
			int changed = 0;
			for (Signer s : ((ModifySignerRequest) request).getSigners()) {
				ArrayList<Signer> signers = order.request.getSigners();
				for (int i = 0; i < signers.size(); i++) {
					if (signers.get(i).getLocalSignerRef().equals(s.getLocalSignerRef())) {
						signers.set(i, s);
						changed++;
					}
				}
			}
			if (changed == 0)
				throw new Refused(4002, "No signer of the order was named");
			log(order, changed + " signer(s) modified");
			ModifySignerResponse r = new ModifySignerResponse();
			r.setModifyResponse(changed + " signer(s) modified");
			return r;
		}
		case "ModifyOrderDeadline": {
			Order order = order(request.getOrderID());
			ExecutionDetails ed = order.request.getExecutionDetails();
			if (ed == null || ed.getOrderDeadline() == null)
				throw new Refused(4002, "Order has no deadline");
			long days = ((ModifyOrderDeadlineRequest) request).getShiftValue();
			ed.setOrderDeadline(new Date(ed.getOrderDeadline().getTime() + days * 24 * 60 * 60 * 1000L));
			log(order, "Deadline moved to " + DateUtility.DateToXML(ed.getOrderDeadline()));
			ModifyOrderDeadlineResponse r = new ModifyOrderDeadlineResponse();
			r.setOrderStatus(order.status);
			return r;
		}
		case "DeleteDocumentData": {
			Order order = order(request.getOrderID());
			for (Doc d : order.request.getDocuments())
				d.getDocType().setB64DocumentBytesAsString(null);
			log(order, "Document data deleted");
			DeleteDocumentDataResponse r = new DeleteDocumentDataResponse();
			r.setOrderStatus(order.status);
			return r;
		}
		case "GetDocuments": {
			Order order = order(request.getOrderID());
			String only = ((GetDocumentsRequest) request).getLocalDocumentReference();
			GetDocumentsResponse r = new GetDocumentsResponse();
			r.setOrderStatus(order.status);
			r.setOrderDescription(order.request.getOrderDescription());
			int hits = 0;
			for (Doc d : order.request.getDocuments()) {
				if (only != null && !only.equals(d.getLocalDocRef()))
					continue;
				DocumentResult result = new DocumentResult();
				result.setLocalDocRef(d.getLocalDocRef());
				result.setTitle(d.getTitle());
				result.setDesc(d.getDesc());
				result.setDocumentStatus(order.status);
				result.setDocType(d.getDocType());
				if ("Completed".equals(order.status)) {
					result.setB64SDOBytes(d.getDocType().getB64DocumentBytesAsString());
					if (d.getDocType() instanceof PDF)
						result.setB64PAdESBytes(d.getDocType().getB64DocumentBytesAsString());
				}
				r.addDocumentResult(result);
				hits++;
			}
			r.setSearchHits(hits);
			return r;
		}
		case "GetSDO": {
			Order order = signed(request.getOrderID());
			GetSDOResponse r = new GetSDOResponse();
			r.setOrderStatus(order.status);
			r.setB64SDOBytes(order.request.getDocuments().get(0).getDocType().getB64DocumentBytesAsString());
			return r;
		}
		case "GetSDODetails": {
			String sdoBytes = ((GetSDODetailsRequest) request).getB64SDO();
			Order order = bySDO(sdoBytes);
			SDO sdo = new SDO();
			sdo.setB64SignedData(sdoBytes);
			for (Signer s : order.request.getSigners()) {
				Date at = order.signedAt.get(s.getLocalSignerRef());
				if (at == null)
					continue;
				SDOSignature signature = new SDOSignature();
				SignerCertificateInfo info = new SignerCertificateInfo();
				info.setCn(s.getName());
				signature.setSignerCertificateInfo(info);
				signature.setSignatureInfo(new SignatureInfo(element("SignatureInfo", "SigningTime", DateUtility.DateToXML(at))));
				sdo.addSDOSignature(signature);
			}
			GetSDODetailsResponse r = new GetSDODetailsResponse();
			r.addSDO(sdo);
			return r;
		}
		case "GetSignature": {
			Order order = signed(request.getOrderID());
			GetSignatureRequest g = (GetSignatureRequest) request;
			if (!order.signedAt.containsKey(g.getLocalSignerReference()))
				throw new Refused(4004, "Signer [" + g.getLocalSignerReference() + "] has not signed");
			GetSignatureResponse r = new GetSignatureResponse();
			r.setLocalSignerReference(g.getLocalSignerReference());
			r.setLocalDocumentReference(g.getLocalDocumentReference());
			r.setSignerID(new SignerID("Name", signer(order, g.getLocalSignerReference()).getName()));
			r.setB64signature(doc(order, g.getLocalDocumentReference()).getDocType().getB64DocumentBytesAsString());
			// No OCSP response is produced, so the field is sent as an empty string. The signature
			// bytes are the document's own content.
			r.setB64ocsp("");
			return r;
		}
		case "GetPAdES": {
			Order order = signed(request.getOrderID());
			Doc d = doc(order, ((GetPAdESRequest) request).getLocalDocumentRef());
			if (!(d.getDocType() instanceof PDF))
				throw new Refused(4002, "Document [" + d.getLocalDocRef() + "] is not a PDF");
			GetPAdESResponse r = new GetPAdESResponse();
			r.setpAdESDocumentReference(((GetPAdESRequest) request).getpAdESDocumentReference());
			r.setPAdESSignedDocumentBytes(d.getDocType().getB64DocumentBytesAsString());
			return r;
		}
		case "GeneratePAdES": {
			GeneratePAdESRequest g = (GeneratePAdESRequest) request;
			bySDO(g.getB64SDOBytes());
			GeneratePAdESResponse r = new GeneratePAdESResponse();
			r.setpAdESDocumentReference(g.getpAdESDocumentReference());
			r.setPAdESSignedDocumentBytes(g.getB64SDOBytes());
			return r;
		}
		case "MergeSDOs": {
			List<String> sdos = ((MergeSDOsRequest) request).getB64SDOs();
			// Merging is accepted only when every SDO given is the same text, and that one text is
			// then returned. SDOs that differ are refused, even when they belong to the same
			// order.
			if (sdos == null || sdos.isEmpty() || sdos.stream().distinct().count() > 1)
				throw new Refused(4005, "The SDOs do not hold the same signed document");
			bySDO(sdos.get(0));
			MergeSDOsResponse r = new MergeSDOsResponse();
			r.setB64MergedSDOBytes(sdos.get(0));
			return r;
		}
		case "ValidateSDO": {
			ValidateSDOResponse r = new ValidateSDOResponse();
			try {
				// Validity here means the SDO belongs to a completed order. A document changed by
				// a single byte is reported invalid, and no signature or certificate is examined.
				bySDO(((ValidateSDORequest) request).getB64SDOBytes());
				r.setSdoValid(true);
			} catch (Refused unknown) {
				r.setSdoValid(false);
			}
			return r;
		}
		case "MerchantSignDocument": {
			MerchantSignDocumentRequest m = (MerchantSignDocumentRequest) request;
			if (m.getDocType() == null || m.getDocType().getB64DocumentBytesAsString() == null)
				throw new Refused(4002, "No document to sign");
			MerchantSignDocumentResponse r = new MerchantSignDocumentResponse();
			r.setB64SDOBytes(m.getDocType().getB64DocumentBytesAsString());
			return r;
		}
		case "AddEndUserSignature": {
			Order order = order(request.getOrderID());
			String signer;
			try {
				// Only the JWT's subject claim is read, and it must name a signer of the order.
				// The JWT's signature is never verified.
				signer = SignedJWT.parse(((AddEndUserSignatureRequest) request).getSignedJWT()).getJWTClaimsSet().getSubject();
			} catch (Exception e) {
				throw new Refused(4002, "SignedJWT cannot be read: " + e.getMessage());
			}
			if (!order.signerStatus.containsKey(signer))
				throw new Refused(4002, "Signer [" + signer + "] is not in the order");
			sign(order, signer);
			AddEndUserSignatureResponse r = new AddEndUserSignatureResponse();
			r.setRemainingSignProcesses(!"Completed".equals(order.status));
			return r;
		}
		default:
			throw new Refused(4002, "Request kind " + kind + " is not supported");
		}
	}

	/** An order whose signers have all signed. */
	private Order signed(String orderID) throws Refused {
		Order order = order(orderID);
		if (!"Completed".equals(order.status))
			throw new Refused(4004, "Order [" + orderID + "] is not signed");
		return order;
	}

	/** The signed order whose document the SDO holds. */
	private Order bySDO(String b64) throws Refused {
		for (Order order : orders.values()) {
			if ("Completed".equals(order.status)) {
				for (Doc d : order.request.getDocuments()) {
					if (b64 != null && b64.equals(d.getDocType().getB64DocumentBytesAsString()))
						return order;
				}
			}
		}
		throw new Refused(4005, "SDO is not known");
	}

	private void sign(Order order, String signer) {
		order.signerStatus.put(signer, "Signed");
		order.signedAt.put(signer, new Date());
		log(order, "Signed by " + signer);
		if (!order.signerStatus.containsValue("Waiting")) {
			order.status = "Completed";
			log(order, "Order completed");
		}
	}

	private static void log(Order order, String text) {
		order.log.add(new String[] { DateUtility.DateToXML(new Date()), text });
	}

	private static List<SigningProcess> processes(Order order) {
		List<SigningProcess> all = new ArrayList<SigningProcess>();
		ExecutionDetails ed = order.request.getExecutionDetails();
		if (ed != null && ed.getSteps() != null) {
			for (Step step : ed.getSteps())
				all.addAll(step.getSigningProcesses());
		}
		return all;
	}

	private static Doc doc(Order order, String localDocRef) throws Refused {
		for (Doc d : order.request.getDocuments()) {
			if (d.getLocalDocRef() != null && d.getLocalDocRef().equals(localDocRef))
				return d;
		}
		throw new Refused(4002, "Unknown document [" + localDocRef + "]");
	}

	private static Signer signer(Order order, String localSignerRef) {
		for (Signer s : order.request.getSigners()) {
			if (s.getLocalSignerRef().equals(localSignerRef))
				return s;
		}
		return null;
	}

	private static WebContext webContext(Order order, String ref) {
		if (order.request.getWebContexts() != null) {
			for (WebContext wc : order.request.getWebContexts()) {
				if (wc.getLocalWebContextRef() != null && wc.getLocalWebContextRef().equals(ref))
					return wc;
			}
		}
		return null;
	}

	private static DocumentDetails details(Order order, Doc d) {
		DocumentDetails details = new DocumentDetails();
		details.setLocalDocRef(d.getLocalDocRef());
		details.setTitle(d.getTitle());
		details.setDesc(d.getDesc());
		details.setDocType(d.getDocType().getMimeType());
		details.setDocumentStatus(order.status);
		return details;
	}

	private static Document scratch() {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.createElement("Scratch"));
			return doc;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** An element with the given child elements (name, text pairs; a null text leaves the child out). */
	private static Element element(String name, String... children) {
		Document doc = scratch();
		Element root = doc.createElement(name);
		for (int i = 0; i < children.length; i += 2) {
			if (children[i + 1] != null) {
				Element child = doc.createElement(children[i]);
				child.appendChild(doc.createTextNode(children[i + 1]));
				root.appendChild(child);
			}
		}
		return root;
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	private static String html(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * The sign page: GET /sign?orderId=..&signer=.. shows the order's documents
	 * with a sign and a cancel button; /sign?...&action=sign|cancel records the
	 * choice and sends the browser to the exit or abort URL.
	 */
	private void signPage(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<String, String>();
		String query = ex.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					q.put(dec(pair.substring(0, eq)), dec(pair.substring(eq + 1)));
			}
		}
		String page;
		synchronized (this) {
			Order order = orders.get(q.get("orderId"));
			String signer = q.get("signer");
			if (order == null || !order.signerStatus.containsKey(signer)) {
				StubServer.answer(ex, 404, "text/html;charset=utf-8", "<html><body><h1>Unknown order or signer</h1></body></html>");
				return;
			}
			WebContext wc = null;
			for (SigningProcess sp : processes(order)) {
				if (signer.equals(sp.getLocalSignerReferance()))
					wc = webContext(order, sp.getLocalWebContextRef());
			}
			String action = q.get("action");
			if (action != null && wc != null && ("Created".equals(order.status) || "Active".equals(order.status))) {
				if ("sign".equals(action)) {
					sign(order, signer);
				} else {
					order.signerStatus.put(signer, "Rejected");
					order.status = "Canceled";
					log(order, "Canceled by " + signer);
				}
				ex.getResponseHeaders().set("Location", "sign".equals(action) ? wc.getExitURL() : wc.getAbortURL());
				StubServer.answer(ex, 302, "text/html;charset=utf-8", "");
				return;
			}
			StringBuilder docs = new StringBuilder();
			for (Doc d : order.request.getDocuments())
				docs.append("<li><b>").append(html(d.getTitle())).append("</b> ").append(html(d.getDesc())).append("</li>");
			String self = "?orderId=" + enc(q.get("orderId")) + "&amp;signer=" + enc(signer) + "&amp;action=";
			page = "<html><head><title>ESign stand-in</title></head><body><h1>Sign documents</h1><p>Order " + html(q.get("orderId"))
					+ ", status " + order.status + "</p><ul>" + docs + "</ul><a id=\"sign\" href=\"" + self + "sign\">Sign</a> <a id=\"cancel\" href=\""
					+ self + "cancel\">Cancel</a></body></html>";
		}
		StubServer.answer(ex, 200, "text/html;charset=utf-8", page);
	}

	private static String dec(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
