/*
 * Turns every SAX problem, warnings included, into a thrown SAXException that wraps the original,
 * so parsing stops at the first issue of any severity.
 */
package eu.quamera.sis.idrights.clientapi.errorhandler;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TTXmlErrorHandler implements ErrorHandler {

	public TTXmlErrorHandler() {}
	
	@Override
	public void fatalError(SAXParseException ex) throws SAXException {
		throw new SAXException(ex);
	}

	@Override
	public void error(SAXParseException ex) throws SAXException {
		throw new SAXException(ex);
	}

	@Override
	public void warning(SAXParseException ex) throws SAXException {
		throw new SAXException(ex);
	}

}
