package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Signer and processor relations. For a given person, either his relation to a role, or a person should be present.
 * 
 * <p>Java class for SigAndProcRelation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SigAndProcRelation">
 *   &lt;complexContent>
 *     &lt;extension base="sigAndProcRelationTypeDef">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class SigAndProcRelation
    extends SigAndProcRelationTypeDef
{


}
