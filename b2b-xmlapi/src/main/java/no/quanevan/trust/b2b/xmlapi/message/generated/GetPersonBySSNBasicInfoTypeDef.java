/*
 * Holds the basic-information block of a lookup by SSN as eight optional string elements that JAXB
 * reads and writes straight from the fields. Every value stays a raw string, so any numeric or
 * date-like content passes through without parsing or checks, and an absent element leaves its
 * field null.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the protected fields directly and ignores the accessors, while
 * propOrder fixes the output order from SOKE_NR first to DATO_MERKNAD last, matching the field
 * order below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetPersonBySSNBasicInfoTypeDef", propOrder = {
    "sokeNr",
    "fdatosok",
    "name",
    "address",
    "postalCode",
    "postal",
    "notice",
    "datoMerknad"
})
public class GetPersonBySSNBasicInfoTypeDef {

    // Each XML element name is set explicitly, so renaming a Java field leaves the wire format
    // unchanged, while editing a name string here changes it.
    @XmlElement(name = "SOKE_NR")
    protected String sokeNr;
    @XmlElement(name = "FDATOSOK")
    protected String fdatosok;
    @XmlElement(name = "NAVN")
    protected String name;
    @XmlElement(name = "ADRESSE")
    protected String address;
    @XmlElement(name = "POSTNR")
    protected String postalCode;
    @XmlElement(name = "POSTSTED")
    protected String postal;
    @XmlElement(name = "MERKNAD")
    protected String notice;
    @XmlElement(name = "DATO_MERKNAD")
    protected String datoMerknad;

    public String getSokeNr() {
        return sokeNr;
    }
    public void setSokeNr(String sokeNr) {
        this.sokeNr = sokeNr;
    }
    public String getFdatosok() {
        return fdatosok;
    }
    public void setFdatosok(String fdatosok) {
        this.fdatosok = fdatosok;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getPostalCode() {
        return postalCode;
    }
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
    public String getPostal() {
        return postal;
    }
    public void setPostal(String postal) {
        this.postal = postal;
    }
    public String getNotice() {
        return notice;
    }
    public void setNotice(String notice) {
        this.notice = notice;
    }
    public String getDatoMerknad() {
        return datoMerknad;
    }
    public void setDatoMerknad(String datoMerknad) {
        this.datoMerknad = datoMerknad;
    }
}
