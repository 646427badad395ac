/*
 * Wraps an optional archive definitions block in a PostProcessing element. It reads the block from
 * the first ArchiveDefinitions descendant and writes it back only when it is set. toXML also hangs
 * the new element under the document's first child, which must exist.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PostProcessing
{
	private ArchiveDefinitions archiveDefs = null;
	
	public PostProcessing()
	{
		
	}
	public PostProcessing(Element item)
	{
		NodeList nl = item.getElementsByTagName("ArchiveDefinitions");
		if (nl != null && nl.getLength() > 0)
			this.archiveDefs = new ArchiveDefinitions((Element)nl.item(0));
	}
	public Element toXML(Document doc)
	{
		Element root = doc.createElement("PostProcessing");
		
		if (getArchiveDefs() != null)
		{
			Element childElement = getArchiveDefs().toXML(doc);
			root.appendChild(childElement);			
		}
		
		doc.getFirstChild().appendChild(root);		
		return root;
	}

	public ArchiveDefinitions getArchiveDefs()
	{
		return archiveDefs;
	}

	public void setArchiveDefs(ArchiveDefinitions archiveDefs)
	{
		this.archiveDefs = archiveDefs;
	}		
}
