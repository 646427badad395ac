package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dataSourceTypeDef.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="dataSourceTypeDef">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Brreg"/>
 *     &lt;enumeration value="Experian"/>
 *     &lt;enumeration value="UC"/>
 *     &lt;enumeration value="BV"/>
 *     &lt;enumeration value="Virre"/>
 *     &lt;enumeration value="Erst"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dataSourceTypeDef")
@XmlEnum
public enum DataSourceTypeDef {

    /**
     * Each XmlEnumValue must equal the string passed to the constructor, or fromValue and the XML
     * mapping disagree.
     */
    @XmlEnumValue("Brreg")
    BRREG("Brreg"),
    @XmlEnumValue("Experian")
    EXPERIAN("Experian"),
    @XmlEnumValue("UC")
    UC("UC"),
    @XmlEnumValue("BV")
    BV("BV"),
    @XmlEnumValue("Virre")
    VIRRE("Virre"),
    @XmlEnumValue("Erst")
    ERST("Erst");
    private final String value;

    DataSourceTypeDef(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all six constants. "brreg" or null throws
     * IllegalArgumentException carrying the input as its message.
     */
    public static DataSourceTypeDef fromValue(String v) {
        for (DataSourceTypeDef c: DataSourceTypeDef.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
