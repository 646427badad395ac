package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type to indicate if a person indicated by a social security number is resigned/retired or not.
 * 
 * <p>Java class for resignedType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="resignedType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Yes"/>
 *     &lt;enumeration value="No"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "resignedType", namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#")
@XmlEnum
public enum ResignedType {

    /**
     * The XML text is "Yes" or "No" in exactly this case, not the constant names.
     */
    @XmlEnumValue("Yes")
    YES("Yes"),
    @XmlEnumValue("No")
    NO("No");
    private final String value;

    ResignedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML text, so "yes" or "YES" is rejected.
     */
    public static ResignedType fromValue(String v) {
        for (ResignedType c: ResignedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text and null both end here. The exception message is the rejected value.
        throw new IllegalArgumentException(v);
    }

}
