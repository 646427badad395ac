/*
 * Request for GetSolitarySR holding one NationalIdentityNumber string, the only element this type
 * defines.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSolitarySRTypeDef", propOrder = {
    "nationalIdentityNumber"
})
public class GetSolitarySRTypeDef {

    // Kept as a string with no format check; a missing element leaves null unless the unmarshaller
    // validates against a schema.
    @XmlElement(name = "NationalIdentityNumber", required = true)
    protected String nationalIdentityNumber;

    public String getNationalIdentityNumber() {
        return nationalIdentityNumber;
    }

    public void setNationalIdentityNumber(String value) {
        this.nationalIdentityNumber = value;
    }

}
