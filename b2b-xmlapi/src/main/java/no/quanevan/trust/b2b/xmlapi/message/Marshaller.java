/*
 * Turns a B2BMessage back into an XML string through one shared JAXB context, validating the
 * output against the schema recorded on that message.
 */
package no.quanevan.trust.b2b.xmlapi.message;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import no.quanevan.trust.b2b.xmlapi.message.domain.B2BMessage;

public class Marshaller {
    
    private final JAXBContext jaxbContext;
    
    /**
     * Created at class load, so a context failure becomes ExceptionInInitializerError.
     */
    public static final Marshaller instance = new Marshaller();
    
    private Marshaller() {
        try {
            jaxbContext = JAXBContext.newInstance("no.quanevan.trust.b2b.xmlapi.message.generated");
        } catch (JAXBException je) {
            throw new RuntimeException(je);
        }
    }
    
    public String marshall(B2BMessage message) throws JAXBException {   
        StringWriter res = new StringWriter();
        javax.xml.bind.Marshaller marshaller = jaxbContext.createMarshaller();
        // Unmarshaller sets this schema on the message; a null schema means the output is not
        // validated.
        marshaller.setSchema(message.getSchema());
        marshaller.marshal(message.getTrustB2BMessage(), res);
        return res.getBuffer().toString();
    }
    
    
    
}
