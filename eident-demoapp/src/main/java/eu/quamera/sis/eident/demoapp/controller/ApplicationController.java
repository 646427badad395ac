/*
 * Runs the browser side of an OpenID Connect authorization-code login and shows the returned
 * claims. index stores a fresh nonce and state in the HTTP session and builds two authorization
 * links, one per redirect URI. The provider returns either to popupreturn, which marks the session
 * as a popup flow and returns the popupCloser view, or directly to return. claims then picks the
 * redirect URI that matches the link used and passes the callback URL, configuration and
 * command-line overrides to ClaimsService. It renders the claims, or a cancel page on a provider
 * error. The client id is taken from the first program argument in index and kept in a field that
 * claims reuses, so index must run before return.
 */
package eu.quamera.sis.eident.demoapp.controller;

import eu.quamera.sis.eident.demoapp.service.ClaimsService;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@PropertySource("classpath:application.properties")
public class ApplicationController {

	private static Logger logger = Logger.getLogger(ApplicationController.class);

	private static final String STATE = "state";
	private static final String POPUP = "popup";

	/**
	 * Client id from the first program argument; it is assigned only in index, so a return request
	 * before any index call passes null to ClaimsService.
	 */
	private String mid;

	@Value("${oidc.scope}")
	private String scope;

	@Value("${its.url}")
	private String itsURL;

	@Value("${oidc.redirecturi}")
	private String oidcRedirectUri;
	
	@Value("${oidc.redirecturipopup}")
	private String oidcRedirectUriPopup;
	
	@Value("${oidc.discoveryuri}")
	private String oidcDiscoveryUri;
	
	@Value("${oidc.truststorepath}")
	private String truststorePath;
	
	@Value("${oidc.truststorepwd}")
	private String truststorePassword;
	
	@Value("${server.port}")
	private String port;

	@Value("${idtoken.decrypt.private.keystore}")
	private String decryptionKeystore;

	@Value("${idtoken.decrypt.private.keystorepassword}")
	private String decryptionKeystorePassword;

	@Value("${idtoken.decrypt.private.keyalias}")
	private String decryptionKeyAlias;

	@Autowired
	private ApplicationArguments applicationArguments;

	@RequestMapping(value = { "/eident" }, method = { RequestMethod.GET })
	public String index(ModelMap model, HttpSession session) {

		// An empty string stands in when no arguments were given, and URLEncoder turns it into an
		// empty client_id parameter.
		mid = (applicationArguments.getSourceArgs().length > 0) ? applicationArguments.getSourceArgs()[0] : "";
		// nonce, state and popup choice belong to this user's session
		session.setAttribute(ClaimsService.NONCE, new BigInteger(50, new SecureRandom()).toString(16));
		// 130 random bits in base 32 give at most 26 characters, since 32^26 equals 2^130; this
		// value is compared with the state on the callback, as the nonce above is with the ID
		// token's nonce claim.
		String state = new BigInteger(130, new SecureRandom()).toString(32);
		session.setAttribute(STATE, state);

		ClaimsService claimsService = new ClaimsService();
		// generateEIdentUrl leaves out redirect_uri, so the two links differ only in that
		// parameter, which is appended here without encoding.
		String eIdentUrl = claimsService.generateEIdentUrl(mid, scope, itsURL, state);

		model.put("eIdentUrl", eIdentUrl + "&redirect_uri=" + oidcRedirectUri);
		model.put("eIdentUrlForPopup", eIdentUrl + "&redirect_uri=" + oidcRedirectUriPopup);

		logger.info("Loading home page");
		return "index";
	}
	
	@RequestMapping(value = { "/eident/popupreturn" }, method = { RequestMethod.GET })
	public String closePopupAndGetClaims(HttpServletRequest request, ModelMap model) throws Exception {
		
		// The flag is read and removed by claims so the token request repeats
		// oidcRedirectUriPopup, the URI of the link that opened the popup.
		request.getSession().setAttribute(POPUP, Boolean.TRUE);
		model.put("oidcRedirectUri", oidcRedirectUri);
		return "popupCloser";

	}

	@RequestMapping(value = { "/eident/return" }, method = { RequestMethod.GET })
	public String claims(HttpServletRequest request, ModelMap model) throws Exception {
		
		HttpSession session = request.getSession();
		// The code exchange must present the same redirect URI as the authorization request, and
		// the session flag tells which of the two links was used.
		String redirectUri = Boolean.TRUE.equals(session.getAttribute(POPUP))?oidcRedirectUriPopup:oidcRedirectUri;
		session.removeAttribute(POPUP); // Resetting the popup choice
		Map<String, String> claims = new HashMap<String, String>();
		// Only the path and query are kept; the parser reads code, state or error from the query
		// part.
		String responseURL = request.getRequestURI() + "?" + request.getQueryString();
		// The second program argument is the client secret, sent with the client id as basic
		// authentication; with fewer arguments it is empty.
		String secretCode = (applicationArguments.getSourceArgs().length > 1) ? applicationArguments.getSourceArgs()[1]
				: "";
		
		/*
		 * Properties from command line args
		 */
		decryptionKeystore = (applicationArguments.getSourceArgs().length > 2) ? applicationArguments.getSourceArgs()[2]
				: decryptionKeystore;
		// Arguments at positions 2, 3 and 4 replace the injected keystore path, password and
		// alias; the fields themselves are reassigned, so the override remains for later requests.
		decryptionKeystorePassword = (applicationArguments.getSourceArgs().length > 3) ? applicationArguments.getSourceArgs()[3]
				: decryptionKeystorePassword;
		decryptionKeyAlias = (applicationArguments.getSourceArgs().length > 4) ? applicationArguments.getSourceArgs()[4]
				: decryptionKeyAlias;
		
		ClaimsService claimsService = new ClaimsService();
		Map<String, String> result = claimsService.getClaims(responseURL, redirectUri, oidcDiscoveryUri, mid, secretCode,
				(String) session.getAttribute(ClaimsService.NONCE), (String) session.getAttribute(STATE),
				truststorePath, truststorePassword, decryptionKeystore, decryptionKeystorePassword,
				decryptionKeyAlias);
		
		// null means the provider sent an error response; other failures such as a state or nonce
		// mismatch throw instead and reach defaultErrorHandler.
		if(null == result){
			model.put("errorDesc", claimsService.getErrorDesc());
			return "canceltimeout";
		}

		if (!result.isEmpty()) {
			claims.putAll(result);
		}

		model.put("oidc", claims);
		logger.info("Identification is completed");
		return "status";
	}

	/**
	 * Serves GET /error and also handles any exception thrown by this controller's handler
	 * methods, rendering the error view.
	 */
	@RequestMapping(value = "/error", method = RequestMethod.GET)
	@ExceptionHandler(Exception.class)
	public String defaultErrorHandler() {
		logger.info("Moving to error page");
		return "error";
	}

	@ModelAttribute("homeUrl")
	public String getHomeUrl() {
		// Added to every model of this controller as homeUrl, built from server.port on localhost
		// over plain http.
		return String.format("http://localhost:%s/eident", port);
	}

}
