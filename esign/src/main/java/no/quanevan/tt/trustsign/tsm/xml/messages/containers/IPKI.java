/*
 * Contract for serializable PKI descriptions that name a vendor, expose their signer IDs and
 * render themselves to DOM.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface IPKI extends Serializable {
    
    public String getPKIVendor();
    
    public Element toXML(Document doc);
    
    public ArrayList<SignerID> getSignerIDs();

    public SignerID getSignerID();
    
    /**
     * The default builds a fresh empty list on each call, so items added to it are kept only if an
     * implementor overrides this method.
     */
    public default ArrayList<String> getCertificatePolicies() { return new ArrayList<String>(); };
    
}
