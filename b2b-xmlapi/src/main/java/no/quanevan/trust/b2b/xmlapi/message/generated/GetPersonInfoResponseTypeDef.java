/*
 * Wraps one optional PersonTypeDef in a Person element; JAXB reads and writes the field directly,
 * and a missing element leaves it null.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonInfoResponseTypeDef", propOrder = {
    "person"
})
public class GetPersonInfoResponseTypeDef {

    @XmlElement(name = "Person")
    protected PersonTypeDef person;

    public PersonTypeDef getPerson() {
        return person;
    }

    public void setPerson(PersonTypeDef value) {
        this.person = value;
    }

}
