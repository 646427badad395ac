/*
 * Pairs the signer's certificate information with the signature information for one signature, and
 * maps both to and from an SDOSignature element. The constructor uses the first match of each
 * child tag.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SDOSignature implements Serializable
{
	private static final long serialVersionUID = -9010300358826496712L;
	private SignerCertificateInfo signerCertificateInfo = null;
	private SignatureInfo signatureInfo = null;

	public SDOSignature()
	{
		
	}
	
	public SDOSignature(Element element)
	{
		NodeList nl = element.getElementsByTagName("SignerCertificateInfo");
		if (nl.getLength() > 0)
			this.setSignerCertificateInfo(new SignerCertificateInfo((Element)nl.item(0)));
		
		nl = element.getElementsByTagName("SignatureInfo");
		if (nl.getLength() > 0)
			this.setSignatureInfo(new SignatureInfo((Element)nl.item(0)));
	}

	public Element toXML(Document doc)
	{
		Element root = doc.createElement("SDOSignature");
		
		if (null != getSignerCertificateInfo())
		{
			root.appendChild(getSignerCertificateInfo().toXML(doc));
		}
		// Signature info is written only when its signing time is positive. A time of 0 or less
		// leaves the SignatureInfo element out of the output, even though the object is kept.
		if (null != getSignatureInfo() && getSignatureInfo().getSigningTime() > 0L)
		{
			root.appendChild(getSignatureInfo().toXML(doc));			
		}
		// The document must already have a root node. A parent that appends the returned element
		// moves it from there.
		doc.getFirstChild().appendChild(root);		
		return root;
	}
	
	public SignerCertificateInfo getSignerCertificateInfo()
	{
		return signerCertificateInfo;
	}
	public void setSignerCertificateInfo(SignerCertificateInfo signerCertificateInfo)
	{
		this.signerCertificateInfo = signerCertificateInfo;
	}
	public SignatureInfo getSignatureInfo()
	{
		return signatureInfo;
	}
	public void setSignatureInfo(SignatureInfo signatureInfo)
	{
		this.signatureInfo = signatureInfo;
	}	
	
}
