package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Content-Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="B64BusinessCertificateBytes" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="B64DigitalSignature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="B64OCSPResponse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"contentType", "b64BusinessCertificateBytes", "b64DigitalSignature", "b64OCSPResponse"})
public class BusinessCertificate {

    // The XML name Content-Type has a hyphen, which no Java identifier can hold, so the name
    // attribute maps it to contentType.
    @XmlElement(name = "Content-Type", required = true)
    protected String contentType;
    // The B64 fields are kept as String text. Nothing here encodes, decodes or checks them.
    @XmlElement(name = "B64BusinessCertificateBytes", required = true)
    protected String b64BusinessCertificateBytes;
    // All four elements are required and propOrder fixes their order, but the setters accept null
    // and do no checks.
    @XmlElement(name = "B64DigitalSignature", required = true)
    protected String b64DigitalSignature;
    // With no XmlRootElement and an empty type name, this type only travels nested inside another
    // element or wrapped in a JAXBElement.
    @XmlElement(name = "B64OCSPResponse", required = true)
    protected String b64OCSPResponse;

    /**
     * Gets the value of the contentType property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the b64BusinessCertificateBytes property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getB64BusinessCertificateBytes() {
        // Returns the stored text unchanged, so callers needing bytes must decode it themselves.
        return b64BusinessCertificateBytes;
    }

    /**
     * Sets the value of the b64BusinessCertificateBytes property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setB64BusinessCertificateBytes(String value) {
        this.b64BusinessCertificateBytes = value;
    }

    /**
     * Gets the value of the b64DigitalSignature property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getB64DigitalSignature() {
        return b64DigitalSignature;
    }

    /**
     * Sets the value of the b64DigitalSignature property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setB64DigitalSignature(String value) {
        this.b64DigitalSignature = value;
    }

    /**
     * Gets the value of the b64OCSPResponse property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getB64OCSPResponse() {
        return b64OCSPResponse;
    }

    /**
     * Sets the value of the b64OCSPResponse property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setB64OCSPResponse(String value) {
        this.b64OCSPResponse = value;
    }

}
