/*
 * Compiles W3C XML Schema files and keeps them in a static map keyed by the schema ID that
 * Unmarshaller reads from each incoming message's default namespace.
 */
package no.quanevan.trust.b2b.xmlapi.message;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class SchemaRepo {

    private static final Map<String, Schema> schemas = new HashMap<String, Schema>();

    private SchemaRepo() {}

    public static void addSchema(String schemaFolder, String schemaName, String schemaId) {
        Schema schema;
        try {
            // The path is plain concatenation, so the folder needs its trailing separator.
            schema = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema")
                .newSchema(new File(schemaFolder + schemaName));
        } catch (SAXException se) {
            throw new RuntimeException(se);
        }
        // A duplicate ID replaces the earlier schema.
        schemas.put(schemaId, schema);
    }

    public static Schema getSchema(String schemaID) {
        // Null for an unregistered ID.
        return schemas.get(schemaID);
    }

}
