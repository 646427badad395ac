/*
 * Pairs a status block with a basic-information block as the answer to a lookup by SSN; JAXB
 * writes STATUSINFO before BASISINFORMASJON as propOrder demands and fills the fields directly.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonInfoBySSNResponseTypeDef", propOrder = {
    "statusInfo",
    "basicInfo"
})
public class GetPersonInfoBySSNResponseTypeDef {

    // Neither element is marked required, so either getter can return null and callers must handle
    // that.
    @XmlElement(name = "STATUSINFO")
    protected GetPersonBySSNStatusInfoTypeDef statusInfo;
    @XmlElement(name = "BASISINFORMASJON")
    protected GetPersonBySSNBasicInfoTypeDef basicInfo;

    public GetPersonBySSNStatusInfoTypeDef getStatusInfo() {
        return statusInfo;
    }
    public void setStatusInfo(GetPersonBySSNStatusInfoTypeDef statusInfo) {
        this.statusInfo = statusInfo;
    }
    public GetPersonBySSNBasicInfoTypeDef getBasicInfo() {
        return basicInfo;
    }
    public void setBasicInfo(GetPersonBySSNBasicInfoTypeDef basicInfo) {
        this.basicInfo = basicInfo;
    }
}
