package eu.quamera.sis.idrights.clientapi.impl;

import eu.quamera.sis.idrights.clientapi.config.IDRightsError;
import eu.quamera.sis.idrights.clientapi.config.IDRightsNamespace;
import eu.quamera.sis.idrights.clientapi.config.MerchantContext;
import eu.quamera.sis.idrights.clientapi.errorhandler.TTXmlErrorHandler;
import eu.quamera.sis.idrights.clientapi.exception.IDRightsClientException;
import eu.quamera.sis.idrights.clientapi.sign.XMLSigner;
import eu.quamera.sis.idrights.clientapi.util.DateUtility;
import eu.quamera.sis.idrights.clientapi.util.FileUtil;
import eu.quamera.sis.idrights.clientapi.util.SecureDocumentBuilderFactory;
import eu.quamera.sis.idrights.clientapi.util.String2Document;

import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import no.quanevan.trust.b2b.xmlapi.message.Marshaller;
import no.quanevan.trust.b2b.xmlapi.message.Unmarshaller;
import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;
import no.quanevan.trust.dhc.DHCConfiguration;
import no.quanevan.trust.dhc.DHCHTTPClient;
import no.quanevan.trust.dhc.DHCHTTPResponse;
import no.quanevan.trust.dhc.types.NameObjectPair;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Sends B2B messages for one MerchantContext. Each public method checks that the request is
 * non-null and carries its own body element, then hands off to getB2BMessageResponse. Every
 * failure reaches the caller as IDRightsClientException tagged with that method's IDRightsError.
 */
public class IDRightsFacade {
    
    private MerchantContext context = null;

    public IDRightsFacade(MerchantContext ctx) {
        this.context = ctx;
    }

    /**
     * Post an AddShadowRegRecord message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage addShadowRegRecord(B2BMessage request) throws IDRightsClientException {
        // The error event is fixed per method, so failures deep in the shared pipeline are still
        // reported against this request type.
        IDRightsError errorEvent = IDRightsError.ADDSHADOWREGRECORD_FAILED;
        String requestName = "AddShadowRegRecord";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        // The wrapped TrustB2BMessage must be set. Only the body element is checked here.
        if (null == request.getTrustB2BMessage().getAddShadowRegRecord()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetBusinessCertificate message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getBusinessCertificate(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETBUSINESSCERTIFICATE_FAILED;
        String requestName = "GetBusinessCertificate";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetBusinessCertificate()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetBusinessPositionCodes message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getBusinessPositionCodes(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETBUSINESSPOSITIONCODES_FAILED;
        String requestName = "GetBusinessPositionCodes";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetBusinessPositionCodes()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetBusinessInterests message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getBusinessInterests(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETBUSINESSINTERESTS_FAILED;
        String requestName = "GetBusinessInterests";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetBusinessInterests()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetHistoricalResponse message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getHistoricalResponse(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETHISTORICALRESPONSE_FAILED;
        String requestName = "GetHistoricalResponse";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetHistoricalResponse()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetHistoricalResponseID message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getHistoricalResponseID(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETHISTORICALRESPONSEID_FAILED;
        String requestName = "GetHistoricalResponseID";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetHistoricalResponseID()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetOrgInfo message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getOrgInfo(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETORGINFO_FAILED;
        String requestName = "GetOrgInfo";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetOrgInfo()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetOriginalSPText message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getOriginalSPText(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETORIGINALSPTEXT_FAILED;
        String requestName = "GetOriginalSPText";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetOriginalSPText()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetPersonInfo message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getPersonInfo(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETPERSONINFO_FAILED;
        String requestName = "GetPersonInfo";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetPersonInfo()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetSPInfoByPersonAndOrg message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getSPInfoByPersonAndOrg(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETSPINFOBYPERSONANDORG_FAILED;
        String requestName = "GetSPInfoByPersonAndOrg";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetSPInfoByPersonAndOrg()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetSPInfoByOrg message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getSPInfoByOrg(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETSPINFOBYORG_FAILED;
        String requestName = "GetSPInfoByOrg";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetSPInfoByOrg()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an GetShadowRegRecords message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getShadowRegRecords(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETSHADOWREGRECORDS_FAILED;
        String requestName = "GetShadowRegRecords";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetShadowRegRecords()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an RemoveShadowRegRecord message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage removeShadowRegRecord(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.REMOVESHADOWREGRECORD_FAILED;
        String requestName = "RemoveShadowRegRecord";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getRemoveShadowRegRecord()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * Post an VerifySignatureAndProcuration message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage verifySignatureAndProcuration(B2BMessage request) throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.VERIFYSIGNATUREANDPROCURATION_FAILED;
        String requestName = "VerifySignatureAndProcuration";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getVerifySignatureAndProcuration()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request, errorEvent);
    }

    /**
     * The steps run in a fixed order: marshal, stamp the Time, validate against the schema, sign
     * if configured, POST, validate the response, check for an error reply, then unmarshal. Time
     * is rewritten before signing so the signed text already carries its final value. The schema
     * check runs on the unsigned XML.
     */
    private B2BMessage getB2BMessageResponse(String requestName, B2BMessage request,
            IDRightsError errorEvent) throws IDRightsClientException {
        String xmlrequest = null;
        try {
            xmlrequest = Marshaller.instance.marshall(request);
        } catch (JAXBException e) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Error while converting " + requestName + " object to XML.");
            throw new IDRightsClientException(errorEvent, errparams);
        }

        try {
            // Any Time the caller set in the header is replaced with the current time.
            xmlrequest = modifyXML(xmlrequest);
        } catch (Throwable t) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Failed to get XML from input " + requestName + ". " + t.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }

        // Verify XML
        try {
            verifyXML(xmlrequest);
        } catch (Throwable t) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Failed to verify " + requestName + " xml representation. " + t.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }

        String xml = null;
        // signRequest decides whether to sign. The key comes from the client SSL keystore, so one
        // keystore serves both TLS and signing.
        if (context.isSignRequest()) {
            try {
                XMLSigner signer = new XMLSigner(context.getClientSSLkeystore());
                xml = signer.signXML(xmlrequest);
            } catch (Throwable t) {
                ArrayList<String> errparams = new ArrayList<String>();
                errparams.add("Failed to sign " + requestName + " XML. " + t.getMessage());
                throw new IDRightsClientException(errorEvent, errparams);
            }
        } else {
            xml = xmlrequest;
        }

        String responseXml = null;
        try {
            DHCHTTPResponse response = getDHCResponse(xml, context.getDhcConfig());
            // Any status above 200 counts as a failure, including other 2xx codes. The message
            // carries the body, status code and status text.
            if (response.getStatus() > 200) {
                ArrayList<String> errparams = new ArrayList<String>();
                errparams.add("Failed to communicate to ID-Rights server."
                        + " Error returned: " + response.getContent() + " - " + response.getStatus()
                        + " - " + response.getStatusText());
                throw new IDRightsClientException(errorEvent, errparams);
            }
            responseXml = response.getContent();
        } catch (Throwable t) {
            // Our own exception is rethrown unchanged so it is not wrapped in the generic
            // communication message.
            if (t instanceof IDRightsClientException) {
                throw (IDRightsClientException) t;
            }
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("An unexpected error occured communicating with the IDRights infrastructure: "
                        + t.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }

        try {
            // The response is checked against the schema chosen by its own root namespace, which
            // need not match the request's.
            verifyXML(responseXml);
        } catch (Throwable t) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Failed to verify xml response. " + t.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }

        // Fail if the server answered with an ErrorResponse message
        try {
            // This runs after schema validation, so an error reply is reported this way only if it
            // is schema valid. Its message becomes the only error parameter.
            validateIfErrorResponse(responseXml);
        } catch (Throwable t) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add(t.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }
        Unmarshaller um = Unmarshaller.instance;
        B2BMessage message = null;
        try {
            message = um.unmarshallB2BMessage(responseXml);
        } catch (JAXBException e) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Error while converting XML to " + requestName + " object. "
                    + e.getMessage());
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return message;
    }

    private String modifyXML(String xml) {
        Date now = getCurrentTime();
        String timedate = DateUtility.DateToXML(now);
        return replaceElementValue(xml, "Time", timedate);
    }

    private Date getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        return new Date(cal.getTimeInMillis());
    }

    /**
     * Replaces the text between the first start tag and the first end tag. Only a bare tag with no
     * prefix or attributes matches. Example: "<H><Time>old</Time></H>" becomes
     * "<H><Time>NEW</Time></H>". If either tag is absent, the input comes back unchanged.
     */
    private String replaceElementValue(String xml, String element, String value) {
        String elemstart = "<" + element + ">";
        String elemend = "</" + element + ">";

        // A match at index 0, meaning the root itself is the element, is treated as not found.
        if (xml.indexOf(elemstart) <= 0)
            return xml;
        if (xml.indexOf(elemend) <= 0)
                return xml;
        String head = xml.substring(0, xml.indexOf(elemstart) + elemstart.length());
        String tail = xml.substring(xml.indexOf(elemend), xml.length());
        return head + value + tail;
    }

    /**
     * Parses once without validation to read the root namespace and pick its XSD, then parses
     * again with validation. The unvalidated first Document is returned.
     */
    private Document verifyXML(String xml) throws Exception {
        String2Document s2d = new String2Document();
        Document responseDoc = s2d.createDocumentFromString(xml);
        // Only a default namespace declaration on the root counts, so a root with a prefixed
        // namespace is reported as missing one. DOM returns "" for an absent attribute.
        String xmlns = responseDoc.getDocumentElement().getAttribute("xmlns");
        if (null == xmlns || xmlns.isEmpty()) {
            throw new Exception("Invalid IDRights Message. XML cannot be verified."
                    + " Missing xml namespace (xmlns) attribute.");
        }
        IDRightsNamespace ns = IDRightsNamespace.getByNS(xmlns);
        if (null == ns) {
            throw new Exception("Invalid IDRights Message. XML cannot be verified."
                    + " Xml namespace (" + xmlns + ") is not supported.");
        }
        String schemaFile = ns.getXsd();
        InputStream is = FileUtil.getResourceFromStream(schemaFile);
        if (null == is) {
            throw new Exception("Invalid IDRights Message. XML cannot be verified."
                    + " Xsd (" + schemaFile + ") is not in classpath.");
        }

        DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // With schemaLanguage set to XML Schema, validation runs against the XSD rather than a
        // DTD.
        dbf.setValidating(true);
        dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
                "http://www.w3.org/2001/XMLSchema");
        // The schema is given as a stream, which is read during parse and closed in the finally
        // block.
        dbf.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource", is);
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        docBuilder.setErrorHandler(new TTXmlErrorHandler());
        try {
            docBuilder.parse(new InputSource(new StringReader(xml)));
        } finally {
            is.close();
        }
        return responseDoc;
    }

    private DHCHTTPResponse getDHCResponse(String xmlmod, DHCConfiguration dhcConf)
            throws UnsupportedEncodingException {
        DHCHTTPClient client = new DHCHTTPClient();
        ArrayList<NameObjectPair> headers = new ArrayList<NameObjectPair>();
        // The charset stated here matches the UTF-8 bytes sent in the body.
        headers.add(new NameObjectPair("Content-Type", "application/xml;charset=utf-8"));
        return client.post(dhcConf, xmlmod.getBytes("UTF-8"), headers);
    }

    /**
     * Any occurrence of the text "ErrorResponse" in the reply is treated as an error reply. Only
     * the first ErrorCode and Description are read, and either may be null.
     */
    private void validateIfErrorResponse(String xmlResponse)
            throws IDRightsClientException, Exception {
        if (xmlResponse.contains("ErrorResponse")) {
            String2Document s2d = new String2Document();
            Document responseDoc = s2d.createDocumentFromString(xmlResponse);
            Element rootElement = responseDoc.getDocumentElement();
            String errorCode = getNodeValue("ErrorCode", rootElement);
            String description = getNodeValue("Description", rootElement);
            throw new IDRightsClientException("Error in IDRights XML response."
                    + " [ErrorCode=" + errorCode + "]"
                    + " [Description=" + description + "]");
        }
    }

    /**
     * Returns the value of the first child node of the first element with this tag name. The
     * result is null when there is no such element or it is empty, and also when that first child
     * is an element. Tag names are matched as written, so prefixed elements do not match.
     */
    private String getNodeValue(String tagName, Element element) {
        NodeList list = element.getElementsByTagName(tagName);
        if (list != null && list.getLength() > 0) {
            NodeList subList = list.item(0).getChildNodes();
            if (subList != null && subList.getLength() > 0)
                return subList.item(0).getNodeValue();
        }
        return null;
    }

    /**
     * Post an GetBeneficialOwners message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getBeneficialOwners(B2BMessage request)
            throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETBENEFICIALOWNERS_FAILED;
        // Not part of the example, but it follows the same guard-then-send pattern as every other
        // public method here.
        String requestName = "GetBeneficialOwners";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        // For this message the body accessor is getBeneficialOwnersTypeDef.
        if (null == request.getTrustB2BMessage().getBeneficialOwnersTypeDef()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request,
            errorEvent);
    }

    /**
     * Post an GetPersonInfoBySSN message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getPersonInfoBySSN(B2BMessage request)
            throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETPERSONINFOBYSSN_FAILED;
        String requestName = "GetPersonInfoBySSN";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetPersonInfoBySSN()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request,
            errorEvent);
    }

    /**
     * Post an GetSolitarySR message to IDRights
     * @param request The message to send. The message will be signed if MerchantContext.signRequest is set to true
     * @return The servers reply message.
     * @throws IDRightsClientException In case of any local or
     * remote errors.
     */
    public B2BMessage getSolitarySR(B2BMessage request)
            throws IDRightsClientException {
        IDRightsError errorEvent = IDRightsError.GETSOLITARYSR_FAILED;
        String requestName = "GetSolitarySR";
        if (null == request) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input " + requestName + " cannot be null.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        if (null == request.getTrustB2BMessage().getGetSolitarySR()) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input is not a " + requestName + " message.");
            throw new IDRightsClientException(errorEvent, errparams);
        }
        return getB2BMessageResponse(requestName, request,
            errorEvent);
    }
}
