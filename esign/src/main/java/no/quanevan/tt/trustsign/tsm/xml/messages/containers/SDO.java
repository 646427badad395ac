/*
 * Models an SDO: a list of signatures, an optional seal signature, an optional signature over
 * custom properties, base64 signed data text, metadata name/value pairs and custom properties. The
 * element constructor builds each part from its wrapper tag and the nested SDOSignature,
 * NameValuePair or Property elements. toXML writes the parts back in the same wrappers and in that
 * order. Each part stays null until its tag is read or a setter or add method runs, and toXML
 * leaves out any part that is null or empty.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Defines the SDO element in xml documents.
 */

public class SDO implements Serializable
{
	private static final long serialVersionUID = -5072361726615698930L;

	private ArrayList<SDOSignature> sdoSignatures = null;
	private SDOSignature sealSignature = null;
	private SDOSignature customPropertySignature = null;
	private String b64SignedData = null;

	private ArrayList<NameValuePair> metaDataNVPs = null;
	private ArrayList<Property> customProperties = null;
	
	public SDO()
	{

	}
	
	public SDO(Element element)
	{
		// Finding the SDOSignatures tag creates the list even when it contains no SDOSignature, so
		// the field is then empty rather than null.
		NodeList nl = element.getElementsByTagName("SDOSignatures");
		if (null != nl && nl.getLength() > 0)
		{
			sdoSignatures = new ArrayList<SDOSignature>();
			Element sdosignaturesElem = (Element)nl.item(0);
			// Searching only inside the first SDOSignatures element keeps out signatures under the
			// seal and custom-property wrappers, as long as those wrappers sit outside it.
			nl = sdosignaturesElem.getElementsByTagName("SDOSignature");			
			if (null != nl && nl.getLength() > 0)
			{
				for (int i = 0; i < nl.getLength(); i++)
				{
					sdoSignatures.add(new SDOSignature((Element)nl.item(i)));
				}				
			}
		}
		nl = element.getElementsByTagName("SDOSealSignature");
		if (null != nl && nl.getLength() > 0)
		{
			Element sdosealsignatureElem = (Element)nl.item(0);
			nl = sdosealsignatureElem.getElementsByTagName("SDOSignature");
			if (null != nl && nl.getLength() > 0)
			{
				// Only the first SDOSignature under the seal wrapper is used; any others are
				// ignored.
				this.sealSignature = new SDOSignature((Element)nl.item(0));
			}
		}
		
		nl = element.getElementsByTagName("CustomPropertySignature");
		if (null != nl && nl.getLength() > 0)
		{
			Element customPropertysignatureElem = (Element)nl.item(0);
			nl = customPropertysignatureElem.getElementsByTagName("SDOSignature");
			if (null != nl && nl.getLength() > 0)
			{
				this.customPropertySignature = new SDOSignature((Element)nl.item(0));
			}
		}		
		
		nl = element.getElementsByTagName("SignedData");
		// The text comes from the first SignedData tag anywhere below the element; an empty one
		// leaves the field null.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
			this.setB64SignedData(nl.item(0).getFirstChild().getNodeValue());

		
		// get metadata
		nl = element.getElementsByTagName("MetaData");		
		if (nl.getLength() > 0)			
		{
			metaDataNVPs = new ArrayList<NameValuePair>();		
			// Only NameValuePair elements inside the first MetaData element are read. A MetaData
			// with none still gives an empty, non-null list.
			NodeList childs = ((Element)nl.item(0)).getElementsByTagName("NameValuePair");
			for (int i=0; i<childs.getLength(); i++)
			{
				NameValuePair nvp = new NameValuePair((Element)childs.item(i));
				metaDataNVPs.add(nvp);
			}
		}

		// get custom properties
		nl = element.getElementsByTagName("CustomProperties");
		if (nl.getLength() > 0)
		{
			customProperties = new ArrayList<Property>();
			NodeList childs = ((Element)nl.item(0)).getElementsByTagName("Property");
			for (int i=0; i<childs.getLength(); i++)
			{
				customProperties.add(new Property((Element)childs.item(i)));
			}
		}

	}
	public Element toXML(Document doc)
	{
		Element root = doc.createElement("SDO");

		// Null and empty lists are treated alike, so an empty list read from XML is not written
		// back as an empty wrapper.
		if(null != sdoSignatures && !sdoSignatures.isEmpty())
		{
			Element sdoSignaturesElement = doc.createElement("SDOSignatures");
			
			for (int i = 0; i < sdoSignatures.size(); i++)
			{
				// Each child's toXML first hangs its element under the document's first child;
				// appending it here moves it into the wrapper.
				sdoSignaturesElement.appendChild(sdoSignatures.get(i).toXML(doc));
			}
			root.appendChild(sdoSignaturesElement);
			
		}
		if(null != getSealSignature())
		{
			Element sdoSignaturesElement = doc.createElement("SDOSealSignature");
			sdoSignaturesElement.appendChild(getSealSignature().toXML(doc));
			root.appendChild(sdoSignaturesElement);			
		}		
		if(null != getCustomPropertySignature())
		{
			Element customProertySignaturesElement = doc.createElement("CustomPropertySignature");
			customProertySignaturesElement.appendChild(getCustomPropertySignature().toXML(doc));
			root.appendChild(customProertySignaturesElement);			
		}
		if(null != getB64SignedData())
		{
			Element childElement = doc.createElement("SignedData");
			childElement.appendChild(doc.createTextNode(getB64SignedData()));
			root.appendChild(childElement);
		}
		
		if(null != metaDataNVPs && metaDataNVPs.size() > 0)			
		{
			Element metadataElement = doc.createElement("MetaData");			
			for (int i=0; i<metaDataNVPs.size(); i++)
			{
				NameValuePair nvpair = metaDataNVPs.get(i);
				metadataElement.appendChild(nvpair.toXML(doc));
			}
			root.appendChild(metadataElement);
		}

		if(null != customProperties && customProperties.size() > 0)			
		{
			Element customPropertiesElement = doc.createElement("CustomProperties");			
			for (int i=0; i<customProperties.size(); i++)
			{
				Property props = customProperties.get(i);
				customPropertiesElement.appendChild(props.toXML(doc));
			}
			root.appendChild(customPropertiesElement);
		}		
		
		// Needs a document that already has a root node, or this throws NullPointerException.
		doc.getFirstChild().appendChild(root);		
		return root;
	}

	public void addSDOSignature(SDOSignature sdoSig)
	{
		// The list is created even when sdoSig is null. The null is not added, so the getter then
		// returns an empty list rather than null.
		if (null == sdoSignatures)
			sdoSignatures = new ArrayList<SDOSignature>();
		if (null != sdoSig)
			sdoSignatures.add(sdoSig);
	}
	
	public void addMetaData(String key, String value)
	{
		if (null == metaDataNVPs)
			metaDataNVPs = new ArrayList<NameValuePair>();
		// A pair with a null key or a null value is dropped without notice.
		if (null != key && null != value)
			metaDataNVPs.add(new NameValuePair(key,value));		
	}	

	public ArrayList<SDOSignature> getSdoSignatures()
	{
		// Returns the list itself, or null if no signatures were ever read or added.
		return sdoSignatures;
	}

	public void setSdoSignatures(ArrayList<SDOSignature> sdoSignatures)
	{
		this.sdoSignatures = sdoSignatures;
	}

	public SDOSignature getSealSignature()
	{
		return sealSignature;
	}

	public void setSealSignature(SDOSignature sealSignature)
	{
		this.sealSignature = sealSignature;
	}

	public String getB64SignedData()
	{
		return b64SignedData;
	}

	public void setB64SignedData(String signedData)
	{
		this.b64SignedData = signedData;
	}

	public ArrayList<NameValuePair> getMetaDataNVPs()
	{
		return metaDataNVPs;
	}

	public void setMetaDataNVPs(ArrayList<NameValuePair> metaDataNVPs)
	{
		this.metaDataNVPs = metaDataNVPs;
	}
	public ArrayList<Property> getCustomProperties() {
		return customProperties;
	}
	public void setCustomProperties(ArrayList<Property> customProperties)
	{
		this.customProperties = customProperties;
	}

	public SDOSignature getCustomPropertySignature()
	{
		return customPropertySignature;
	}

	public void setCustomPropertySignature(SDOSignature customPropertySignature)
	{
		this.customPropertySignature = customPropertySignature;
	}
}
