package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetBusinessCertificateResponseTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBusinessCertificateResponseTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataSource" type="dataSourceTypeDef"/>
 *         &lt;element name="BusinessCertificate" minOccurs="0">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>base64Binary">
 *                 &lt;attribute name="MimeType" type="mimeTypeDef" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBusinessCertificateResponseTypeDef", propOrder = {
    "dataSource",
    "businessCertificate"
})
public class GetBusinessCertificateResponseTypeDef {

    // Required and written first, per propOrder. On output the enum is written as its XmlEnumValue
    // string, such as "Brreg" for BRREG.
    @XmlElement(name = "DataSource", required = true)
    protected DataSourceTypeDef dataSource;
    // Optional. When present it holds base64-encoded content in the XML plus an optional MimeType
    // attribute, per the schema. Null means no certificate element.
    @XmlElement(name = "BusinessCertificate")
    protected BusinessCertificate businessCertificate;

    /**
     * Gets the value of the dataSource property.
     * 
     * @return
     *     possible object is
     *     {@link DataSourceTypeDef }
     *     
     */
    public DataSourceTypeDef getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSourceTypeDef }
     *     
     */
    public void setDataSource(DataSourceTypeDef value) {
        // Accepts null even though the element is required; a null value is left out of the
        // output.
        this.dataSource = value;
    }

    /**
     * Gets the value of the businessCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessCertificate }
     *     
     */
    public BusinessCertificate getBusinessCertificate() {
        return businessCertificate;
    }

    /**
     * Sets the value of the businessCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessCertificate }
     *     
     */
    public void setBusinessCertificate(BusinessCertificate value) {
        this.businessCertificate = value;
    }

}
