package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Shadow record type type
 * 
 * <p>Java class for shadowRegRecordTypeTypeDef.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="shadowRegRecordTypeTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Company"/>
 *     &lt;enumeration value="Person"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "shadowRegRecordTypeTypeDef")
@XmlEnum
public enum ShadowRegRecordTypeTypeDef {

    /**
     * The XML text is "Company" or "Person" in exactly this case. The constant names are only the
     * Java side.
     */
    @XmlEnumValue("Company")
    COMPANY("Company"),
    @XmlEnumValue("Person")
    PERSON("Person");
    private final String value;

    ShadowRegRecordTypeTypeDef(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match over all constants. Unknown text or null throws
     * IllegalArgumentException naming the value.
     */
    public static ShadowRegRecordTypeTypeDef fromValue(String v) {
        for (ShadowRegRecordTypeTypeDef c: ShadowRegRecordTypeTypeDef.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
