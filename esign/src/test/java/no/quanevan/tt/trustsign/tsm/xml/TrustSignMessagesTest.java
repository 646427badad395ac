/*
 * JUnit tests for the TrustSign message classes: each test builds messages in code, writes them to
 * XML through the xml helper, checks that XML against the bundled schema and, where it reads them
 * back, compares the fields. The xml helper fills the header (namespace, merchant ID, time,
 * message ID) on the message it is given, so every message passes through it before toXML. The
 * order helper builds a complete InsertOrderRequest whose documents, signer and web context are
 * tied together by local references in its one signing step. Further tests cover the container
 * classes, XMLUtil, DateUtility and an XML signature made with a keystore file.
 */
package no.quanevan.tt.trustsign.tsm.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import no.quanevan.trust.esignclientapi.ds.XMLSigner;
import no.quanevan.trust.esignclientapi.p12.PKCS12Keystore;
import no.quanevan.trust.esignclientapi.statics.ESignNamespace;
import no.quanevan.trust.esignclientapi.util.XML2String;
import no.quanevan.tt.trustsign.tsm.xml.error.TSMException;
import no.quanevan.tt.trustsign.tsm.xml.messages.*;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.*;
import no.quanevan.tt.trustsign.tsm.xml.statics.Namespaces;
import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;
import no.quanevan.tt.trustsign.tsm.xml.util.XMLSchemaValidator;
import no.quanevan.tt.trustsign.tsm.xml.util.XMLUtil;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class TrustSignMessagesTest {

	private static final String NS = ESignNamespace.ESIGN_MOST_RECENT.getNamespace();
	/**
	 * A one-element array holding the classpath URL of the schema file. If the resource is
	 * missing, getResource returns null and loading the class fails with a NullPointerException.
	 */
	private static final String[] XSD = { TrustSignMessagesTest.class.getResource("/TrustSignMessage-20240402.xsd").toString() };

	/**
	 * Overwrites the header fields of the message it is given, then serialises it. The round-trip
	 * test calls it again on the read-back message, which replaces that message's time and message
	 * ID.
	 */
	private static String xml(TrustSignMessage m) throws Exception {
		m.setNamespace(NS);
		m.setMerchantID(1001);
		m.setTime(new Date());
		m.setMessageID("m1");
		return XML2String.document2String(m.toXML());
	}

	private static Element element(String xml) throws Exception {
		// The factory is not namespace aware. The container constructors find their children with
		// getElementsByTagName, which matches these unprefixed test snippets.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
	}

	private static InsertOrderRequest order() throws Exception {
		InsertOrderRequest request = new InsertOrderRequest();
		request.setOrderID("o-1");
		request.setOrderDescription("Two documents");
		ArrayList<Doc> docs = new ArrayList<Doc>();
		// Each pair is a local document reference and its Base64 content. The loop below picks PDF
		// when the reference starts with "pdf" and Text otherwise.
		String[][] kinds = { { "pdf1", "UERGIGJ5dGVz" }, { "txt1", "dGV4dA==" } };
		for (String[] kind : kinds) {
			Doc doc = new Doc();
			doc.setLocalDocRef(kind[0]);
			doc.setTitle("Title " + kind[0]);
			doc.setDocType(kind[0].startsWith("pdf") ? new PDF(kind[1]) : new Text(kind[1]));
			docs.add(doc);
		}
		request.setDocuments(docs);
		Signer signer = new Signer();
		signer.setLocalSignerRef("user1");
		signer.setName("Kari Nordmann");
		signer.addAcceptedPKI(new BankID());
		ArrayList<Signer> signers = new ArrayList<Signer>();
		signers.add(signer);
		request.setSigners(signers);
		ExecutionDetails ed = new ExecutionDetails();
		// 86400000 ms is 24 * 60 * 60 * 1000, so the deadline is one day after now.
		ed.setOrderDeadline(new Date(System.currentTimeMillis() + 86400000L));
		Step step = new Step();
		step.setStepNumber(1);
		SigningProcess sp = new SigningProcess();
		// These three references name the document, signer and web context that are set elsewhere
		// in this request. The round-trip test reads "gui1" back through this signing process.
		sp.setLocalDocumentReferance("pdf1");
		sp.setLocalSignerReferance("user1");
		sp.setLocalWebContextRef("gui1");
		step.addSigningProcess(sp);
		ed.addStep(step);
		request.setExecutionDetails(ed);
		WebContext wc = new WebContext();
		wc.setLocalWebContextRef("gui1");
		wc.setSignURLBase("http://localhost/sign");
		wc.setExitURL("http://localhost/exit");
		wc.setAbortURL("http://localhost/abort");
		ArrayList<WebContext> wcs = new ArrayList<WebContext>();
		wcs.add(wc);
		request.setWebContexts(wcs);
		// Attachment keeps its Element as it was read. The round-trip test checks that this exact
		// fragment reappears in the rewritten XML.
		request.addAttachment(new Attachment(element("<Attachment><Title>Terms</Title></Attachment>")));
		return request;
	}

	@Test
	void orderRoundTripsThroughSchemaValidatedXml() throws Exception {
		String xml = xml(order());
		// validateXML returns the parsed Document when the schema accepts the string, and throws
		// TSMException when it does not.
		Document doc = XMLSchemaValidator.validateXML(xml, XSD);
		InsertOrderRequest read = new InsertOrderRequest(doc);
		assertEquals("o-1", read.getOrderID());
		assertEquals(1001, read.getMerchantID());
		assertEquals(NS, read.getNamespace());
		// The cast relies on the documents coming back in the order they were added, with the PDF
		// first.
		assertEquals("UERGIGJ5dGVz", ((PDF) read.getDocuments().get(0).getDocType()).getB64DocumentBytesAsString());
		assertEquals("TXT", read.getDocuments().get(1).getDocType().getMimeType());
		assertEquals("Kari Nordmann", read.getSigners().get(0).getName());
		assertEquals("gui1", read.getExecutionDetails().getSteps().get(0).getSigningProcesses().get(0).getLocalWebContextRef());
		assertEquals("http://localhost/abort", read.getWebContexts().get(0).getAbortURL());
		// The attachment is only checked in serialised form, because the kept element is written
		// back unchanged.
		assertTrue(xml(read).contains("<Attachment><Title>Terms</Title></Attachment>"));
		assertEquals(NS, XMLUtil.getNamespaceAttrValue(xml));
	}

	private static MerchantSignDocumentRequest merchantSign() {
		MerchantSignDocumentRequest request = new MerchantSignDocumentRequest();
		request.setDocType(new Text("dGV4dA=="));
		return request;
	}

	@Test
	void everyMessageWritesXmlTheSchemaAccepts() throws Exception {
		// Each message gets only an order ID here, besides the header that xml adds.
		// MerchantSignDocumentRequest goes through the merchantSign helper so that it carries a
		// doc type.
		List<BaseRequestMessage> requests = List.of(new FinalizeOrderRequest(), new CancelOrderRequest(), new GetOrderStatusRequest(),
				new GetOrderRequest(), new GetOrderDetailsRequest(), new GetOrdersRequest(), new GetNotificationLogRequest(),
				new GetSigningProcessesRequest(), new ModifySigningProcessRequest(), new ModifySignerRequest(), new ModifyOrderDeadlineRequest(),
				new DeleteDocumentDataRequest(), new GetDocumentsRequest(), new GetSDORequest(), new GetSDODetailsRequest(), new GetSignatureRequest(),
				new GetPAdESRequest(), new GeneratePAdESRequest(), new MergeSDOsRequest(), new ValidateSDORequest(), merchantSign(),
				new AddEndUserSignatureRequest(), new GetSignatureArchiveRequest());
		for (BaseRequestMessage m : requests) {
			m.setOrderID("o-1");
			XMLSchemaValidator.validateXML(xml(m), XSD);
		}
		List<BaseResponseMessage> responses = List.of(new InsertOrderResponse(), new FinalizeOrderResponse(), new CancelOrderResponse(),
				new GetOrderStatusResponse(), new GetOrderResponse(), new GetOrderDetailsResponse(), new GetOrdersResponse(),
				new GetNotificationLogResponse(), new GetSigningProcessesResponse(), new ModifySigningProcessResponse(), new ModifySignerResponse(),
				new ModifyOrderDeadlineResponse(), new DeleteDocumentDataResponse(), new GetDocumentsResponse(), new GetSDOResponse(),
				new GetSDODetailsResponse(), new GetSignatureResponse(), new GetPAdESResponse(), new GeneratePAdESResponse(), new MergeSDOsResponse(),
				new ValidateSDOResponse(), new MerchantSignDocumentResponse(), new AddEndUserSignatureResponse(), new ErrorResponse());
		for (BaseResponseMessage m : responses) {
			m.setOrderID("o-1");
			XMLSchemaValidator.validateXML(xml(m), XSD);
		}
	}

	@Test
	void schemaRefusesUnknownValuesAndForeignRoot() throws Exception {
		InsertOrderRequest request = order();
		// A value outside the schema's allowed set. The assertion requires the TSMException
		// message to quote the rejected value.
		request.getExecutionDetails().setDisplayProcessInfo("Everything");
		TSMException e = assertThrows(TSMException.class, () -> XMLSchemaValidator.validateXML(xml(request), XSD));
		assertTrue(e.getMessage().contains("Everything"), e.getMessage());
		// String.replace renames both the opening and the closing root tag. The renamed root is
		// still well formed but is not an element the schema declares.
		String foreign = xml(new CancelOrderRequest()).replace("TrustSignMessage", "OtherMessage");
		assertThrows(TSMException.class, () -> XMLSchemaValidator.validateXML(foreign, XSD));
	}

	@Test
	void errorResponseAndSignatureInfoAreReadFromXml() throws Exception {
		ErrorResponse error = new ErrorResponse();
		error.setOrderID("o-9");
		error.setErrorCode("4001");
		error.setErrorText("Unknown order");
		ErrorResponse read = new ErrorResponse(XMLSchemaValidator.validateXML(xml(error), XSD));
		assertEquals("4001", read.getErrorCode());
		assertEquals("Unknown order", read.getErrorText());
		assertEquals("o-9", read.getOrderID());

		SignatureInfo info = new SignatureInfo(element("<SignatureInfo><SigningTime>2024-04-02T10:11:12+02:00</SigningTime></SignatureInfo>"));
		// Both sides are divided by 1000, so they are compared in whole seconds. A time at offset
		// +02:00 must equal the same instant written two hours earlier at offset +00:00.
		assertEquals(DateUtility.XMLToDate("2024-04-02T08:11:12+00:00").getTime() / 1000, info.getSigningTime() / 1000);
		// With no SignAndProcuraVerification children, the getter returns null rather than an
		// empty list.
		assertNull(new B2BPostProcessing(element("<B2BPostProcessing/>")).getSignAndProcuraVerifications());
	}

	@Test
	void requestFlagsSurviveTheRoundTrip() throws Exception {
		GetSDODetailsRequest details = new GetSDODetailsRequest();
		details.setReturnOrganizationNumber(true);
		assertTrue(new GetSDODetailsRequest(XMLSchemaValidator.validateXML(xml(details), XSD)).isReturnOrganizationNumber());
		ModifyOrderDeadlineRequest shift = new ModifyOrderDeadlineRequest();
		shift.setNotify(true);
		assertTrue(new ModifyOrderDeadlineRequest(XMLSchemaValidator.validateXML(xml(shift), XSD)).doNotify());
	}

	@Test
	void containersKeepWhatTheyRead() throws Exception {
		// An empty owner document with a root element, used only to create the elements that toXML
		// returns.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.appendChild(doc.createElement("Root"));
		SDO sdo = new SDO();
		Property property = new Property();
		property.setName("ref");
		property.setValue("42");
		sdo.setCustomProperties(new ArrayList<Property>(List.of(property)));
		SDO read = new SDO(sdo.toXML(doc));
		assertEquals("42", read.getCustomProperties().get(0).getValue());
		// Java serialization into a discarded buffer. Any exception raised while writing the
		// read-back SDO fails the test.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(read);

		Step step = new Step();
		step.setStepNumber(1);
		step.setStepStatus("Active");
		assertEquals(1, step.toXML(doc).getElementsByTagName("StepStatus").getLength());

		// Empty StyleURL and ExitURL elements; the assertions below require an empty ExitURL to
		// read as null.
		WebContext wc = new WebContext(element("<WebContext><StyleURL/><ExitURL/><AbortURL>http://localhost/abort</AbortURL></WebContext>"));
		assertNull(wc.getExitURL());
		assertEquals("http://localhost/abort", wc.getAbortURL());

		Nets nets = new Nets(element("<Nets><Authentication><SignerID><IDType>PNO</IDType><IDValue>01017012345</IDValue></SignerID></Authentication></Nets>"));
		assertEquals("01017012345", nets.getSignerID().getIdValue());
	}

	@Test
	void tagDataRemovalSchemaDatesAndNamespaces() throws Exception {
		// Each B64 element keeps its tags and has its content replaced by the marker. An opening
		// tag with no closing tag, as in the next line, loses everything after it.
		assertEquals("<B64>*</B64><B64>*</B64><a/>", XMLUtil.removeTagData("B64", "<B64>one</B64><B64>two</B64><a/>", "*"));
		assertEquals("<a><B64>", XMLUtil.removeTagData("B64", "<a><B64>cut off", "*"));
		// The schema date is taken from the digits in the file name.
		assertEquals(DateUtility.DateStringToDate("2024-04-02"), DateUtility.getSchemaDateVersion("TrustSignMessage-20240402.xsd"));
		assertTrue(Arrays.asList(Namespaces.supportedTSOSNamespaces).contains(Namespaces.NS_2013_11_TSM));
	}

	@Test
	void dateUtilityWritesXmlTimeWithColonInOffset() {
		String xml = DateUtility.DateToXML(new Date(0));
		// The pattern requires a colon inside the zone offset, as in +01:00 rather than +0100.
		assertTrue(xml.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{2}:\\d{2}"), xml);
		assertEquals(0, DateUtility.XMLToDate(xml).getTime() / 1000);
	}

	@Test
	void signedRequestVerifiesWithTheMerchantCertificate() throws Exception {
		PKCS12Keystore p12;
		// The path is relative, so the test must run with the module directory as its working
		// directory.
		try (FileInputStream in = new FileInputStream("../stubs/keys/merchant.p12")) {
			p12 = new PKCS12Keystore(in, "changeit", false);
		}
		// A comment is inserted before the root element, so the root is not the first node of the
		// document that gets signed.
		String signed = new XMLSigner(p12).signXML(xml(new GetOrderStatusRequest()).replaceFirst("<TrustSignMessage", "<!-- request --><TrustSignMessage"));
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for getElementsByTagNameNS and for resolving the signature
		// elements.
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(signed)));
		Key key = p12.getLeafCertificate().getPublicKey();
		DOMValidateContext ctx = new DOMValidateContext(key, doc.getDocumentElement());
		NodeList objects = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Object");
		// A parser with no DTD or schema marks no attribute as an ID. Registering Id on the
		// signature's Object lets a same-document reference to it by Id resolve during validation.
		ctx.setIdAttributeNS((Element) objects.item(0), null, "Id");
		assertTrue(XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx));
		// Checks that the signed output still holds exactly one GetOrderStatus element in the
		// message namespace.
		assertEquals(1, doc.getElementsByTagNameNS(NS, "GetOrderStatus").getLength());
	}
}
