package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="Company" type="companyTypeDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"company"})
public class Companies {

    // minOccurs 0 permits zero companies, and maxOccurs unbounded sets no upper limit. Entries
    // keep their document order in the list.
    @XmlElement(name = "Company")
    protected List<CompanyTypeDef> company;

    /**
     * Gets the value of the company property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the company property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompany().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CompanyTypeDef }
     */
    public List<CompanyTypeDef> getCompany() {
        // Lazily created, so getCompany never returns null. Calling it on an object with no
        // Company elements replaces the null field with an empty list.
        if (company == null) {
            company = new ArrayList<CompanyTypeDef>();
        }
        return this.company;
    }

}
