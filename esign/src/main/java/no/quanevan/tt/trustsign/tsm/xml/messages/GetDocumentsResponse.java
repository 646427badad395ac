/*
 * Reply to a GetDocuments request with an order description, a status, a hit count and a list of
 * DocumentResult entries that each parse and write their own XML. The Document constructor reads
 * the first matching element of each kind anywhere in the document. It builds one DocumentResult
 * for each DocumentResult element under the first DocumentResults element. toXML writes the
 * description and status when set, always writes a SearchHits count, and writes the results when
 * there are any. The count it writes comes from the list, not from the value parsed or set.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.DocumentResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetDocumentsResponse extends BaseResponseMessage {
    private static final long serialVersionUID = 1215800567514771702L;
    private String OrderDescription = null;
    private String OrderStatus = null;

    /**
     * Holds a parsed or set value, but getSearchHits either overwrites it with the list size or
     * returns 0 without reading it.
     */
    private int searchHits = 0;
    private String statusNote = null;

    private ArrayList<DocumentResult> documentResults = null;

    public GetDocumentsResponse(){
        super();
        this.setType("GetDocumentsResponse");
    }

    public GetDocumentsResponse(Document doc){
        super(doc);
        // Set after super(doc), so this value replaces any type stored during the superclass
        // construction.
        this.setType("GetDocumentsResponse");

        NodeList nl = doc.getElementsByTagName("OrderDescription");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setOrderDescription(nl.item(0).getFirstChild().getNodeValue());

        nl = doc.getElementsByTagName("OrderStatus");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setOrderStatus(nl.item(0).getFirstChild().getNodeValue());

        nl = doc.getElementsByTagName("SearchHits");

        if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
            this.setSearchHits(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));

        nl = doc.getElementsByTagName("DocumentResults");

        if(nl.getLength() > 0) {
            Element docsElem = (Element)nl.item(0);

            NodeList documentElements = docsElem.getElementsByTagName("DocumentResult");
            if(null != documentElements && documentElements.getLength() > 0){
                // The list is created only when at least one DocumentResult is found, so an empty
                // DocumentResults element leaves it null.
                documentResults = new ArrayList<DocumentResult>();
                for(int i = 0; i < documentElements.getLength(); i++){
                    documentResults.add(new DocumentResult((Element)documentElements.item(i)));
                }
            }

        }
    }

    public Document toXML(){
        Document doc = super.toXML();

        Element root = toXMLHeader("GetDocumentsResponse", doc);

        if(null != this.getOrderDescription()){
            Element childElement = doc.createElement("OrderDescription");
            childElement.appendChild(doc.createTextNode(this.getOrderDescription()));
            root.appendChild(childElement);
        }

        if(null != this.getOrderStatus()){
            Element childElement = doc.createElement("OrderStatus");
            childElement.appendChild(doc.createTextNode(this.getOrderStatus()));
            root.appendChild(childElement);
        }

        // Always written; with no results it reads "0" even if setSearchHits(5) was called.
        Element childElement = doc.createElement("SearchHits");
        childElement.appendChild(doc.createTextNode("" + this.getSearchHits()));
        root.appendChild(childElement);

        if(null != documentResults && !documentResults.isEmpty()){
            Element documentsElem = doc.createElement("DocumentResults");
            for(int i = 0; i < documentResults.size(); i++){
                documentsElem.appendChild(documentResults.get(i).toXML(doc));
            }
            root.appendChild(documentsElem);
        }

        doc.getFirstChild().appendChild(root);
        return doc;
    }

    /**
     * Example: with two results added it returns 2 and stores 2 in searchHits; a parsed SearchHits
     * of 7 with no DocumentResult elements returns 0.
     */
    public int getSearchHits() {
        if(null != documentResults && !documentResults.isEmpty()){
            searchHits  = documentResults.size();
            return searchHits;
        }
        return 0;
    }

    public void setSearchHits(int searchHits) {
        this.searchHits = searchHits;
    }

    /**
     * Creates the list on first use, and getSearchHits then counts from that list.
     */
    public void addDocumentResult(DocumentResult d){
        if(null == documentResults)
            documentResults = new ArrayList<DocumentResult>();
        documentResults.add(d);
    }

    @Override
    public boolean isTransactional() {
        return false;
    }

    public String getOrderDescription() {
        return OrderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        OrderDescription = orderDescription;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }
}
