/*
 * Turns an XML string into a DOM Document, using a builder from the factory in the same library.
 */
package no.quanevan.trust.esignclientapi.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import no.quanevan.tt.trustsign.tsm.xml.util.SecureDocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses an XML string into a namespace aware DOM Document.
 *
 */
public class String2Document {

	public Document createDocumentFromString(String xml) throws Exception {
		DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
		// This must be set before newDocumentBuilder is called, because a builder takes the
		// factory's settings when it is created.
		dbf.setNamespaceAware(true);
		return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}
}
