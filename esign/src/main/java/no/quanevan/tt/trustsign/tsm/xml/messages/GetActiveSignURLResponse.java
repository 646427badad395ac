/*
 * Reply listing active signing processes, each built from and written back to XML by
 * ActiveSigningProcess. The constructor collects every ActiveSigningProcess element beneath the
 * first ActiveSigningProcesses element. toXML writes a HitCount followed by the processes, if
 * there are any. The list stays null until the constructor finds at least one process or one is
 * added, and getHitCount depends on that state.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.ActiveSigningProcess;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetActiveSignURLResponse extends BaseResponseMessage {

    private static final long serialVersionUID = -7950194902028574581L;

    /**
     * Nothing in this class assigns it, so while the list is null getHitCount returns 0.
     */
    private int hitCount = 0;
    private ArrayList<ActiveSigningProcess> activeSigningProcesses = null;

    public GetActiveSignURLResponse(){
        super();
        this.setType("GetActiveSignURLResponse");
    }

    public GetActiveSignURLResponse(Document doc) {
        super(doc);
        NodeList nl = doc.getElementsByTagName("ActiveSigningProcesses");
        if(nl.getLength() > 0){
            Element activateSigningProcessesElem = (Element)nl.item(0);
            // getElementsByTagName matches descendants at any depth, not just direct children.
            NodeList activateSigningProcessElements = activateSigningProcessesElem.getElementsByTagName("ActiveSigningProcess");
            if(activateSigningProcessElements.getLength() > 0){
                activeSigningProcesses = new ArrayList<ActiveSigningProcess>();
                for(int i = 0; i < activateSigningProcessElements.getLength(); i++){
                    Element currStep = (Element)activateSigningProcessElements.item(i);
                    activeSigningProcesses.add(new ActiveSigningProcess(currStep));
                }
            }
        }

    }

    public Document toXML(){
        Document doc = super.toXML();

        Element root = toXMLHeader("GetActiveSignURLResponse", doc);

        // HitCount is always written, e.g. "0" for an empty response and "3" after three processes
        // were added; the constructor does not read it back.
        Element childElement = doc.createElement("HitCount");
        childElement.appendChild(doc.createTextNode("" + this.getHitCount()));
        root.appendChild(childElement);
        
        if(null != activeSigningProcesses && !activeSigningProcesses.isEmpty()){
            Element asps = doc.createElement("ActiveSigningProcesses");
            for(int i = 0; i < activeSigningProcesses.size(); i++){
                ActiveSigningProcess curr = activeSigningProcesses.get(i);
                asps.appendChild(curr.toXML(doc));
            }
            root.appendChild(asps);
        }

        doc.getFirstChild().appendChild(root);
        return doc;
    }

    /**
     * Counts the list whenever one exists, so an empty non-null list passed to
     * setActiveSigningProcesses gives 0 here.
     */
    public int getHitCount() {
        if(null == activeSigningProcesses)
            return hitCount;
        return activeSigningProcesses.size();
    }

    public boolean isTransactional() {
        return false;
    }


    public ArrayList<ActiveSigningProcess> getActiveSigningProcesses() {
        return activeSigningProcesses;
    }

    /**
     * Keeps the given list object itself, so later changes made by the caller show up in
     * getHitCount and toXML.
     */
    public void setActiveSigningProcesses(ArrayList<ActiveSigningProcess> activeSigningProcesses) {
        this.activeSigningProcesses = activeSigningProcesses;
    }

    /**
     * Creates the list on first use, so the first call switches getHitCount from the field value
     * to the list size of 1.
     */
    public void addActivetSigningProcess(ActiveSigningProcess asp) {
        if(null == activeSigningProcesses)
            activeSigningProcesses = new ArrayList<ActiveSigningProcess>();
        activeSigningProcesses.add(asp);
    }

}
