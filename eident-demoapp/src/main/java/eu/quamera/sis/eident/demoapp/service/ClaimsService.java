/*
 * Performs the client side of an OpenID Connect authorization-code login: building the
 * authorization link, and turning the provider's callback into a map of identity claims. getClaims
 * parses the callback and checks state. It then reads the token and key endpoints from the
 * discovery document and exchanges the code using client-secret basic authentication. A JWE ID
 * token is decrypted with a keystore key, and the signature is verified against the published RSA
 * key whose kid matches. After the nonce check, selected claims are copied. Outbound calls go
 * through getHTTPRequest, which installs the truststore's socket factory as the HTTPRequest
 * default. errorDesc is the only instance state, set when getClaims returns null.
 */
package eu.quamera.sis.eident.demoapp.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.jwt.SignedJWT;
import com.nimbusds.oauth2.sdk.AuthorizationCode;
import com.nimbusds.oauth2.sdk.AuthorizationCodeGrant;
import com.nimbusds.oauth2.sdk.ErrorObject;
import com.nimbusds.oauth2.sdk.ParseException;
import com.nimbusds.oauth2.sdk.TokenRequest;
import com.nimbusds.oauth2.sdk.auth.ClientSecretBasic;
import com.nimbusds.oauth2.sdk.auth.Secret;
import com.nimbusds.oauth2.sdk.http.CommonContentTypes;
import com.nimbusds.oauth2.sdk.http.HTTPRequest;
import com.nimbusds.oauth2.sdk.http.HTTPResponse;
import com.nimbusds.oauth2.sdk.id.ClientID;
import com.nimbusds.oauth2.sdk.util.JSONObjectUtils;
import com.nimbusds.openid.connect.sdk.AuthenticationErrorResponse;
import com.nimbusds.openid.connect.sdk.AuthenticationResponse;
import com.nimbusds.openid.connect.sdk.AuthenticationResponseParser;
import com.nimbusds.openid.connect.sdk.AuthenticationSuccessResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import net.minidev.json.JSONArray;
import net.minidev.json.JSONObject;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class ClaimsService {

	private static final String TOKEN_ENDPOINT = "token_endpoint";
	private static final String JWKS_URI = "jwks_uri";
	private static final String ID_TOKEN = "id_token";
	private static final String KEYS = "keys";
	public static final String RSA_ALGORITHM = "RSA";
	public static final String NONCE = "nonce";

	private static Logger logger = Logger.getLogger(ClaimsService.class);

	// generated error description
	private String errorDesc;

	/**
	 * Holds the provider's error description only after getClaims returned null; the controller
	 * reads it right after that call on the same instance.
	 */
	public String getErrorDesc() {
		return errorDesc;
	}

	/**
	 * Returns the claim map on success and null for a provider error response. It throws on a
	 * state mismatch, status 400, a signature failure, a missing or non-RSA key, or a nonce
	 * mismatch; the catch logs each exception and rethrows it unchanged.
	 */
	public Map<String, String> getClaims(String responseURL, String redirectUri, String discoveryUri, String clientID,
			String secretCode, String storedNonce, String requestedState, String truststorePath, String truststorePassword,
			String decryptionKeystore, String decryptionKeystorePassword, String decryptionKeyAlias) throws Exception {

		Map<String, String> claimsMap = new HashMap<String, String>();

		try {

			AuthenticationResponse authResp = AuthenticationResponseParser.parse(new URI(responseURL));

			if (authResp instanceof AuthenticationErrorResponse) {
				ErrorObject error = ((AuthenticationErrorResponse) authResp).getErrorObject();
				logger.error("Error code: " + error.getCode());
				logger.error("Error description: " + error.getDescription());
				errorDesc =error.getDescription();
				return null; // Bypassing any further error handling

			}
			
			// Any response that is not an error response is treated as a success response.
			AuthenticationSuccessResponse successResponse = (AuthenticationSuccessResponse) authResp;
			
			String state = null;
			if(null != successResponse.getState()){
				state = successResponse.getState().getValue();
			}

			// A missing state counts as a mismatch, and so does a null requestedState, which
			// occurs when the session never passed through index.
			if (null == state || !state.equals(requestedState)) {
				logger.error("Received state does not match with Requested state");
				throw new Exception("state mismatch");
			}

			AuthorizationCode authCode = successResponse.getAuthorizationCode();

			// get token end-point and jwks_uri from discovery url
			HTTPRequest discoveryHTTPReq = getHTTPRequest(discoveryUri, truststorePath, truststorePassword);
			// The discovery document is fetched again on every call, and both endpoints are read
			// from its JSON body as strings.
			HTTPResponse discoveryHTTPResp = discoveryHTTPReq.send();
			JSONObject discoveryJsonObject = discoveryHTTPResp.getContentAsJSONObject();
			String tokenEndPoint = JSONObjectUtils.getString(discoveryJsonObject, TOKEN_ENDPOINT);
			String jwksUri = JSONObjectUtils.getString(discoveryJsonObject, JWKS_URI);
			logger.debug("tokenEndPoint="+tokenEndPoint +" , jwks_uri="+jwksUri);

			// create token request
			ClientSecretBasic clientSecretBasic = new ClientSecretBasic(new ClientID(clientID), new Secret(secretCode));
			// AuthorizationCodeGrant carries the redirect URI, which must equal the one in the
			// authorization link; the controller chooses popup or normal for this reason.
			TokenRequest tokenReq = new TokenRequest(new URI(tokenEndPoint), clientSecretBasic,
					new AuthorizationCodeGrant(authCode, new URI(redirectUri)));

			HTTPResponse tokenHTTPResp = tokenReq.toHTTPRequest().send();

			// Only status 400 gets its own message; any other status goes on to the id_token
			// lookup below.
			if (HTTPResponse.SC_BAD_REQUEST == tokenHTTPResp.getStatusCode()) {
				logger.error(
						"Invalid response from token endpoint [statuscode=400]. Probably invalid secret code.  Please contact Example Corp support.");
				throw new Exception("Invalid response from token endpoint [statuscode=400].");
			}

			JSONObject tokenJsonObject = tokenHTTPResp.getContentAsJSONObject();
			String idtoken = JSONObjectUtils.getString(tokenJsonObject, ID_TOKEN);
			SignedJWT signedJWT;
			// JWTParser uses the header to tell an encrypted token from a signed one; an encrypted
			// token is expected to wrap a signed JWT, which decryptJWT returns.
			JWT jwt = JWTParser.parse(idtoken);
			if (jwt instanceof EncryptedJWT) {
				logger.info("Encrypted IDToken found");
				signedJWT = decryptJWT(idtoken, decryptionKeystore, decryptionKeystorePassword, decryptionKeyAlias);
			}else{
				logger.info("No encryption found in IDToken");
				signedJWT  = SignedJWT.parse(idtoken);
			}

			// The key set is needed only after decryption, since the kid to match is read from the
			// signed token's header.
			HTTPRequest jwksReq = getHTTPRequest(jwksUri, truststorePath, truststorePassword);
			HTTPResponse jwksResp = jwksReq.send();
			JSONObject jwksJsonObject = jwksResp.getContentAsJSONObject();
			JSONArray keys = JSONObjectUtils.getJSONArray(jwksJsonObject, KEYS);
			JSONObject jsonKey = null;
			// A linear search for the entry whose kid equals the header's kid: jsonKey is reset to
			// null after each non-matching entry, so it is non-null only after a break. A token
			// header without kid never matches, because a string never equals null.
			for (int i = 0; i < keys.size(); i++) {
				jsonKey = (JSONObject) keys.get(i);
				Object kid = jsonKey.get("kid");
				if (null != kid && kid.toString().equals(signedJWT.getHeader().getKeyID())) {
					break;
				}
				jsonKey = null;
			}

			PublicKey publicKey = null;
			if (null != jsonKey) {
				logger.info("Verify signature for kid=" + signedJWT.getHeader().getKeyID());
				publicKey = buildPublicKey(jsonKey);
				// buildPublicKey yields null for any kty other than RSA, which leads to the
				// unsupported key type error below.
				if (null != publicKey) {
					JWSVerifier verifier = new RSASSAVerifier((RSAPublicKey) publicKey);
					boolean verified = signedJWT.verify(verifier);
					if (!verified) {
						logger.error("Couldn't verify signature");
						throw new JOSEException("Signature mismatch");
					} else {
						logger.info("Signature is verified");
					}
				} else {
					logger.error("Couldn't verify signature: the key is not an RSA key");
					throw new JOSEException("Unsupported key type for IDToken signature verification");
				}

				// end of the code to verify idtoken

				JWTClaimsSet jwtClaimsSet = signedJWT.getJWTClaimsSet();
				logger.debug("claims: " + jwtClaimsSet);

				String nonce = jwtClaimsSet.getStringClaim(NONCE);

				// Only a nonce that is present and different is rejected; a token without a nonce
				// claim passes this check.
				if (null != nonce && !nonce.equals(storedNonce)) {
					logger.error(
							"Possible replay attack detected! The comparison of the nonce in the returned ID Token to the session nonce failed. Expected ["
									+ storedNonce + "] got [" + nonce + "]");
					throw new Exception("nonce mismatch");
				}

				// Claims absent from the token are stored as null values, and the view receives
				// the map as it is.
				claimsMap.put("subjectDN", jwtClaimsSet.getStringClaim("dn"));
				claimsMap.put("ssn", getSSN(jwtClaimsSet));
				claimsMap.put("ssn_issuing_country", getSsnIssuingCountry(jwtClaimsSet));
				claimsMap.put("pid", getPID(jwtClaimsSet));
				// amr may be a single string or an array; only the first array element is kept,
				// and providerID is left out when amr is absent.
				if(jwtClaimsSet.getClaim("amr") instanceof String){
					claimsMap.put("providerID", jwtClaimsSet.getStringClaim("amr"));
				}else if(null != jwtClaimsSet.getStringArrayClaim("amr")){
					claimsMap.put("providerID", jwtClaimsSet.getStringArrayClaim("amr")[0]);
				}		
				claimsMap.put("certPolicyOID", jwtClaimsSet.getStringClaim("certpolicyoid"));
				claimsMap.put("dob", jwtClaimsSet.getStringClaim("birthdate"));
				claimsMap.put("authmethod", "OAuth 2.0");
				claimsMap.put("rawClaims", prettyPrint(jwtClaimsSet));

				// A missing or empty certificate claim is replaced by a fixed placeholder text, so
				// cert is always present in the map.
				String cert = jwtClaimsSet.getStringClaim("certificate");
				if (null != cert && !cert.isEmpty()) {
					claimsMap.put("cert", cert);
				} else {
					claimsMap.put("cert", "No. Cert. Here. :-(");
				}
			} else {
				logger.error("No public key is found for IDToken signature verification");
				throw new Exception("No public key is found for IDToken signature verification");
			}

			return claimsMap;
		} catch (Exception e) {
			logger.error("Exception while retrieving claims", e);
			throw e; // rethrow the exception
		}

	}

	/**
	 * Loads the private key on each call, decrypts the compact JWE with RSA and converts the
	 * decrypted payload into a signed JWT for getClaims to verify.
	 */
	public SignedJWT decryptJWT(String encryptedRequest,String decryptionKeystore, String decryptionKeystorePassword, String decryptionKeyAlias) throws Exception {

		logger.info("Decrypting IDToken");
		PrivateKey privateKey = getPrivateKey(decryptionKeystore, decryptionKeystorePassword,decryptionKeyAlias);
		JWEObject jweData = JWEObject.parse(encryptedRequest);
		
		RSADecrypter decrypter = new RSADecrypter(privateKey);
		
		jweData.decrypt(decrypter);
		SignedJWT signedJWT = jweData.getPayload().toSignedJWT();
		logger.info("Decryption is done");
		return signedJWT;

	}

	/**
	 * Looks for the PKCS12 file first at the given path, then under target/, then as a classpath
	 * resource; the keystore password is also used as the key password.
	 */
	private PrivateKey getPrivateKey(String decryptionKeystore, String decryptionKeystorePassword, String decryptionKeyAlias) throws Exception {

		char[] passphrase = decryptionKeystorePassword.toCharArray();
		KeyStore keystore = KeyStore.getInstance("PKCS12");
		// Logs the working directory against which a relative keystore path is resolved.
		File targetDir = new File(".");
		logger.info("Target Directory Path="+targetDir.getAbsolutePath());
		
		File file = new File(decryptionKeystore);
		if (file.exists()) {
			logger.info("Keystore File exists in the current folder or at your provided path!");
			keystore.load(Files.newInputStream(Paths.get(decryptionKeystore)), passphrase);

		}else
		{
			File targetFile = new File("target/"+decryptionKeystore);
			if(targetFile.exists())
			{
				logger.info("Keystore File exists inside target folder");
				keystore.load(Files.newInputStream(new File("target/"+decryptionKeystore).toPath()), passphrase);	
			}else
			{
				logger.info("File not found elsewhere, hence fetching from classpath");
				// ClassLoader Implementation to load from classpath resources:
				ClassLoader classLoader = this.getClass().getClassLoader();
				// A missing resource gives a null stream, and KeyStore.load with null creates an
				// empty keystore, so the alias lookup below then returns null.
				InputStream inputStream = classLoader.getResourceAsStream(decryptionKeystore);
				keystore.load(inputStream,passphrase);
			}
		
		}
		

		logger.info("keystore loaded");
		
		// KeyStore.getKey returns null when the alias is absent or holds no key; the log line
		// records which case occurred.
		PrivateKey privateKey = (PrivateKey) keystore.getKey(decryptionKeyAlias, passphrase);
		logger.info("PrivateKey with alias = "+decryptionKeyAlias+(privateKey==null?" Not found":" Found"));
		
		return privateKey;

	}

	/**
	 * Returns null for a null entry or for any kty other than RSA; only RSA keys are turned into a
	 * PublicKey.
	 */
	private PublicKey buildPublicKey(JSONObject keyJson) throws ParseException, InvalidKeySpecException,
			NoSuchAlgorithmException {
		if (null == keyJson) {
			return null;
		}

		PublicKey publicKey = null;
		String kty = JSONObjectUtils.getString(keyJson, "kty");
		if (RSA_ALGORITHM.equals(kty)) {
			publicKey = buildRSAPublicKey(kty, keyJson);
		}
		return publicKey;

	}

	private PublicKey buildRSAPublicKey(String kty, JSONObject keyJson)
			throws InvalidKeySpecException, NoSuchAlgorithmException, ParseException {
		String n = JSONObjectUtils.getString(keyJson, "n");
		String e = JSONObjectUtils.getString(keyJson, "e");

		Base64 b64 = new Base64();
		// The JWK fields n and e are base64url text, which the commons-codec decoder accepts;
		// signum 1 keeps a modulus whose top bit is set positive.
		BigInteger modulus = new BigInteger(1, b64.decode(n));
		BigInteger publicExponent = new BigInteger(1, b64.decode(e));

		// kty is RSA here, so this builds an RSA public key from modulus and exponent.
		return KeyFactory.getInstance(kty).generatePublic(new RSAPublicKeySpec(modulus, publicExponent));

	}

	/**
	 * Parses the object's toString output as JSON with Jackson and writes it back indented; for a
	 * JWTClaimsSet that output is its JSON form.
	 */
	private String prettyPrint(Object obj) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		Object json = mapper.readValue(obj.toString(), Object.class);
		return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(json);

	}

	/**
	 * Tries the names in order and returns the first non-empty value; if none has one, the result
	 * is the last name's value, null or empty. For example, an empty ssn and dk_ssn 123 give 123.
	 */
	private String getSSN(JWTClaimsSet jwtClaimsSet) throws java.text.ParseException {
		String[] ssnArray = { "ssn", "dk_ssn", "no_ssn", "se_ssn", "fi_ssn", "no_nco_vsuserid" };

		String ssn = null;

		for (String name : ssnArray) {
			ssn = jwtClaimsSet.getStringClaim(name);
			if (null != ssn && !ssn.isEmpty())
				break;
		}

		return ssn;
	}

	private String getSsnIssuingCountry(JWTClaimsSet jwtClaimsSet) throws java.text.ParseException {
		return jwtClaimsSet.getStringClaim("ssn_issuing_country");
	}

	/**
	 * Uses the same first-non-empty rule as getSSN over the PID claim names; when none match, the
	 * value of mobileid_pid, null or empty, is returned.
	 */
	private String getPID(JWTClaimsSet jwtClaimsSet) throws java.text.ParseException {
		String[] pidArray = { "no_bid_pid", "dk_dan_pid", "no_bp_pid", "smartid_pid", "mobileid_pid" };

		String pid = null;

		for (String name : pidArray) {
			pid = jwtClaimsSet.getStringClaim(name);
			if (null != pid && !pid.isEmpty())
				break;
		}

		return pid;
	}

	/**
	 * Builds a GET request; a malformed URL becomes a RuntimeException. The truststore's socket
	 * factory is set as the static HTTPRequest default, so it applies to every later HTTPRequest,
	 * including the token request.
	 */
	public HTTPRequest getHTTPRequest(String url, String truststorePath, String truststorePassword) throws Exception {
		HTTPRequest request;
		try {
			request = new HTTPRequest(HTTPRequest.Method.GET, new URL(url));
		} catch (MalformedURLException ex) {
			logger.error("Exception while getting HTTPRequest", ex);
			throw new RuntimeException("Exception while getting HTTPRequest");
		}
		request.setContentType(CommonContentTypes.APPLICATION_URLENCODED);

		SSLSocketFactory sf = getSSLSocketFactory(truststorePath, truststorePassword);
		if (null != sf) {
			HTTPRequest.setDefaultSSLSocketFactory(sf);
		}
		return request;
	}

	/**
	 * Builds a TLS socket factory whose trust anchors come from the JKS truststore, searched at
	 * the path, under target/, then on the classpath. It throws when path or password is null, and
	 * any load or init failure becomes a RuntimeException.
	 */
	public SSLSocketFactory getSSLSocketFactory(String truststorePath, String truststorePassword) throws Exception {
		if (null != truststorePath && null != truststorePassword) {
			try {

				char[] passphrase = truststorePassword.toCharArray();
				KeyStore keystore = KeyStore.getInstance("JKS");

				
				File file = new File(truststorePath);
				if (file.exists()) {
					logger.debug("Truststore File exists in the current folder where you are!");
					keystore.load(Files.newInputStream(Paths.get(truststorePath)), passphrase);

				}else
				{
					File targetFile = new File("target/"+truststorePath);
					if(targetFile.exists())
					{
						logger.debug("Truststore File exists inside target folder");
						keystore.load(Files.newInputStream(Paths.get("target/"+truststorePath)), passphrase);	
					}else
					{
						logger.debug("File not found elsewhere, hence fetching from classpath");
						// ClassLoader Implementation to load from classpath resources:
						ClassLoader classLoader = this.getClass().getClassLoader();
						// A missing resource leaves the truststore empty, so the trust managers
						// built from it hold no anchors.
						InputStream inputStream = classLoader.getResourceAsStream(truststorePath);
						keystore.load(inputStream,passphrase);
					}
				
				}

				TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
				tmf.init(keystore);

				SSLContext context = SSLContext.getInstance("TLS");
				TrustManager[] trustManagers = tmf.getTrustManagers();
				context.init(null, trustManagers, null);

				return context.getSocketFactory();
			} catch (Exception exp) {
				logger.error("Exception while getting socket factory", exp);
				throw new RuntimeException("Exception while getting SSLSocketFactory");
			}
		} else {
			throw new Exception("truststore path or password is null");
		}
	}

	/**
	 * Builds the authorization link with client_id, scope and state URL-encoded, a code response
	 * type and the ntdr-app-doclist flag; redirect_uri is appended by the caller. For example,
	 * base U, mid abc, scope "openid profile" and state s1 give
	 * U?client_id=abc&scope=openid+profile&state=s1&response_type=code&ntdr-app-doclist=true.
	 */
	public String generateEIdentUrl(final String mid, final String scope, final String itsURL, final String state) {

		StringBuilder eIdentUrlSb = new StringBuilder();
		try {
			eIdentUrlSb.append(itsURL);
			eIdentUrlSb.append("?client_id=");
			eIdentUrlSb.append(URLEncoder.encode(mid, "UTF-8"));
			eIdentUrlSb.append("&scope=");
			eIdentUrlSb.append(URLEncoder.encode(scope, "UTF-8"));
			eIdentUrlSb.append("&state=");
			eIdentUrlSb.append(URLEncoder.encode(state, "UTF-8"));
			eIdentUrlSb.append("&response_type=code");
			eIdentUrlSb.append("&ntdr-app-doclist=true");
		} catch (UnsupportedEncodingException exp) {
			logger.error("Exception while encoding EIdent URL", exp);
			throw new RuntimeException("Exception while encoding EIdent URL");
		}

		return eIdentUrlSb.toString();
	}

}
