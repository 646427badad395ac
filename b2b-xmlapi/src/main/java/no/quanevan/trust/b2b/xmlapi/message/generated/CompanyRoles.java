package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of individuals' roles in the registered company.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CompanyRole" type="companyRoleTypeDef" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "companyRole"
})
@XmlRootElement(name = "CompanyRoles")
public class CompanyRoles {

    // Element order comes from propOrder, whose entry must match this field name exactly. The
    // schema asks for at least one CompanyRole, but the list itself accepts zero, and an empty
    // list writes a CompanyRoles element with no children.
    @XmlElement(name = "CompanyRole", required = true)
    protected List<CompanyRole> companyRole;

    /**
     * Gets the value of the companyRole property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the companyRole property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompanyRole().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CompanyRole }
     * 
     * 
     */
    public List<CompanyRole> getCompanyRole() {
        // With field access JAXB fills the field directly, so it can still be null here. Creating
        // the list on demand means the getter never returns null and callers can add to it
        // straight away.
        if (companyRole == null) {
            companyRole = new ArrayList<CompanyRole>();
        }
        return this.companyRole;
    }

}
