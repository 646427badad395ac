package eu.quamera.sis.idrights.clientapi.util;

import java.io.StringReader;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses an XML string into a namespace aware DOM Document.
 *
 */
public class String2Document {

    /**
     * A new factory and builder are made on every call, so nothing is kept between calls.
     */
    public Document createDocumentFromString(String xml) throws Exception {
        return SecureDocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
    }
}
