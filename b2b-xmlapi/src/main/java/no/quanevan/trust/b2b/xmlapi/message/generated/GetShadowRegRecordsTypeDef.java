/*
 * Request for GetShadowRegRecords listing any number of RecordIdentifier elements, including none.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShadowRegRecordsTypeDef", propOrder = {
    "recordIdentifier"
})
public class GetShadowRegRecordsTypeDef {

    @XmlElement(name = "RecordIdentifier")
    protected List<RecordIdentifier> recordIdentifier;

    // Creates the list on first call and returns that same live list, so callers add through it,
    // e.g. getRecordIdentifier().add(id); no setter exists, and an untouched instance marshals no
    // RecordIdentifier elements.
    public List<RecordIdentifier> getRecordIdentifier() {
        if (recordIdentifier == null) {
            recordIdentifier = new ArrayList<RecordIdentifier>();
        }
        return this.recordIdentifier;
    }

}
