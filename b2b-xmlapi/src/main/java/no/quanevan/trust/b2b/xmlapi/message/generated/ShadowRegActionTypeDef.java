package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Shadow record action type
 * 
 * <p>Java class for shadowRegActionTypeDef.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="shadowRegActionTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Approve"/>
 *     &lt;enumeration value="Reject"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "shadowRegActionTypeDef")
@XmlEnum
public enum ShadowRegActionTypeDef {

    /**
     * The XML text is "Approve" or "Reject" in exactly this case. The constant names are only the
     * Java side.
     */
    @XmlEnumValue("Approve")
    APPROVE("Approve"),
    @XmlEnumValue("Reject")
    REJECT("Reject");
    private final String value;

    ShadowRegActionTypeDef(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Anything else, including null, throws IllegalArgumentException.
     */
    public static ShadowRegActionTypeDef fromValue(String v) {
        for (ShadowRegActionTypeDef c: ShadowRegActionTypeDef.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
