/*
 * Creates namespace-aware DocumentBuilderFactory instances that reject any DOCTYPE, resolve no
 * external entities, do no XInclude and use secure processing; String2Document parses its input
 * through these factories.
 */
package eu.quamera.sis.idrights.clientapi.util;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Hands out namespace aware DocumentBuilderFactory objects that refuse DTDs
 * and do not resolve external entities.
 *
 */
public class SecureDocumentBuilderFactory {

    public static DocumentBuilderFactory newInstance() {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setXIncludeAware(false);
        dbf.setExpandEntityReferences(false);
        try {
            // With this feature set, a parse fails on any document that contains a DOCTYPE
            // declaration.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        } catch (ParserConfigurationException e) {
            // A parser that does not support one of these features makes the call fail here,
            // instead of returning a factory with fewer settings applied.
            throw new IllegalStateException("XML parser cannot be secured: " + e.getMessage(), e);
        }
        return dbf;
    }
}
