package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for signatureRelationDef.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="signatureRelationDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Alone"/>
 *     &lt;enumeration value="Jointly"/>
 *     &lt;enumeration value="Inconclusive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "signatureRelationDef")
@XmlEnum
public enum SignatureRelationDef {

    /**
     * Each XmlEnumValue must equal the string passed to its constructor. JAXB reads the
     * annotation, while fromValue and value() read the field.
     */
    @XmlEnumValue("Alone")
    ALONE("Alone"), @XmlEnumValue("Jointly")
    JOINTLY("Jointly"), @XmlEnumValue("Inconclusive")
    INCONCLUSIVE("Inconclusive");
    private final String value;

    SignatureRelationDef(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "alone" or a null input finds no constant and falls
     * through to the IllegalArgumentException, which carries the input as its message.
     */
    public static SignatureRelationDef fromValue(String v) {
        for (SignatureRelationDef c : SignatureRelationDef.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
