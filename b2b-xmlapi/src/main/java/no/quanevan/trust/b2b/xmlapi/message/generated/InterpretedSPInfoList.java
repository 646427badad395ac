/*
 * Root element InterpretedSPInfoList wrapping zero or more InterpretedSPInfo entries; the empty
 * type name makes its XML type anonymous, tying the type to this element.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "interpretedSPInfo"
})
@XmlRootElement(name = "InterpretedSPInfoList")
public class InterpretedSPInfoList {

    @XmlElement(name = "InterpretedSPInfo")
    protected List<InterpretedSigAndProcInfoTypeDef> interpretedSPInfo;

    // Lazily creates and returns the live list; add entries to it directly since no setter exists,
    // and an empty list marshals no children.
    public List<InterpretedSigAndProcInfoTypeDef> getInterpretedSPInfo() {
        if (interpretedSPInfo == null) {
            interpretedSPInfo = new ArrayList<InterpretedSigAndProcInfoTypeDef>();
        }
        return this.interpretedSPInfo;
    }

}
