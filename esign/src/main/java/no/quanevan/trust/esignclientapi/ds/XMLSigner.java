/*
 * Produces enveloping XML signatures with the private key and leaf certificate of a
 * PKCS12Keystore, using RSA-SHA256, exclusive canonicalization and a SHA-256 digest. The
 * constructor checks the keystore and picks a DOM signature factory. The public signXML parses the
 * input string, builds the KeyInfo and Reference into the fields ki and ref, and passes the root
 * element to the private signXML. That overload wraps the element in an Object with Id "object",
 * signs into a fresh document and serializes the result, so it relies on ki and ref already being
 * set.
 */
package no.quanevan.trust.esignclientapi.ds;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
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

import no.quanevan.trust.esignclientapi.p12.PKCS12Keystore;
import no.quanevan.trust.esignclientapi.util.String2Document;
import no.quanevan.tt.trustsign.tsm.xml.util.SecureDocumentBuilderFactory;

import org.w3c.dom.Document;

public class XMLSigner {

	/**
	 * Created once in the constructor; it also supplies kif and every signature part built later.
	 */
	private XMLSignatureFactory fac;
	
	private KeyInfoFactory kif;
	/**
	 * ki and ref are rebuilt by the public signXML on each call and read by the private overload,
	 * so they must be set before any signing.
	 */
	private KeyInfo ki;
	private Reference ref;

	private PKCS12Keystore sks;
	
	public XMLSigner(PKCS12Keystore p12) throws InstantiationException {
		
		if(null == p12) {
			throw new InstantiationException("Unable to instantiate XMLSigner. Input PKCS12Keystore is null.");
		}
		if(null == p12.getPrivateKey()) {
			throw new InstantiationException("Unable to instantiate XMLSigner. Could not get the private key from input PKCS12Keystore.");			
		}

		//Set PKCS12 keystore
		sks = p12;
		
		// Create a DOM XMLSignatureFactory that will be used to generate the enveloping signature
		try {

			// If the jsr105Provider system property names a provider, that provider's DOM factory
			// is used, otherwise the default one; an unknown name ends as InstantiationException.
			String providerName = System.getProperty("jsr105Provider");
			if (providerName != null) {
				fac = XMLSignatureFactory.getInstance("DOM", providerName);
			} else {
				fac = XMLSignatureFactory.getInstance("DOM");
			}
			kif = fac.getKeyInfoFactory();
			
		
		} catch (NoSuchProviderException e) {
			throw new InstantiationException("Unable to instantiate XMLSigner. Could not load Provider(jsr105Provider). Check java security/policy settings. :" + e.getMessage());
		}
	}
	
	// Returns the leaf certificate from the PKCS12 keystore.
	public X509Certificate getSignerCertificate() {
			return sks.getLeafCertificate();
	}
	
	/*
	 * Adds an XML Signature(enveloping) using the PKCS12Keystore.
	 */
	public String signXML(String strXML) throws SignatureException {
		try {
			//Create the KeyInfo containing the X509Data.
			X509Certificate x509 = getSignerCertificate();
			// Single-element lists: the KeyInfo holds one X509Data carrying only the leaf
			// certificate.
			X509Data x5 = kif.newX509Data(Collections.nCopies(1, x509));
		
			ki = kif.newKeyInfo(Collections.nCopies(1, x5));

			// "#object" points at the Object given Id "object" in the private signXML, so the
			// SHA-256 digest covers that Object.
			ref = fac.newReference("#object" // Reference URI
							, fac.newDigestMethod(DigestMethod.SHA256, null)
							);

			
			String2Document s2d = new String2Document();
			DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
			// XML Signature needs to be namespace aware
			dbf.setNamespaceAware(true);

			Document doc = null; 
			try {
				doc = s2d.createDocumentFromString(strXML);
			}catch(Exception e1) {
				throw new SignatureException("XMLSigner.signXML failed. Could not create an XML Document from input XML string",e1);
			}
			// A document without a root element gives nothing to put in the Object, so it is
			// rejected.
			if(null == doc.getDocumentElement()) {
				throw new SignatureException("XMLSigner.signXML. Input XML Document is empty.");
			}
			

			//DOMStructure XML Element
			XMLStructure content = new DOMStructure(doc.getDocumentElement());
			
			return signXML(content);
	

		}catch(Exception e) {
			// Every failure, including the SignatureExceptions raised above, is rethrown with its
			// message prefixed.
			throw new SignatureException("XMLSigner.signXml failed. Reason: " + e.getMessage());
		}
		
		
	}
	
	private String signXML(XMLStructure content) throws Exception {
		
		// Putting the content inside an Object makes the signature enveloping: the signed data
		// sits within the Signature element.
		XMLObject obj = fac.newXMLObject(Collections.singletonList(content), "object", null, null);
		
		SignedInfo si = fac.newSignedInfo(fac.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null), 
										fac.newSignatureMethod(SignatureMethod.RSA_SHA256, null)
										, Collections.singletonList(ref));
		
		//XMLSignature for provided content.
		XMLSignature signature = fac.newXMLSignature(si, ki,
												Collections.singletonList(obj), null, null);

		
		DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
        // Signing into an empty document makes the Signature element the root of the output.
        Document doc = dbf.newDocumentBuilder().newDocument(); 
		DOMSignContext dsc = new DOMSignContext(sks.getPrivateKey(), doc);

		//Sign XMLSignature with key from PKCS12 keystore
		signature.sign(dsc);

    	String res = null;
    	ByteArrayOutputStream os = new ByteArrayOutputStream();
    	TransformerFactory tf = TransformerFactory.newInstance();
    	Transformer trans = tf.newTransformer();
    	trans.transform(new DOMSource(doc),new StreamResult(os));
    	os.flush();
    	// The default Transformer writes the document as bytes, which are decoded as UTF-8 into
    	// the returned string.
    	res = new String(os.toByteArray(),"UTF-8");
    	os.close();

    	return res;
		
	}
	
	
}
