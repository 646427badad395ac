package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Sex type
 * 
 * <p>Java class for sexTypeDef.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="sexTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="M"/>
 *     &lt;enumeration value="F"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "sexTypeDef")
@XmlEnum
public enum SexTypeDef {

    /**
     * The constant names are used directly as the XML text, so renaming M or F changes the wire
     * format.
     */
    M,
    F;

    public String value() {
        return name();
    }

    /**
     * Relies on the constant names being the XML values. valueOf throws IllegalArgumentException
     * for any other text and NullPointerException for null.
     */
    public static SexTypeDef fromValue(String v) {
        return valueOf(v);
    }

}
