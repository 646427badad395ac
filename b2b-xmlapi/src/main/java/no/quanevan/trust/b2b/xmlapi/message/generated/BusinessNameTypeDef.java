package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for businessNameTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="businessNameTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OfficialName" type="orgNameTypeDef"/>
 *         &lt;element name="EditedName" type="orgNameTypeDef"/>
 *         &lt;element name="LegalName" type="orgNameTypeDef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessNameTypeDef", propOrder = {"officialName", "editedName", "legalName"})
public class BusinessNameTypeDef {

    // OfficialName and EditedName share the schema type orgNameTypeDef but are bound as plain
    // String. Any length or pattern limits of that type are not checked on set.
    @XmlElement(name = "OfficialName", required = true)
    protected String officialName;
    // Both are required, while LegalName may be absent. A null legalName is simply left out of the
    // XML.
    @XmlElement(name = "EditedName", required = true)
    protected String editedName;
    // Callers reading legalName must handle null, since minOccurs 0 allows it to be missing.
    @XmlElement(name = "LegalName")
    protected String legalName;

    /**
     * Gets the value of the officialName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOfficialName() {
        return officialName;
    }

    /**
     * Sets the value of the officialName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOfficialName(String value) {
        // Stores the value as given, without trimming.
        this.officialName = value;
    }

    /**
     * Gets the value of the editedName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getEditedName() {
        return editedName;
    }

    /**
     * Sets the value of the editedName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEditedName(String value) {
        this.editedName = value;
    }

    /**
     * Gets the value of the legalName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLegalName() {
        return legalName;
    }

    /**
     * Sets the value of the legalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLegalName(String value) {
        this.legalName = value;
    }

}
