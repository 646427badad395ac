/*
 * Builds an order with one document and one signer for the E-Sign client API and turns it into a
 * browser signing URL. registerMerchantContext registers the merchant context, and both
 * insertOrder and getSignUrlFromSigningProcess look up their facade by that merchant name.
 * getSigningURL chains them: the order and message IDs from the insert response feed a
 * signing-process query that yields the signer's URL. Failures are logged and surface as a null
 * URL. The static isPopUISelected flag is shared with the controller and PageUIUtil.
 */
package eu.quamera.sis.esign.demoapp.service;

import eu.quamera.sis.esign.demoapp.DemoAppProperties;

import java.io.InputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.Date;

import no.quanevan.trust.esignclientapi.exception.ESignClientException;
import no.quanevan.trust.esignclientapi.impl.ESigningFacade;
import no.quanevan.trust.esignclientapi.impl.ESigningFactory;
import no.quanevan.trust.esignclientapi.impl.MerchantContext;
import no.quanevan.trust.esignclientapi.statics.Environment;
import no.quanevan.trust.esignclientapi.statics.KeyStoreType;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSigningProcessesRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.GetSigningProcessesResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.InsertOrderRequest;
import no.quanevan.tt.trustsign.tsm.xml.messages.InsertOrderResponse;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.BankID;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.BankID_SE;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Doc;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.ExecutionDetails;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.IPKI;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.MitID;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.PDF;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Signer;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SigningProcess;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SigningProcessResult;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Step;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Text;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.Tupas;
import no.quanevan.tt.trustsign.tsm.xml.messages.containers.WebContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * <code>DemoAppService</code> class makes the service call and shows
 * corresponding result.
 */
public class DemoAppService {

	private static final Logger LOGGER = LogManager.getLogger(DemoAppService.class);
	/**
	 * These local references tie the order together. DOC1 names the document, USER1 the signer and
	 * GUI1 the web context, and the signing process in insertOrder points at all three by these
	 * strings.
	 */
	private static final String DOC1 = "doc1";
	private static final String USER1 = "user1";
	private static final String GUI1 = "gui1";

	/**
	 * Static, so one popup choice applies to every request in the JVM. The controller sets it, and
	 * PageUIUtil resets it to false after using it once.
	 */
	public static boolean isPopUISelected = false;

	/**
	 * Registers the merchant context with the E-Sign client api; exits the
	 * process if that fails.
	 */
	public static void registerMerchantContext(String keyStorePath, String keyStorePwd) {
		// Installs Bouncy Castle as a JCE provider before the keystores are used. addProvider does
		// nothing if the provider is already installed.
		Security.addProvider(new BouncyCastleProvider());
		try {
			MerchantContext merchantContext = new MerchantContext();
			ClassLoader classLoader = DemoAppService.class.getClassLoader();
			// The truststore is read from the classpath as a stream rather than a file path. Its
			// path is set to null, and the password and JKS type describe the stream.
			InputStream inputStream = classLoader.getResourceAsStream(DemoAppProperties.clientTrustStore);
			merchantContext.setTruststore(inputStream);
			// One keystore file and password serve both the TLS client connection and document
			// signing.
			merchantContext.setSslKeystorePath(keyStorePath);
			merchantContext.setSslKeystorePwd(keyStorePwd);
			merchantContext.setSigningKeystorePath(keyStorePath);
			merchantContext.setSigningKeystorePwd(keyStorePwd);
			merchantContext.setTruststorePath(null);
			merchantContext.setTruststorePwd(DemoAppProperties.clientTrustStorePwd);
			merchantContext.setTruststoreType(KeyStoreType.JKS);
			merchantContext.setCommTimeout(10 * 1000);
			merchantContext.setEnv(Environment.PRE_PRODUCTION);
			merchantContext.setMerchantId(DemoAppProperties.merchantId);
			merchantContext.setMerchantName(DemoAppProperties.merchantName);
			ESigningFactory.INSTANCE.registerMerchantContext(merchantContext);
		} catch (ESignClientException e) {
			LOGGER.error("E-Sign client api setup has failed", e);
			System.out.println("\n\n<<<<<<<<<<ERROR>>>>>>>>>>\n\nE-Sign client api setup has failed.\n\n" + "ErrorMessage=" + e.getMessage()
					+ ".\n\n");
			// A failed setup logs and prints the error, then ends the whole JVM with exit code 1,
			// so the exception never reaches the caller.
			System.exit(1);
		}
	}

	/**
	 * Returns the SignUrl (which needs to be setup in an iframe/popup)
	 * 
	 * @param docType
	 * @return SignUrl
	 */
	public String getSigningURL(String docType) {
		// Any exception from ordering or lookup, including one from parsing the merchant ID, is
		// logged and swallowed, leaving url null. The controller answers error in that case.
		String url = null;
		try {
			InsertOrderResponse insertOrderResponse = insertOrder(docType);
			url = getSignUrlFromSigningProcess(insertOrderResponse);

		} catch (Exception e) {
			LOGGER.error("Got Exception during get Signurl from IN Groupe ", e);
		}
		return url;
	}

	/**
	 * GetSigningProcessRequest containing the OrderId, MerchantID and messageId.
	 * 
	 * 
	 * @param insertOrderResponse
	 * @return SignUrl
	 */
	private String getSignUrlFromSigningProcess(InsertOrderResponse insertOrderResponse) {
		String signUrl = null;
		try {
			LOGGER.info("Retrieving SignURL");
			ESigningFacade facade = ESigningFactory.INSTANCE.getESigningFacade(DemoAppProperties.merchantName);

			GetSigningProcessesRequest req = new GetSigningProcessesRequest();
			// Reusing the IDs from the insert response makes the query refer to the order just
			// created.
			req.setOrderID(insertOrderResponse.getOrderID());
			req.setMerchantID(insertOrderResponse.getMerchantID());
			req.setMessageID(insertOrderResponse.getMessageID());
			req.setTime(new Date());

			// The signer reference matches the one given to the order's single signer.
			req.setLocalSignerReference(USER1);
			GetSigningProcessesResponse response = facade.getSigningProcesses(req);
			ArrayList<SigningProcessResult> signingProcesses = response.getSigningProcessResults();

			if (null != signingProcesses) {
				// Each pass overwrites signUrl, so with several results the last URL wins. An
				// empty or null list leaves null.
				for (SigningProcessResult sp : signingProcesses) {
					signUrl = sp.getSignURL();
				}
			}
			return signUrl;
		} catch (ESignClientException t) {
			LOGGER.error("Got ESignClientException during getSignurl ", t);
		} catch (Throwable t) {
			LOGGER.error("Got exception during getSignurl ", t);
		}
		return signUrl;
	}

	/**
	 * create a Doc object containing base64 data.
	 * 
	 * @return arraylist of Document
	 */
	private ArrayList<Doc> getDocument(String docType) {

		Doc doc = new Doc();

		// The match is case-sensitive. Any other docType, including null, leaves the Doc without a
		// document type, while the remaining fields are still filled in.
		if ("PDF".equals(docType)) {
			PDF pdf = new PDF();
			pdf.setB64DocumentBytesAsString(DemoAppProperties.pdfBase64String);
			doc.setDocType(pdf);
		} else if ("TXT".equals(docType)) {
			Text txt = new Text();
			txt.setB64DocumentBytesAsString(DemoAppProperties.txtBase64String);
			doc.setDocType(txt);
		}
		doc.setDesc(DemoAppProperties.description);
		// The signing process built in insertOrder refers to this document through DOC1.
		doc.setLocalDocRef(DOC1);
		doc.setTitle(DemoAppProperties.title);
		doc.setRequiresAuthentication(false);
		ArrayList<Doc> documents = new ArrayList<>();
		documents.add(doc);
		return documents;
	}

	/**
	 * Create a InsertOrderRequest and send to E-Signature system
	 * 
	 * @param docType
	 * @return InsertOrderResponse
	 * @throws ESignClientException
	 */
	private InsertOrderResponse insertOrder(String docType) throws ESignClientException {
		// get concrete facade implementation
		ESigningFacade facade = ESigningFactory.INSTANCE.getESigningFacade(DemoAppProperties.merchantName);

		// create request object using factory and fill with data
		InsertOrderRequest request = new InsertOrderRequest();
		// merchantId is held as a string. parseLong throws NumberFormatException if it is not
		// numeric, and getSigningURL turns that into a null URL.
		request.setMerchantID(Long.parseLong(DemoAppProperties.merchantId));
		// The message ID is the same constant for every order; only the order ID changes.
		request.setMessageID("esignclientapi-test-1");
		request.setTime(new Date());
		request.setAdditionalInfo(DemoAppProperties.additionalInfo);
		// For example, merchant 123 at time 5000 gives 123-esc-5000. Two orders created in the
		// same millisecond would get the same ID.
		request.setOrderID(DemoAppProperties.merchantId + "-esc-" + System.currentTimeMillis());
		request.setDocuments(getDocument(docType));
		LOGGER.info(String.format("OrderID=%s, MerchantID=%s", request.getOrderID(), request.getMerchantID()));

		// The signer may authenticate with any of these four eID schemes.
		ArrayList<IPKI> acceptedPKIs = new ArrayList<>();
		acceptedPKIs.add(new BankID());
		acceptedPKIs.add(new Tupas());
		acceptedPKIs.add(new BankID_SE());
		acceptedPKIs.add(new MitID());
		Signer signer = new Signer();
		signer.setLocalSignerRef(USER1);
		signer.setName(DemoAppProperties.enduserSigner);
		signer.setAcceptedPKIs(acceptedPKIs);

		ArrayList<Signer> signers = new ArrayList<>();
		signers.add(signer);
		request.setSigners(signers);

		ExecutionDetails executionDetails = new ExecutionDetails();
		// The deadline is 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day from now. The L
		// suffix makes the multiplication long.
		executionDetails.setOrderDeadline(new Date(System.currentTimeMillis() + (24 * 60 * 60 * 1000L)));
		executionDetails.setDisplayProcessInfo("NameStatusTime");

		// Add steps
		Step step1 = new Step();
		// There is a single step holding a single signing process, in which USER1 signs DOC1
		// through web context GUI1.
		step1.setStepNumber(1);

		SigningProcess signingProcess = new SigningProcess();
		signingProcess.setLocalDocumentReferance(DOC1);
		signingProcess.setLocalSignerReferance(USER1);
		signingProcess.setLocalWebContextRef(GUI1);

		step1.addSigningProcess(signingProcess);
		executionDetails.addStep(step1);
		WebContext webContext = new WebContext();
		// Exit and abort return the browser to this app with status completed or canceled.
		// PageUIUtil maps those to the status page or the popup closer. Any other status, such as
		// error, falls through to the error template.
		webContext.setExitURL(DemoAppProperties.baseUrl + DemoAppProperties.contextPath + "?status=completed");
		webContext.setAbortURL(DemoAppProperties.baseUrl + DemoAppProperties.contextPath + "?status=canceled");
		webContext.setLocalWebContextRef(GUI1);
		webContext.setSignURLBase(DemoAppProperties.signUrlBase);
		webContext.setErrorURLBase(DemoAppProperties.baseUrl + DemoAppProperties.contextPath + "?status=error");
		webContext.setStyleURL(DemoAppProperties.styleUrl);

		// Add execution details, complete and insert order
		request.setExecutionDetails(executionDetails);
		ArrayList<WebContext> webContexts = new ArrayList<>();
		webContexts.add(webContext);
		request.setWebContexts(webContexts);
		LOGGER.info("Sending an InsertOrder request");
		// The facade sends the request, and its ESignClientException propagates to getSigningURL.
		return facade.insertOrder(request);
	}

}
