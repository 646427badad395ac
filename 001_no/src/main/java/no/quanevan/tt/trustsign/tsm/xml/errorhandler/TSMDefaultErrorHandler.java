package no.quanevan.tt.trustsign.tsm.xml.errorhandler;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class TSMDefaultErrorHandler implements ErrorHandler
{
    @Override
    public void fatalError (SAXParseException ex) throws SAXException
    {
      SAXException saxe = new SAXException (ex);
      throw saxe;
    }
  
    @Override
    public void error (SAXParseException ex) throws SAXException
    {
      SAXException saxe = new SAXException (ex);
      throw saxe;
    }
  
    @Override
    public void warning (SAXParseException ex) throws SAXException
    {
      SAXException saxe = new SAXException (ex);
      throw saxe;
    }
}
