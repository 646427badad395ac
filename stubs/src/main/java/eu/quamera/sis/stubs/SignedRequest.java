package eu.quamera.sis.stubs;

import java.io.StringReader;
import java.io.StringWriter;
import java.security.Key;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Reads the message that the clients post: either the message itself, or the
 * message inside an enveloping XML-DSig signature, which must verify with the
 * certificate it carries, and that certificate must be the TLS client's.
 */
public final class SignedRequest {

	private SignedRequest() {
	}

	/**
	 * The message element of the given name in the given namespace ("*": any).
	 * @param client the TLS client certificate, or null when there is none to compare
	 */
	public static Element content(String body, Certificate client, String namespace, String name) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(body)));
		Element root = doc.getDocumentElement();
		if (XMLSignature.XMLNS.equals(root.getNamespaceURI())) {
			Element object = (Element) root.getElementsByTagNameNS(XMLSignature.XMLNS, "Object").item(0);
			DOMValidateContext ctx = new DOMValidateContext(new KeySelector() {
				@Override
				public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context) {
					X509Certificate cert = (X509Certificate) ((X509Data) keyInfo.getContent().get(0)).getContent().get(0);
					if (client != null && !client.equals(cert))
						throw new IllegalArgumentException("Request is not signed by the TLS client");
					Key key = cert.getPublicKey();
					return () -> key;
				}
			}, root);
			ctx.setIdAttributeNS(object, null, "Id");
			if (!XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx))
				throw new IllegalArgumentException("Signature does not verify");
			root = (Element) object.getElementsByTagNameNS(namespace, name).item(0);
		}
		if (root == null || !name.equals(root.getLocalName()) || !("*".equals(namespace) || namespace.equals(root.getNamespaceURI())))
			throw new IllegalArgumentException("Not a " + name + " in " + namespace);
		return root;
	}

	public static String toString(Element element) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(out));
		return out.toString();
	}
}
