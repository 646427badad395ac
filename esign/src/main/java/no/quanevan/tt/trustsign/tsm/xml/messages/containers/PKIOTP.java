/*
 * Holds PKI-OTP signing settings (certificate policies, signer IDs, an OTP provider and a
 * certificate CN and SN) and converts them to and from a DOM element. The element constructor
 * reads back the tags that toXML writes, so both sides must use the same tag names. The lists
 * start empty and grow through the add methods. The three strings stay null unless set.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PKIOTP implements IPKI
{
	private static final long serialVersionUID = -4987059431980784458L;
	
	private ArrayList<String> certificatePolicies = new ArrayList<String>();
	private ArrayList<SignerID> signerIDs = new ArrayList<SignerID>();
	private String otpProvider = null;
	private String certCN = null;
	private String certSN = null;
	
	public PKIOTP()
	{
		
	}
	public PKIOTP(Element element)
	{
		// getElementsByTagName matches descendants at any depth, so a CertificatePolicy nested
		// deeper below the element is also read. A policy element with no child node is skipped.
		NodeList nl = element.getElementsByTagName("CertificatePolicy");
		if (null != nl && nl.getLength() > 0)
		{
			for (int i = 0; i < nl.getLength(); i++)
			{
				if (nl.item(i).getFirstChild() != null)
					this.addCertificatePolicy(nl.item(i).getFirstChild().getNodeValue());
			}			
		}
		
		nl = element.getElementsByTagName("SignerID");
		// Only the first SignerID is checked for a child node. If it is empty, no SignerID is read
		// at all; if it is not, later empty ones are still passed to the SignerID constructor.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			for (int i = 0; i < nl.getLength(); i++)
		{
				this.addSignerID(new SignerID((Element)nl.item(i)));
		}
		
		// For each single-valued tag only the first match is used, and an empty element leaves the
		// field null.
		nl = element.getElementsByTagName("OTP-Provider");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setOtpProvider(nl.item(0).getFirstChild().getNodeValue());

		nl = element.getElementsByTagName("CertCN");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setCertCN(nl.item(0).getFirstChild().getNodeValue());
		
		nl = element.getElementsByTagName("CertSN");
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setCertSN(nl.item(0).getFirstChild().getNodeValue());		
		
	}
	
	@Override
	public Element toXML(Document doc)
	{
		// Children are written in a fixed order: policies, signer IDs, then OTP-Provider, CertCN
		// and CertSN, each string only when it is not null.
		Element root = doc.createElement("PKI-OTP");
		
		if (!getCertificatePolicies().isEmpty())
		{
			for (int i=0; i < getCertificatePolicies().size(); i++)
			{
				Element childElement = doc.createElement("CertificatePolicy");
				childElement.appendChild(doc.createTextNode(getCertificatePolicies().get(i)));
				root.appendChild(childElement);					
			}
		}
		
		for (int i=0; i < signerIDs.size(); i++)
		{
			root.appendChild(signerIDs.get(i).toXML(doc));					
		}
		
		if (null != getOtpProvider())
		{
			Element newChild = doc.createElement("OTP-Provider");
			newChild.appendChild(doc.createTextNode(getOtpProvider()));
			root.appendChild(newChild);
		}
		
		if (null != getCertCN())
		{
			Element newChild = doc.createElement("CertCN");
			newChild.appendChild(doc.createTextNode(getCertCN()));
			root.appendChild(newChild);
		}

		if (null != getCertSN())
		{
			Element newChild = doc.createElement("CertSN");
			newChild.appendChild(doc.createTextNode(getCertSN()));
			root.appendChild(newChild);
		}		
		
		// The new element is first hung under the document's first child, which must exist or this
		// throws NullPointerException. A caller that then appends the returned element elsewhere
		// moves it, since a DOM node has only one parent.
		doc.getFirstChild().appendChild(root);		
		return root;
	}
	@Override
	public ArrayList<String> getCertificatePolicies()
	{
		// Returns the list itself rather than a copy, so a caller's changes to it appear in later
		// toXML output.
		return this.certificatePolicies;
	}
	public void addCertificatePolicy(String certificatePolicy)
	{
		this.certificatePolicies.add(certificatePolicy);
	}
	
	@Override
	public ArrayList<SignerID> getSignerIDs()
	{
		return this.signerIDs;
	}
	public void addSignerID(SignerID signerId)
	{
		this.signerIDs.add(signerId);
	}	
	@Override
	public SignerID getSignerID()
	{
		// Returns the first signer ID, or null when none was added.
		if (signerIDs.size() > 0)
			return this.signerIDs.get(0);
		return null;
	}
	
	public void setSignerID(SignerID signerID){
		// Replaces all earlier signer IDs with a one-element list; a null argument is stored as
		// that element.
		this.signerIDs.clear();
		this.signerIDs.add(signerID);

	}
	
	@Override
	public String getPKIVendor()
	{
		// Fixed name matching the root tag that toXML writes.
		return "PKI-OTP";
	}
	public String getOtpProvider()
	{
		return otpProvider;
	}
	
	public void setOtpProvider(String otpProvider){
		this.otpProvider = otpProvider;
	}

	public String getCertCN(){
		return certCN;
	}
	
	public void setCertCN(String certCN){
		this.certCN = certCN;
	}

	public String getCertSN(){
		return certSN;
	}
	
	public void setCertSN(String certSN){
		this.certSN = certSN;
	}	
}
