/**
 * Puts this package's JAXB-mapped elements in the namespace given here, including locally declared
 * child elements.
 */
@XmlSchema(namespace = "http://www.quamera.eu/esec/trustb2b/2011/10/tb2b#", elementFormDefault = XmlNsForm.QUALIFIED)
package no.quanevan.trust.b2b.xmlapi.message.generated;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
