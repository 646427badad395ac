/*
 * Response for GetShadowRegRecords with a required RecordCount followed by an optional RecordList.
 */
package no.quanevan.trust.b2b.xmlapi.message.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetShadowRegRecordsResponseTypeDef", propOrder = {
    "recordCount",
    "recordList"
})
public class GetShadowRegRecordsResponseTypeDef {

    // BigInteger mapped to xs:nonNegativeInteger has no upper bound; the setter does not reject
    // negatives, which only schema validation would catch, and nothing here ties the count to the
    // list size.
    @XmlElement(name = "RecordCount", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger recordCount;
    @XmlElement(name = "RecordList")
    protected RecordList recordList;

    public BigInteger getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(BigInteger value) {
        this.recordCount = value;
    }

    public RecordList getRecordList() {
        return recordList;
    }

    public void setRecordList(RecordList value) {
        this.recordList = value;
    }

}
