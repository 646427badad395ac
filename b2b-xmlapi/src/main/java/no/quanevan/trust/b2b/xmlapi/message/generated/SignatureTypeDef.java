package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for signatureTypeDef.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="signatureTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Signature"/>
 *     &lt;enumeration value="Procuration"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "signatureTypeDef")
@XmlEnum
public enum SignatureTypeDef
{
    /**
     * Constant names differ from the XML text ("SIGNATURE" against "Signature"), so use value(),
     * not name(), to get the schema form.
     */
    @XmlEnumValue("Signature")
    SIGNATURE("Signature"),
    @XmlEnumValue("Procuration")
    PROCURATION("Procuration");
    private final String value;

    SignatureTypeDef(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Only "Signature" and "Procuration" match. Any other input, null included, ends in
     * IllegalArgumentException.
     */
    public static SignatureTypeDef fromValue(String v)
    {
        for (SignatureTypeDef c : SignatureTypeDef.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
