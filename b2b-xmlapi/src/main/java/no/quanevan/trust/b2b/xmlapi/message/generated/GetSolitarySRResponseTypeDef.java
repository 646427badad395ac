/*
 * Response for GetSolitarySR carrying an optional NationalIdentityNumber, a required LastUpdated
 * timestamp and an optional allowed-list wrapper, emitted in that order. JAXB fills the fields
 * directly, so absent optional elements simply stay null.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSolitarySRResponseTypeDef", propOrder = {
    "nationalIdentityNumber",
    "lastUpdated",
    "nemLoginPersonLoginAllowedList"
})
public class GetSolitarySRResponseTypeDef {

    @XmlElement(name = "NationalIdentityNumber")
    protected String nationalIdentityNumber;
    // Marked as dateTime, so JAXB writes the calendar in xs:dateTime lexical form, adding a
    // time-zone offset only when the calendar has one; required does not stop a null from being
    // held or unmarshalled without validation.
    @XmlElement(name = "LastUpdated", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Single wrapper object that is null when the element is absent, so check it before reading
    // entries from it.
    @XmlElement(name = "NemLoginPersonLoginAllowedList")
    protected NemLoginPersonLoginAllowedList nemLoginPersonLoginAllowedList;

    public String getNationalIdentityNumber() {
        return nationalIdentityNumber;
    }

    public void setNationalIdentityNumber(String value) {
        this.nationalIdentityNumber = value;
    }

    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    public NemLoginPersonLoginAllowedList getNemLoginPersonLoginAllowedList() {
        return nemLoginPersonLoginAllowedList;
    }

    public void setNemLoginPersonLoginAllowedList(NemLoginPersonLoginAllowedList value) {
        this.nemLoginPersonLoginAllowedList = value;
    }

}
