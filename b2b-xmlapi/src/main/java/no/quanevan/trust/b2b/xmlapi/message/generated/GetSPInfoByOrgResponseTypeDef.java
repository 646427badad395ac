/*
 * Groups three optional parts of a GetSPInfoByOrg response, company roles, a list of interpreted
 * entries and one ShadowRegEntry record, which JAXB emits in that order. None is marked required,
 * so any getter may return null after unmarshalling.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSPInfoByOrgResponseTypeDef", propOrder = {
    "companyRoles",
    "interpretedSPInfoList",
    "shadowRegEntry"
})
public class GetSPInfoByOrgResponseTypeDef {

    @XmlElement(name = "CompanyRoles")
    protected CompanyRoles companyRoles;
    // InterpretedSPInfoList builds its inner list lazily in its own getter, but this field itself
    // stays null until set or unmarshalled, so check it before calling getInterpretedSPInfo on it.
    @XmlElement(name = "InterpretedSPInfoList")
    protected InterpretedSPInfoList interpretedSPInfoList;
    @XmlElement(name = "ShadowRegEntry")
    protected ShadowRegRecordTypeDef shadowRegEntry;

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
