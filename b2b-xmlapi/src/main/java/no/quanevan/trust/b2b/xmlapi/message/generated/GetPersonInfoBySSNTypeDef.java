/*
 * Request carrying a single pnr string for a lookup by SSN, bound directly from field to element.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonInfoBySSNTypeDef", propOrder = {
    "pnr"
})
public class GetPersonInfoBySSNTypeDef {

    // required only marks the element as mandatory in the generated schema; without schema
    // validation a missing pnr just leaves null.
    @XmlElement(required = true)
    protected String pnr;

    public String getPnr() {
        return pnr;
    }
    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

}
