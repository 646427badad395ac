/*
 * Wraps one optional person record in a GetPersonInfoResponseTypeDef element; JAXB binds the field
 * directly, so the doubled accessor prefix only matters to Java callers.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonInfoResponse", propOrder = {
    "getPersonInfoResponseTypeDef"
})
public class GetPersonInfoResponse {

    // The element carries a PersonTypeDef itself, and a missing element leaves the field null.
    @XmlElement(name = "GetPersonInfoResponseTypeDef")
    protected PersonTypeDef getPersonInfoResponseTypeDef;

    public PersonTypeDef getGetPersonInfoResponseTypeDef() {
        return getPersonInfoResponseTypeDef;
    }

    public void setGetPersonInfoResponseTypeDef(PersonTypeDef value) {
        this.getPersonInfoResponseTypeDef = value;
    }

}
