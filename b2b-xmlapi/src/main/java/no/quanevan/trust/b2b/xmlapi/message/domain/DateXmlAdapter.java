/*
 * Converts between xsd:dateTime text and java.util.Date for JAXB, with static parse and unparse
 * helpers that call one shared adapter instance.
 */
package no.quanevan.trust.b2b.xmlapi.message.domain;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateXmlAdapter extends XmlAdapter<String, Date> {

    private static DateXmlAdapter instance = new DateXmlAdapter();

    public static Date unparse(String value) {
        return instance.unmarshal(value);
    }

    @Override
    public Date unmarshal(String value) {
        return DatatypeConverter.parseDateTime(value).getTime();
    }

    /**
     * Formats a Date as text via marshal; unparse goes the other way.
     */
    public static String parse(Date value) {
        return instance.marshal(value);
    }

    @Override
    public String marshal(Date value) {
        if (value == null) {
            return null;
        }
        // Uses the default time zone, so the printed text carries the local offset.
        Calendar cal = Calendar.getInstance();
        cal.setTime(value);
        return DatatypeConverter.printDateTime(cal);
    }
}
