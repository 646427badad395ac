package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddShadowRegRecordResponseTypeDef complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="AddShadowRegRecordResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StatusCode" type="statusCodeTypeDef"/>
 *         &lt;element name="Description" type="errorDescriptionTypeDef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddShadowRegRecordResponseTypeDef", propOrder = {"statusCode", "description"})
public class AddShadowRegRecordResponseTypeDef {

    // Field access means JAXB reads and writes these fields directly and bypasses the setters.
    // propOrder must list each field name, so a rename has to be made in both places.
    @XmlElement(name = "StatusCode", required = true)
    protected String statusCode;
    // Both elements are required, yet the setters accept null. Limits from statusCodeTypeDef or
    // errorDescriptionTypeDef are not checked here.
    @XmlElement(name = "Description", required = true)
    protected String description;

    /**
     * Gets the value of the statusCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
