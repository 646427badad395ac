/*
 * Request pairing a required organisation number with a required PersonIDTypeDef, emitted in that
 * order.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSPInfoByPersonAndOrgTypeDef", propOrder = {
    "organizationNumber",
    "personID"
})
public class GetSPInfoByPersonAndOrgTypeDef {

    @XmlElement(name = "OrganizationNumber", required = true)
    protected String organizationNumber;
    // PersonID is a structured type, unlike the plain-string number; both required flags act only
    // under schema validation, so either field can still be null after unmarshalling.
    @XmlElement(name = "PersonID", required = true)
    protected PersonIDTypeDef personID;

    public String getOrganizationNumber() {
        return organizationNumber;
    }

    public void setOrganizationNumber(String value) {
        this.organizationNumber = value;
    }

    public PersonIDTypeDef getPersonID() {
        return personID;
    }

    public void setPersonID(PersonIDTypeDef value) {
        this.personID = value;
    }

}
