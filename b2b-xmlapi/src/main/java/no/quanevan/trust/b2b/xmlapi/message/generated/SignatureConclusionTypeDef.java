package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of the signature validation
 * 
 * <p>Java class for signatureConclusionTypeDef.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="signatureConclusionTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Positive"/>
 *     &lt;enumeration value="Negative"/>
 *     &lt;enumeration value="Inconclusive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "signatureConclusionTypeDef")
@XmlEnum
public enum SignatureConclusionTypeDef {

    /**
     * Three outcomes, not a boolean. Inconclusive is distinct from both Positive and Negative, so
     * "not Positive" must not be read as "Negative".
     */
    @XmlEnumValue("Positive")
    POSITIVE("Positive"),
    @XmlEnumValue("Negative")
    NEGATIVE("Negative"),
    @XmlEnumValue("Inconclusive")
    INCONCLUSIVE("Inconclusive");
    private final String value;

    SignatureConclusionTypeDef(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the XML text. Unknown text or null throws IllegalArgumentException.
     */
    public static SignatureConclusionTypeDef fromValue(String v) {
        for (SignatureConclusionTypeDef c: SignatureConclusionTypeDef.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
