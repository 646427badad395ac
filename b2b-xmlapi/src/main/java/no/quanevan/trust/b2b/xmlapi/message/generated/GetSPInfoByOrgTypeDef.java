/*
 * Request naming an organisation number plus two optional strings, ShowHeaderText and
 * AssociationOrg, all kept unparsed and emitted in that order.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSPInfoByOrgTypeDef", propOrder = {
    "organizationNumber",
    "showHeaderText",
    "associationOrg"
})
public class GetSPInfoByOrgTypeDef {

    // Only OrganizationNumber is marked required, which shapes the schema; without schema
    // validation a missing number arrives as null, so consumers must check it.
    @XmlElement(name = "OrganizationNumber", required = true)
    protected String organizationNumber;
    // ShowHeaderText is a string rather than a boolean, so whatever text the sender puts there
    // reaches the reader unconverted.
    @XmlElement(name = "ShowHeaderText")
    protected String showHeaderText;
    @XmlElement(name = "AssociationOrg")
    protected String associationOrg;

    public String getOrganizationNumber() {
        return organizationNumber;
    }

    public void setOrganizationNumber(String value) {
        this.organizationNumber = value;
    }

    public String getShowHeaderText() {
        return showHeaderText;
    }

    public void setShowHeaderText(String value) {
        this.showHeaderText = value;
    }

    public String getAssociationOrg() {
        return associationOrg;
    }

    public void setAssociationOrg(String value) {
        this.associationOrg = value;
    }

}
