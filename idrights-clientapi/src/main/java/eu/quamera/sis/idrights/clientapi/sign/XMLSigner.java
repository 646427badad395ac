package eu.quamera.sis.idrights.clientapi.sign;

import eu.quamera.sis.idrights.clientapi.p12.ISingleKeystore;
import eu.quamera.sis.idrights.clientapi.util.SecureDocumentBuilderFactory;
import eu.quamera.sis.idrights.clientapi.util.String2Document;

import java.io.ByteArrayOutputStream;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.xml.crypto.XMLStructure;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Create an XMLSigner object, with the correct signer must be provided when
 * signing a message.
 * 
 */
public class XMLSigner {
	// XML Signature Factory
	private XMLSignatureFactory fac = null;

	// KeyInfo Factory
	private KeyInfoFactory kif = null;

	// KeyInfo
	private KeyInfo ki;

	// Reference
	private Reference ref;

	// The Signatory key container
	private ISingleKeystore sks = null;

	/**
	 * Constructor of the XMLSignature Signer. The ISingleKeystore passed in as
	 * input to this Constructor should be a valid ISingleKeystore, with a
	 * valid, non-null X509Certificate and valid, non-expired X509Certificate
	 * chain up to some valid CA.
         * The passed ISingleKeystore must also expose the PrivateKey.
	 * 
	 * @param sks the ISingleKeystore that will be used to sign all outgoing
	 *            messages (see {@link #signXML(String)} and
	 *            {@link #signXML(XMLStructure)}).
	 * @throws Exception if the ISingleKeystore does not expose its PrivateKey
	 */
	public XMLSigner(ISingleKeystore sks) throws Exception {
	    // The key is checked before any field is set, so a keystore that keeps its private key
	    // hidden never produces a signer.
	    if(null == sks.getPrivateKey())
	        throw new Exception("Signer ["+sks+"] must expose the private key.");
		this.sks = sks;
		// The DOM mechanism is used because both the content and the sign context are DOM nodes.
		fac = XMLSignatureFactory.getInstance("DOM");
		kif = fac.getKeyInfoFactory();
	}

	/**
	 * Returns the signer certificate found in this XMLSigner object
	 * @return X509Certificate the signers certificate
	 */
	public X509Certificate getSignerCertificate() {
		return sks.getLeafCertificate();
	}

	/**
	 * Signs an XML string and returns the signed XML as a string.
	 * 
	 * @param xmlAsString XML string to be signed
	 * @return the signed XML string
	 * @throws Exception if the signing operation fails or if this XMLSigner is 
	 * not provided with a valid ISingleKeystore at construction time
	 */
	public String signXML(String xmlAsString) throws Exception {
		try {
			DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);

			Document doc = null;
			String2Document s2d = new String2Document();

			try {
				doc = s2d.createDocumentFromString(xmlAsString);

			} catch (Exception e) {
				throw new Exception(
						"signXML failed. Could not create an XML Document from input signature bytes",
						e);
			}

			if (null == doc.getDocumentElement()) {
				throw new Exception(
						"signXML. Input XML Document is empty.");
			}

			// Only the root element is wrapped. Comments or processing instructions outside it,
			// like the leading comment in the test, do not appear in the signed output.
			XMLStructure content = new DOMStructure(doc.getDocumentElement());

			return signXML(content);
		} catch(Throwable t){
			// Whatever is thrown, including parse errors, reaches the caller as a plain Exception
			// that carries only the message text.
			throw new Exception(t.getMessage());
		}
	}

	/**
	 * Signes an XMLStructure and returns the result as a string.  
	 * 
	 * @param content XML structure to be signed (as DOM)
	 * @return the signed XML as a string
	 * @throws Exception if the XML singing fails or if this XMLSigner is not
	 * properly configured.
	 */
	public String signXML(XMLStructure content) throws Exception {

		X509Certificate cert = getSignerCertificate();

		// KeyInfo carries only the leaf certificate, not the rest of the chain.
		X509Data x5 = kif.newX509Data(Collections.nCopies(1, cert));

		ki = kif.newKeyInfo(Collections.nCopies(1, x5));

		// "#object" has to match the Id "object" given to the XMLObject just below. Renaming one
		// without the other leaves the reference pointing at nothing.
		ref = fac.newReference("#object",
				fac.newDigestMethod(DigestMethod.SHA256, null));

		XMLObject obj = fac.newXMLObject(
				Collections.nCopies(1, content), "object", null,
				null);

		// Transformation to canonical form (exclusive canonicalization)
		CanonicalizationMethod canonicalizationMethod = fac
				.newCanonicalizationMethod(
						"http://www.w3.org/2001/10/xml-exc-c14n#",
						(C14NMethodParameterSpec) null);

		// The signature method is fixed to RSA with SHA-256, so the keystore's private key has to
		// be RSA.
		SignedInfo si = fac.newSignedInfo(canonicalizationMethod, fac
				.newSignatureMethod(SignatureMethod.RSA_SHA256, null), Collections
				.nCopies(1, ref));

		// Create the XMLSignature (but don't sign it yet)
		XMLSignature signature = fac.newXMLSignature(si, ki, Collections.nCopies(1, obj), null,
				null);

		// Create a DOM XMLSignContext and specify the RSA PrivateKey and
		// location of the resulting XMLSignature's parent element
		DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();

		dbf.setNamespaceAware(true);

		// The signature is placed in a new empty document and becomes its root. The result is a
		// Signature element that holds the content in its Object, not the input document with a
		// signature added.
		Document doc = dbf.newDocumentBuilder().newDocument();

		DOMSignContext dsc = new DOMSignContext(sks
				.getPrivateKey(), doc);

		signature.sign(dsc);

		// Convert Document into string
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		TransformerFactory tf = TransformerFactory.newInstance();

		Transformer trans = tf.newTransformer();

		trans.transform(new DOMSource(doc), new StreamResult(os));

		os.flush();

		// The transformer's default XML output encoding is UTF-8, which is why the bytes are
		// decoded as UTF-8.
		String res = new String(os.toByteArray(), "UTF-8");

		os.close();

		return res;
	}
}
