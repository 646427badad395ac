/*
 * Serializes a whole DOM Document into a string using a default JAXP transformer, which copies the
 * tree unchanged.
 */
package no.quanevan.trust.esignclientapi.util;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Writes a DOM Document as an XML string.
 *
 */
public class XML2String {

	public static String document2String(Document doc) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// The output is a String of characters, so this setting only changes the encoding named in
		// the XML declaration.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		StringWriter out = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}
}
