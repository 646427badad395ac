/*
 * Anonymous-type container for zero or more InterpretedSPText entries; unlike
 * InterpretedSPInfoList it carries no root-element annotation.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "interpretedSPText"
})
public class InterpretedSPTexts {

    @XmlElement(name = "InterpretedSPText")
    protected List<InterpretedSignAndProcInfoWithHeaderTypeDef> interpretedSPText;

    // Creates the list on first access and returns it live, so changes made through it are what
    // JAXB marshals.
    public List<InterpretedSignAndProcInfoWithHeaderTypeDef> getInterpretedSPText() {
        if (interpretedSPText == null) {
            interpretedSPText = new ArrayList<InterpretedSignAndProcInfoWithHeaderTypeDef>();
        }
        return this.interpretedSPText;
    }

}
