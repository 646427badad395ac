/*
 * Holds the SDO entries returned for a GetSDODetails request. The Document constructor turns each
 * SDO element inside the first SDOList into an SDO object. toXML writes a NumberOfSDOsInList count
 * followed by an SDOList that each SDO fills through its own toXML.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.util.ArrayList;

import no.quanevan.tt.trustsign.tsm.xml.messages.containers.SDO;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSDODetailsResponse extends BaseResponseMessage {
	private static final long serialVersionUID = -3871933734458193469L;
	/**
	 * Stays null when the parsed document has no SDOList or no SDO entries; addSDO creates it on
	 * first use.
	 */
	private ArrayList<SDO> sdos = null;

    public GetSDODetailsResponse() {
        setType("GetSDODetailsResponse");
    }

    public GetSDODetailsResponse(final Document doc) {
        super(doc);
        setType("GetSDODetailsResponse");
        NodeList nl;
	    nl = doc.getElementsByTagName("SDOList");
	    if(nl.getLength() > 0) {
	      Element sdolistElem = (Element)nl.item(0);
	      // getElementsByTagName matches SDO elements at any depth below SDOList, not only direct
	      // children.
	      NodeList sdoElements = sdolistElem.getElementsByTagName("SDO");
	      if((null != sdoElements) && (sdoElements.getLength() >0)) {
	        sdos = new ArrayList<SDO>();
	        for(int i=0;i<sdoElements.getLength();i++)
	          sdos.add(new SDO((Element)sdoElements.item(i)));
	      }
	    }
    }

	@Override
    /*
    * Returns an XML structure that can be serialized to a String
    */
	public Document toXML() {
		Document doc = super.toXML();
	    Element root = toXMLHeader("GetSDODetailsResponse", doc);
  
        Element childElement;
	    // Always written and taken from the list, never from a parsed count: three SDOs give "3",
	    // a null list "0".
	    childElement = doc.createElement("NumberOfSDOsInList");
	    childElement.appendChild(doc.createTextNode(""+getNumberOfSDOsInList()));
	    root.appendChild(childElement);

	    if((sdos != null) && (!sdos.isEmpty())) {
	      Element sdoListElem = doc.createElement("SDOList");
	      for(int i=0;i<sdos.size();i++)
	        sdoListElem.appendChild(sdos.get(i).toXML(doc));
	      root.appendChild(sdoListElem);
	    }
	    doc.getFirstChild().appendChild(root);
		return doc;
	}

	/*
	* The following section has getters and setters 
	*/
	@Override
	public boolean isTransactional() {
		return false;
	}

	/**
	 * A null list and an empty list both give 0.
	 */
	public int getNumberOfSDOsInList() {
	    if((null != sdos) && (!sdos.isEmpty()))
	      return sdos.size();
	    return 0;
	}
	
	public void addSDO(final SDO d) {
		if(null==this.sdos)
			this.sdos = new ArrayList<SDO>();
		this.sdos.add(d);
	}

	public ArrayList<SDO> getSdos() {
		return sdos;
	}

	public void setSdos(final ArrayList<SDO> sdos) {
		this.sdos = sdos;
	}

}
