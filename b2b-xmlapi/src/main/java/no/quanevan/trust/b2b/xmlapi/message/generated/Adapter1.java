package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import no.quanevan.trust.b2b.xmlapi.message.domain.DateXmlAdapter;

/**
 * This class override the default handling
 * In case if unmarshaling xml.
 */
public class Adapter1
    extends XmlAdapter<String, Date>
{


    /**
     * Reads date text through DateXmlAdapter.unparse, and marshal writes it back through
     * DateXmlAdapter.parse.
     */
    @Override
    public Date unmarshal(String value) {
        return DateXmlAdapter.unparse(value);
    }

    @Override
    public String marshal(Date value) {
        return DateXmlAdapter.parse(value);
    }

}
