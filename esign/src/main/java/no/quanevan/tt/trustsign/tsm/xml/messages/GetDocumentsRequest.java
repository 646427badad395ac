/*
 * Request for a stored document by local reference, with flags that choose whether the document,
 * the SDO (whole or partial) and signature properties are returned. The Document constructor only
 * ever switches flags on: each starts false and becomes true when its element holds accepted text.
 * toXML writes the reference if it is set. It always writes ReturnDocument, and ReturnSDO with its
 * returnPartial attribute. It writes IncludeSignatureProperties only when that flag is true.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetDocumentsRequest extends BaseRequestMessage {
    private static final long serialVersionUID = 3864436022760762923L;

    private String localDocumentReference = null;
    /**
     * All three flags default to false, and toXML always writes them, whether or not they were
     * parsed.
     */
    private boolean returnDocument = false;
    private boolean returnSDO = false;
    private boolean returnPartialSDO = false;

    public GetDocumentsRequest(){
    }

    public GetDocumentsRequest(Document doc) {
        super("GetDocuments",doc);

        this.setType("GetDocuments");

        NodeList nl = doc.getElementsByTagName("LocalDocumentReference");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setLocalDocumentReference(nl.item(0).getFirstChild().getNodeValue());

        // Only "true" in any case counts here; "1" leaves returnDocument false, unlike
        // IncludeSignatureProperties below.
        nl = doc.getElementsByTagName("ReturnDocument");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
            String returnDoc = nl.item(0).getFirstChild().getNodeValue();
            if("true".equalsIgnoreCase(returnDoc))
                this.setReturnDocument(true);
        }

        nl = doc.getElementsByTagName("ReturnSDO");
        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
            Element returnSDOElement = (Element)(nl.item(0));
            // This local shadows the returnSDO field, so the field changes only through
            // setReturnSDO.
            String returnSDO = returnSDOElement.getFirstChild().getNodeValue();
            if("true".equalsIgnoreCase(returnSDO))
                this.setReturnSDO(true);

            // The attribute is read only when ReturnSDO has a child node. DOM getAttribute yields
            // an empty string when the attribute is missing, which leaves returnPartialSDO false.
            String returnPartial = returnSDOElement.getAttribute("returnPartial");
            if("true".equalsIgnoreCase(returnPartial))
                this.setReturnPartialSDO(true);
        }

        // Accepts "true" in any case or "1"; any other value keeps the default of false.
        NodeList includeSignatureProperties = doc.getElementsByTagName("IncludeSignatureProperties");
        if(null != includeSignatureProperties && includeSignatureProperties.getLength() > 0 && includeSignatureProperties.item(0).getFirstChild() != null){
            String includeSignaturePropertiesStr = includeSignatureProperties.item(0).getFirstChild().getNodeValue();
            if("true".equalsIgnoreCase(includeSignaturePropertiesStr) || "1".equals(includeSignaturePropertiesStr)){
                this.setIncludeSignatureProperties(true);
            }
        }
    }

    public Document toXML() {
        Document doc = super.toXML();

        Element root = toXMLHeader("GetDocuments", doc);

        if(null != this.getLocalDocumentReference()){
            Element childElement = doc.createElement("LocalDocumentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalDocumentReference()));
            root.appendChild(childElement);
        }

        Element retDocElement = doc.createElement("ReturnDocument");
        String retdoc = "false";
        if(this.returnDocument) retdoc = "true";
        retDocElement.appendChild(doc.createTextNode(retdoc));
        root.appendChild(retDocElement);

        // The text and the attribute are independent: returnSDO false with returnPartialSDO true
        // writes <ReturnSDO returnPartial="true">false</ReturnSDO>.
        Element retSDOElement = doc.createElement("ReturnSDO");
        String retsdo = "false";
        if(this.returnSDO) retsdo = "true";
        retSDOElement.appendChild(doc.createTextNode(retsdo));

        String retsdopart = "false";
        if(this.returnPartialSDO) retsdopart = "true";
        retSDOElement.setAttribute("returnPartial", retsdopart);
        root.appendChild(retSDOElement);

        // Omitted when false, so a parser sees the element as absent and keeps its false default.
        if(this.getIncludeSignatureProperties()){
            Element incCustomPropElement = doc.createElement("IncludeSignatureProperties");
            incCustomPropElement.appendChild(doc.createTextNode(this.includeSignatureProperties ?  "true" : "false"));
            root.appendChild(incCustomPropElement);
        }

        doc.getFirstChild().appendChild(root);
        return doc;
    }

    public boolean isTransactional() {
        return false;
    }

    public String getLocalDocumentReference() {
        return localDocumentReference;
    }

    public void setLocalDocumentReference(String localDocumentReference) {
        this.localDocumentReference = localDocumentReference;
    }

    public boolean returnDocument() {
        return returnDocument;
    }

    public void setReturnDocument(boolean returnDocument) {
        this.returnDocument = returnDocument;
    }

    public boolean returnSDO() {
        return returnSDO;
    }

    public void setReturnSDO(boolean returnSDO) {
        this.returnSDO = returnSDO;
    }

    public boolean returnPartialSDO() {
        return returnPartialSDO;
    }

    public void setReturnPartialSDO(boolean returnPartialSDO) {
        this.returnPartialSDO = returnPartialSDO;
    }

    /**
     * Defines whether signature properties should be included or not
     */
    private boolean includeSignatureProperties;

    public boolean getIncludeSignatureProperties()
	{
		return this.includeSignatureProperties;
    }

	public void setIncludeSignatureProperties(boolean includeSignatureProperties)
	{
		this.includeSignatureProperties = includeSignatureProperties;
    }


}
