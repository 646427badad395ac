/*
 * Describes a Nets PKI setting as a list of Authentication entries. Signer IDs are not parsed
 * directly; they are gathered from those entries the first time they are requested.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Nets implements IPKI {

    private static final long serialVersionUID = 8102835361981948839L;
    
    private ArrayList<Authentication> authentications = new ArrayList<Authentication>();
    private ArrayList<SignerID> signerIDs = new ArrayList<SignerID>();
    /**
     * Set once the signer IDs have been merged from the authentications, so that repeated calls do
     * not append the same IDs again.
     */
    private boolean signersPopulated = false;

    public Nets() {

    }

    public Nets(Element element) {
        
       
        NodeList nl = element.getElementsByTagName("Authentication");
        
        // Entries are parsed only when the first Authentication element has a child node. In that
        // case every matching descendant is parsed, in document order.
        if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
            for (int i = 0; i < nl.getLength(); i++) {
                addAuthentication(new Authentication((Element)nl.item(i)));
            }
        }
    }
    
    public Element toXML(Document doc) {

        Element root = doc.createElement("Nets");

        for(int i = 0; i < authentications.size(); i++) {
            root.appendChild(authentications.get(i).toXML(doc));
        }

        doc.getFirstChild().appendChild(root);

        return root;
    }
    
    public ArrayList<Authentication> getAuthentications() {
        return authentications;
    }

    public void addAuthentication(Authentication authentication) {
        authentications.add(authentication);
    }

    /**
     * Merges each authentication's non-null signer ID list, and only when at least one
     * authentication exists. With no authentications the flag stays false and an empty list is
     * returned.
     */
    public ArrayList<SignerID> getSignerIDs() {

        if (!signersPopulated && authentications.size() > 0) {
            for (Authentication a : authentications) {

                if (a.getSignerIDs() != null) {
                    this.signerIDs.addAll(a.getSignerIDs());
                }

            }
            signersPopulated = true;
        }

        return signerIDs;
    }

    /**
     * Calls getSignerIDs first so that the merge has run before the first entry is read.
     */
    public SignerID getSignerID() {
        if (getSignerIDs().size() > 0) {
            return signerIDs.get(0);
        } else {
            return null;
        }
    }

    public String getPKIVendor() {
        return "Nets";
    }
}
