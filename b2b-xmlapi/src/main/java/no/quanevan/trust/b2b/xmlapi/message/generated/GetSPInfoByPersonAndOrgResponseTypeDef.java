/*
 * Carries the same three parts as the org-only response plus a leading Person element, emitted as
 * Person, CompanyRoles, InterpretedSPInfoList, ShadowRegEntry. All four are optional and bound
 * straight from the fields, and one extra field lives outside the XML mapping.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSPInfoByPersonAndOrgResponseTypeDef", propOrder = {
    "person",
    "companyRoles",
    "interpretedSPInfoList",
    "shadowRegEntry"
})
public class GetSPInfoByPersonAndOrgResponseTypeDef {

    @XmlElement(name = "Person")
    protected PersonTypeDef person;
    @XmlElement(name = "CompanyRoles")
    protected CompanyRoles companyRoles;
    @XmlElement(name = "InterpretedSPInfoList")
    protected InterpretedSPInfoList interpretedSPInfoList;
    @XmlElement(name = "ShadowRegEntry")
    protected ShadowRegRecordTypeDef shadowRegEntry;
    // Being transient, this field is skipped by JAXB field access and by Java serialization, so it
    // never reaches the XML and is not restored on unmarshalling; it starts empty rather than null
    // and changes only by direct assignment.
    public transient String text = "";

    public PersonTypeDef getPerson() {
        return person;
    }

    public void setPerson(PersonTypeDef value) {
        this.person = value;
    }
    public CompanyRoles getCompanyRoles() {
        return companyRoles;
    }
    public void setCompanyRoles(CompanyRoles value) {
        this.companyRoles = value;
    }

    public InterpretedSPInfoList getInterpretedSPInfoList() {
        return interpretedSPInfoList;
    }
    public void setInterpretedSPInfoList(InterpretedSPInfoList value) {
        this.interpretedSPInfoList = value;
    }
    public ShadowRegRecordTypeDef getShadowRegEntry() {
        return shadowRegEntry;
    }
    public void setShadowRegEntry(ShadowRegRecordTypeDef value) {
        this.shadowRegEntry = value;
    }
}
