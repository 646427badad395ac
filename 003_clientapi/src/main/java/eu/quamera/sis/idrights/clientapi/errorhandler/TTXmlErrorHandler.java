package eu.quamera.sis.idrights.clientapi.errorhandler;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TTXmlErrorHandler implements ErrorHandler {

	public TTXmlErrorHandler() {}
	
	@Override
	public void fatalError(SAXParseException ex) throws SAXException {
		SAXException saxe = new SAXException(ex);
		throw saxe;
	}

	@Override
	public void error(SAXParseException ex) throws SAXException {
		SAXException saxe = new SAXException(ex);
		throw saxe;
	}

	@Override
	public void warning(SAXParseException ex) throws SAXException {
		SAXException saxe = new SAXException(ex);
		throw saxe;
	}

}
