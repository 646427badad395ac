/*
 * SAX error handler that wraps every reported problem in a SAXException and throws it, including
 * warnings. A parser using it therefore stops at the first warning, error or fatal error instead
 * of going on.
 */
package no.quanevan.tt.trustsign.tsm.xml.errorhandler;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TSMDefaultErrorHandler implements ErrorHandler
{
    @Override
    public void fatalError (SAXParseException ex) throws SAXException
    {
      throw new SAXException (ex);
    }
  
    @Override
    public void error (SAXParseException ex) throws SAXException
    {
      throw new SAXException (ex);
    }
  
    @Override
    public void warning (SAXParseException ex) throws SAXException
    {
      throw new SAXException (ex);
    }
}
