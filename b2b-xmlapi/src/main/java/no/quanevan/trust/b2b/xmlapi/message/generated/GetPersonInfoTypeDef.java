package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetPersonInfoTypeDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetPersonInfoTypeDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonID" type="personIDTypeDef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonInfoTypeDef", propOrder = {
    "personID"
})
public class GetPersonInfoTypeDef {

    // Required. With a schema set, a message without PersonID fails validation in both directions.
    @XmlElement(name = "PersonID", required = true)
    protected PersonIDTypeDef personID;

    public PersonIDTypeDef getPersonID() {
        return personID;
    }

    public void setPersonID(PersonIDTypeDef value) {
        this.personID = value;
    }

}
