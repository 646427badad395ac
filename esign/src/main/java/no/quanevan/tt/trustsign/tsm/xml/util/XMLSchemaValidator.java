/*
 * Parses an XML string with a validating, namespace-aware parser set to W3C XML Schema and returns
 * the DOM. It uses the schemas the caller passes in; without them, the document's own
 * xsi:schemaLocation value, read through XMLUtil, must exactly equal an entry of
 * XSDs.supportedXsds. Any failure, including one raised during parsing, is rethrown as a new
 * TSMException whose message starts with a fixed prefix.
 */
package no.quanevan.tt.trustsign.tsm.xml.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import no.quanevan.tt.trustsign.tsm.xml.error.TSMException;
import no.quanevan.tt.trustsign.tsm.xml.errorhandler.TSMDefaultErrorHandler;
import no.quanevan.tt.trustsign.tsm.xml.statics.SchemaTags;
import no.quanevan.tt.trustsign.tsm.xml.statics.XSDs;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLSchemaValidator {

	public static Document validateXML(String xml, String[] schemas) throws TSMException {
		
		try {			
			
			DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			dbf.setValidating(true);
			dbf.setAttribute(SchemaTags.SCHEMA_LANGUAGE, "http://www.w3.org/2001/XMLSchema");

			// Only the first entry is checked for null. An empty array throws here, and the
			// Throwable catch below wraps that error.
			if (null != schemas && schemas[0] != null) {
				dbf.setAttribute(SchemaTags.SCHEMA_SOURCE, schemas);
			}
			else {
				String schemaLocation = XMLUtil.getSchemalocationAttr(xml);
				String[] supportedXsds = XSDs.supportedXsds;
				boolean schemalocationValueSupported = false;
				for (int i = 0; i < supportedXsds.length; i++) {
					if (supportedXsds[i].equals(schemaLocation)) {
						schemalocationValueSupported = true;
					}
				}				
				// The comparison is exact string equality, so any difference in whitespace or in
				// the order of the namespace-location pairs causes rejection.
				if (!schemalocationValueSupported) {
					throw new TSMException ("The input schemalocation [" + schemaLocation + "] is not supported");
				}
			}
			
			DocumentBuilder docBuilder = dbf.newDocumentBuilder();
			docBuilder.setErrorHandler(new TSMDefaultErrorHandler());
			
			return docBuilder.parse(new InputSource(new StringReader(xml)));
		} 
		catch (TSMException tsme) {
			tsme.printStackTrace();
			String errmsg = "Failed to validate XML according to schema. Reason: " + tsme.getMessage();
			throw new TSMException(errmsg);
		}
		catch (Throwable t) {
			String errmsg = "Failed to validate XML according to schema. Reason: " + t.getMessage();
			throw new TSMException(errmsg);
		}
	}

}
