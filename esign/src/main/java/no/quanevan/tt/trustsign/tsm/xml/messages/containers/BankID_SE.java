/*
 * Carries certificate policy strings and signer IDs for a BankIDSE element and converts them to
 * and from DOM; it has no SSN flag. The Element constructor collects every CertificatePolicy and
 * SignerID descendant. toXML writes the policies first, then the element each signer ID builds.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BankID_SE implements IPKI {

	private static final long serialVersionUID = 4423047143536904787L;

	private ArrayList<String> certificatePolicies = new ArrayList<String>();
	private ArrayList<SignerID> signerIDs = new ArrayList<SignerID>();

	public BankID_SE() {
		;
	}
	
	// Constructor that parses the XML element
	public BankID_SE(Element element) {
		NodeList nl = element.getElementsByTagName("CertificatePolicy");
		if (null != nl && nl.getLength() > 0) {
			for (int i = 0; i < nl.getLength(); i++) {
				// Every CertificatePolicy element found must have a child node, because its first
				// child is read directly for the value.
				addCertificatePolicy((nl.item(i)).getFirstChild().getNodeValue());
			}
		}
		
		nl = element.getElementsByTagName("SignerID");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			for (int i = 0; i < nl.getLength(); i++) {
				addSignerID(new SignerID((Element)nl.item(i)));
			}
		}
	}
	
	public Element toXML(Document doc) {
		// The tag is BankIDSE, without the underscore in the class name, and it matches the string
		// getPKIVendor returns.
		Element root = doc.createElement("BankIDSE");
		
		if (!getCertificatePolicies().isEmpty()) {
			for (int i = 0; i < getCertificatePolicies().size(); i++) {
				Element childElement =  doc.createElement("CertificatePolicy");
				childElement.appendChild(doc.createTextNode(getCertificatePolicies().get(i)));
				root.appendChild(childElement);
			}
		}
		
		for (int i = 0; i < signerIDs.size(); i++) {
			root.appendChild(signerIDs.get(i).toXML(doc));
		}
		
		// Requires doc to have a first child; the element is attached there and also returned.
		doc.getFirstChild().appendChild(root);
		return root;
	}

	public ArrayList<String> getCertificatePolicies() {
		return certificatePolicies;
	}
	
	public void addCertificatePolicy(String certificatePolicy) {
		certificatePolicies.add(certificatePolicy);
	}

	public ArrayList<SignerID> getSignerIDs() {
		return signerIDs;
	}
	
	public void addSignerID(SignerID signerId) {
		signerIDs.add(signerId);
	}
	
	public SignerID getSignerID() {
		if (signerIDs.size() > 0) {
			return signerIDs.get(0);
		} else {
			return null;
		}
	}

	public void setSignerID(SignerID signerID) {
		signerIDs.clear();
		signerIDs.add(signerID);
	}

	public String getPKIVendor() {
		return "BankIDSE";
	}
}
