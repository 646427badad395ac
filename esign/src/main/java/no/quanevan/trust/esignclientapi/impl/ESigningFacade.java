package no.quanevan.trust.esignclientapi.impl;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import no.quanevan.trust.esignclientapi.comm.DHCHTTPClient;
import no.quanevan.trust.esignclientapi.comm.DHCHTTPResponse;
import no.quanevan.trust.esignclientapi.ds.XMLSigner;
import no.quanevan.trust.esignclientapi.errorhandler.ESignXmlErrorHandler;
import no.quanevan.trust.esignclientapi.exception.ESignClientException;
import no.quanevan.trust.esignclientapi.statics.ESignError;
import no.quanevan.trust.esignclientapi.statics.ESignNamespace;
import no.quanevan.trust.esignclientapi.util.FileUtil;
import no.quanevan.trust.esignclientapi.util.String2Document;
import no.quanevan.trust.esignclientapi.util.XML2String;
import no.quanevan.tt.trustsign.tsm.xml.messages.AddEndUserSignatureRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.AddEndUserSignatureResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.BaseRequestMessage;
import no.quanevan.tt.trustsign.tsm.xml.messages.CancelOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.CancelOrderResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.DeleteDocumentDataRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.DeleteDocumentDataResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.ErrorResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.FinalizeOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.FinalizeOrderResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GeneratePAdESRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GeneratePAdESResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetDocumentsRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetDocumentsResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetNotificationLogRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetNotificationLogResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderDetailsRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderDetailsResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderStatusRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrderStatusResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrdersRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetOrdersResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetPAdESRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetPAdESResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSDODetailsRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSDODetailsResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSDORequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSDOResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSignatureRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSignatureResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSigningProcessesRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSigningProcessesResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.InsertOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.InsertOrderResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.MerchantSignDocumentRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.MerchantSignDocumentResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.MergeSDOsRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.MergeSDOsResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifyOrderDeadlineRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifyOrderDeadlineResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifySignerRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifySignerResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifySigningProcessRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.ModifySigningProcessResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.TrustSignMessage;
import no.quanevan.tt.trustsign.tsm.xml.messages.ValidateSDORequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.ValidateSDOResponse;
import no.quanevan.tt.trustsign.tsm.xml.util.SecureDocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Class that provides API to the Electronic Signing Web service interface. The ESigningFactory is the entry point for obtaining an instance of this class
 * <p/>
 * Instances of this class are constructed by the ESigningFactory. When constructing the instance an MerchantContext is needed.
 * <p/>
 * <p/>
 * The MerchantContext carries the necessary configuration, such as the signing keystore and the communication configuration.
 * <p/>
 * <p/>
 * The ESigningFacade has a set of methods (one for each request) call for communicating with the ESignService
 * <p/>
 * <p/>
 * Usage: ESigningFactory.getESigningFacade("MerchantName") returns instance of this class. Each method takes a request object and returns a response
 * object (correct) type.
 * <p/>
 * <p/>
 * In the event of an error, a ESignClientException will be thrown
 * <p/>
 * Example: <code>
 ESigningFacade ef = ESigningFactory.INSTANCE.getESigningFacade("ClientName");
 * CancelOrderResponse resp = ef.cancelOrder(req);
 * </code>
 */
public class ESigningFacade {
    /**
     * Supplies the signing keystore, the HTTP configuration and the environment URL; set only by
     * the constructor.
     */
    private MerchantContext context = null;

    /**
     * Constructor
     *
     * @param ctx
     */
    protected ESigningFacade(MerchantContext ctx) {
        this.context = ctx;
    }

    /**
     * Sets the most recent namespace supported by ESignClientApi on the request, if the request has no namespace yet.
     * <p/>
     * A request that already carries a namespace keeps it.
     *
     * @param request
     */
    public void setNamespace(TrustSignMessage request) {
        // Only fills a missing namespace, and changes the passed request itself; a namespace
        // already set, even an older one, is kept.
        if (null == request.getNamespace()) {
            request.setNamespace(ESignNamespace.ESIGN_MOST_RECENT.getNamespace());
        }
    }

    /**
     * Communicate with the Electronic Signing infrastructure to create a new signing order. An InsertOrder request does not start the signing
     * process. To make the order available for signing the method FinalizeOrder must be called on the same request.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public InsertOrderResponse insertOrder(InsertOrderRequest request) throws ESignClientException {
        // Every request method below follows these steps: serialize, schema-check and sign the
        // request; post it and check the reply; wrap the reply in the matching response type. An
        // error reply never reaches the response constructor, since executeESignRequest throws
        // first.
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new InsertOrderResponse(responseDoc);
    }

    /**
     * Cancel an existing order.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public CancelOrderResponse cancelOrder(CancelOrderRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new CancelOrderResponse(responseDoc);
    }

    /**
     * Retrieve signed documents as well as the Audit Trail and the certificate used by the Signing Ceremony Coordinator for signing the Secure
     * Document Object.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetDocumentsResponse getDocuments(GetDocumentsRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetDocumentsResponse(responseDoc);
    }

    /**
     * Retrieve the notification log for signers and referenced documents.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetNotificationLogResponse getNotificationLog(GetNotificationLogRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetNotificationLogResponse(responseDoc);
    }

    /**
     * Retrieve details about an existing process of signing. Without signing information.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetOrderResponse getOrder(GetOrderRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetOrderResponse(responseDoc);
    }

    /**
     * Retrieve details about an existing process of signing.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetOrderDetailsResponse getOrderDetails(GetOrderDetailsRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetOrderDetailsResponse(responseDoc);
    }

    /**
     * Search for orders by arbitrary attributes
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetOrdersResponse getOrders(GetOrdersRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetOrdersResponse(responseDoc);
    }

    /**
     * Returns TrustSigns' current status for the signing order identified by the OrderID from your Merchant API
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetOrderStatusResponse getOrderStatus(GetOrderStatusRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetOrderStatusResponse(responseDoc);
    }

    /**
     * Returns the Secure Document Object (SDO).
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetSDOResponse getSDO(GetSDORequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetSDOResponse(responseDoc);
    }

    /**
     * Returns details about one Secure Document Object (SDO).
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetSDODetailsResponse getSDODetails(GetSDODetailsRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetSDODetailsResponse(responseDoc);
    }

    /**
     * Returns a list of the existing types of Signing Processes in TrustSign.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetSigningProcessesResponse getSigningProcesses(GetSigningProcessesRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetSigningProcessesResponse(responseDoc);
    }

    /**
     * Returns a merged Secure Document Object (SDO) based on a list of existing individual signed SDO Files.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public MergeSDOsResponse mergeSDOs(MergeSDOsRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new MergeSDOsResponse(responseDoc);
    }

    /**
     * Change the deadline for an order.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public ModifyOrderDeadlineResponse modifyOrderDeadline(ModifyOrderDeadlineRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new ModifyOrderDeadlineResponse(responseDoc);
    }

    /**
     * Modify attributes for an existing signing process
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public ModifySigningProcessResponse modifySigningProcess(ModifySigningProcessRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new ModifySigningProcessResponse(responseDoc);
    }

    /**
     * Returns a PAdES file from an existing SDO Object containing the signed Documents.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetPAdESResponse getPAdES(GetPAdESRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetPAdESResponse(responseDoc);
    }

    /**
     * Returns a PAdES file from an existing SDO Object containing the signed Documents.
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GeneratePAdESResponse generatePAdES(GeneratePAdESRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GeneratePAdESResponse(responseDoc);
    }

    /**
     * Validate a Secure Document Object (SDO).
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public ValidateSDOResponse validateSDO(ValidateSDORequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new ValidateSDOResponse(responseDoc);
    }

    /**
     * Complete the delete documentdata request
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public DeleteDocumentDataResponse deleteDocumentdata(DeleteDocumentDataRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new DeleteDocumentDataResponse(responseDoc);
    }

    /**
     * Complete the insert order request
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public FinalizeOrderResponse finalizeOrder(FinalizeOrderRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new FinalizeOrderResponse(responseDoc);
    }

    /**
     * Modify a signer for an existing SigningOrder
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public ModifySignerResponse modifySigner(ModifySignerRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new ModifySignerResponse(responseDoc);
    }

    /**
     * Returns the signatures in the Secure Document Object (SDO).
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public GetSignatureResponse getSignature(GetSignatureRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new GetSignatureResponse(responseDoc);
    }

    /**
     * Sign a PdfDocument and trigger Signing proces in TSign
     * <p/>
     *
     * @param request
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public MerchantSignDocumentResponse merchantSignDocument(MerchantSignDocumentRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new MerchantSignDocumentResponse(responseDoc);
    }

    /**
     * Add end user signature to an existing SignOrder
     * <p/>
     *
     * @param request containing arguments needed to evaluate a signature statement
     * @return Response containing result of operation
     * @throws ESignClientException (On error)
     */
    public AddEndUserSignatureResponse addEndUserSignature(AddEndUserSignatureRequest request) throws ESignClientException {
        String signedXml = validateAndParseRequest(request);
        Document responseDoc = executeESignRequest(signedXml);
        return new AddEndUserSignatureResponse(responseDoc);
    }

    /**
     * Returns the signed request XML. Order matters: the namespace is set before toXML so the root
     * carries an xmlns that verifyXML can look up, and the XML is schema-checked before signing so
     * only valid XML gets signed. Each step's failure is reported with the request type.
     */
    private String validateAndParseRequest(BaseRequestMessage request) throws ESignClientException {
        if (null == request) {
            throw getESignClientException("Input Request cannot be null");
        }
        // Read first so every later error message can name the request type.
        String type = request.getType();
        setNamespace(request);
        String xmlRequest;
        try {
            xmlRequest = XML2String.document2String(request.toXML());
        } catch (Exception e) {
            throw getESignClientException("Failed to get XML from input " + type + ". " + e.getMessage());
        }
        try {
            verifyXML(xmlRequest);
        } catch (Exception e) {
            throw getESignClientException("Failed to verify " + type + " xml representation. " + e.getMessage());
        }
        try {
            // A new signer per call, reading the keystore from the context each time; the signer
            // keeps per-call state in fields, so instances are not shared between calls.
            XMLSigner signer = new XMLSigner(context.getSigningPKCS12Keystore());
            return signer.signXML(xmlRequest);
        } catch (Exception e) {
            throw getESignClientException("Failed to sign " + type + " XML. " + e.getMessage());
        }
    }

    /**
     * Posts the signed XML, checks the HTTP status, schema-checks the reply and turns an error
     * reply into an exception; returns the parsed reply.
     */
    private Document executeESignRequest(String signedXml) throws ESignClientException {
        String responseXml;
        try {
            DHCHTTPClient communicator = new DHCHTTPClient();
            // Sent as UTF-8, matching the UTF-8 text the signer produces.
            DHCHTTPResponse response = communicator.post(context.getDhcConfig(), signedXml.getBytes(StandardCharsets.UTF_8), null);
            // Only statuses of 200 or below pass; other 2xx codes, redirects and the client codes
            // 600 to 703 from DHCHTTPResponse all fail here, with the body included in the
            // message.
            if (response.getStatus() > 200) {
                throw getESignClientException("Failed to communicate to [" + context.getEnv().getUrl() + "] Error returned: " + response.getContent() + " - " + response.getStatus() + " - " + response.getStatusText());
            }
            responseXml = response.getContent();
        } catch (Throwable t) {
            // The status exception above is rethrown unchanged so it is not wrapped twice;
            // anything else, including Errors, becomes an ESignClientException.
            if (t instanceof ESignClientException) {
                throw t;
            }
            throw getESignClientException("An unexpected error occurred communicating with the ESign infrastructure: " + t.getMessage());
        }
        Document responseDoc;
        try {
            // The reply is held to the same schema rules as the request, with the XSD chosen by
            // the reply's own namespace.
            responseDoc = verifyXML(responseXml);
        } catch (Throwable t) {
            throw getESignClientException("Failed to verify response xml. " + t.getMessage());
        }
        // Runs after schema validation, so an error reply has already passed the schema check.
        validateIfErrorResponse(responseDoc);

        return responseDoc;
    }


    /**
     * Parses twice: a plain parse to read the root namespace and pick the XSD, then a validating
     * parse against that XSD. The first document is returned; the second parse runs only so that
     * schema violations throw.
     */
    private Document verifyXML(String xml) throws Exception {
        String2Document s2d = new String2Document();
        Document responseDoc = s2d.createDocumentFromString(xml);
        // read the namespace of the root element
        String xmlns = responseDoc.getDocumentElement().getAttribute("xmlns");

        // get schemaurl
        ESignNamespace ns = ESignNamespace.getByNS(xmlns);
        // getAttribute gives an empty string when the root has no unprefixed xmlns; a namespace
        // that getByNS does not know stops here.
        if (null == ns) {
            throw new Exception("Invalid TrustSignMessage or RMSMessage. XML did no verify. Xml namespace (" + xmlns + ") is not supported");
        }
        String schemaFile = ns.getXsd();

        InputStream is = FileUtil.getResourceFromStream(schemaFile);
        if (null == is) {
            throw new Exception("Invalid TrustSignMessage or RMSMessage. XML did no verify. Xsd (" + schemaFile + ") is not in classpath");
        }

        //2. Get an instance of factory
        DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
        //3. Tell the factory that the XML document will be namespace aware.
        dbf.setNamespaceAware(true);
        // Validating together with the schemaLanguage property makes the parser check against W3C
        // XML Schema instead of a DTD; schemaSource supplies the XSD stream.
        dbf.setValidating(true);
        dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
        dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", is);
        //4. Get the DOM Builder
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        //5. Set the Error Handler for the Builder class
        docBuilder.setErrorHandler(new ESignXmlErrorHandler());
        //6. Parse the Document
        try {
            // Without the throwing error handler set above, a validating parser only reports
            // schema errors and carries on; with it, any warning or error ends the parse here. The
            // parsed result is discarded.
            docBuilder.parse(new InputSource(new StringReader(xml)));
        } finally {
            // Closed only after parsing, since the schema stream is read during the parse; closed
            // on failure too.
            is.close();
        }
        return responseDoc;
    }

    /**
     * @param responseDoc The Document containing TSign response XML
     * @throws ESignClientException If the response is an error response
     */
    protected void validateIfErrorResponse(Document responseDoc) throws ESignClientException {
        // Assumes the document's first child is the root element; a leading comment or processing
        // instruction would fail the cast.
        Element root = (Element) responseDoc.getFirstChild();
        NodeList nl = root.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
                String nn = nl.item(i).getNodeName();
                // Any direct child element of the root whose name starts with "Error" marks an
                // error reply. The name includes any prefix, so a prefixed element would not
                // match.
                if (nn.startsWith("Error")) {
                    ErrorResponse errorresponse = new ErrorResponse(responseDoc);
                    String errorcode = errorresponse.getErrorCode();
                    String errorText = errorresponse.getErrorText();
                    String orderid = errorresponse.getOrderID();
                    String transid = errorresponse.getTransRef();
                    ArrayList<String> errParams = new ArrayList<String>();
                    errParams.add("ESign returned an error response. OrderId [" + orderid + "] TransId [" + transid + "] ESignService(TSOS) ErrorCode [" + errorcode + "] ErrorText [" + errorText + "]");
                    // The error code must be numeric: otherwise parseInt throws
                    // NumberFormatException, which escapes instead of an ESignClientException.
                    throw new ESignClientException(ESignError.ESIGNFACADE_REQUEST_FAILED, Integer.parseInt(errorcode), errParams);
                }
            }
        }
    }

    /**
     * Wraps a message as the single parameter of a request-failed error, without a numeric code;
     * callers throw the result.
     */
    private ESignClientException getESignClientException(String message) {
        ArrayList<String> errParams = new ArrayList<String>();
        errParams.add(message);
        return new ESignClientException(ESignError.ESIGNFACADE_REQUEST_FAILED, errParams);
    }

}
