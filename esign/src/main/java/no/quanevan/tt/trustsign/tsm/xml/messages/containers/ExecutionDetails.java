/*
 * Holds how a signing order should run: a deadline, a display-process setting, whether one-time
 * URLs are generated, an ordered list of steps, archive settings and an output format. The Element
 * constructor reads each value from the first matching descendant, converts the deadline through
 * DateUtility, and builds Step and Archive objects from their elements. toXML writes them back in
 * the same order and delegates to Step.toXML and Archive.toXML. steps is null until parsing finds
 * a Step element or addStep or setSteps is called. toXML requires the target Document to have a
 * first child.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.statics.DisplayProcessInfo;
import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExecutionDetails implements Serializable 
{
    private static final long serialVersionUID = 4592915885416823215L;
    //OrderDeadline, DisplayProcessInfo, GenerateOneTimeURLs, Steps, Archive, OutputFormat 
    
    private Date orderDeadline = null;
    /**
     * Starts at the DisplayProcessInfo.NO constant instead of null like the other fields. toXML
     * writes it whenever it is non-null.
     */
    private String displayProcessInfo = DisplayProcessInfo.NO;
    private boolean generateOneTimeURLs = false;
    private ArrayList<Step>steps = null;
    private Archive archive = null;
    private String outputFormat = null;
    
    public ExecutionDetails(){}
    
    /**
     * Parsing xml
     * @param element
     */
    public ExecutionDetails(Element element)
    {
        //order deadline
        NodeList nl = element.getElementsByTagName("OrderDeadline");
        // The text is converted with DateUtility.XMLToDate, and the result is stored as is; toXML
        // converts it back with DateUtility.DateToXML.
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setOrderDeadline(DateUtility.XMLToDate(nl.item(0).getFirstChild().getNodeValue()));
        
        //display process info
        nl = element.getElementsByTagName("DisplayProcessInfo");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setDisplayProcessInfo(nl.item(0).getFirstChild().getNodeValue());
        
        //generate one time urls
        nl = element.getElementsByTagName("GenerateOneTimeURLs");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
        {
            String generateOTU = nl.item(0).getFirstChild().getNodeValue();
            // Any casing of "true" enables the flag. Every other value, such as "yes" or "1",
            // leaves it false.
            if("true".equalsIgnoreCase(generateOTU))
                setGenerateOneTimeURLs(true);
        }
        
        //steps
        nl = element.getElementsByTagName("Steps");
        if(nl.getLength()>0)
        {
            Element stepsELem = (Element)nl.item(0);
            // Step elements are collected at any depth below the first Steps element, in document
            // order, so the list order follows the XML.
            NodeList stepElements = stepsELem.getElementsByTagName("Step");
            // With no Step elements, steps stays null rather than becoming an empty list.
            if(stepElements.getLength()>0)
            {
                steps  = new ArrayList<Step>();
                for(int i = 0; i < stepElements.getLength(); i++)
                {
                    Element currStep = (Element)stepElements.item(i);
                    steps.add(new Step(currStep));
                }
            }
        }
        
        //archive
        nl = element.getElementsByTagName("Archive");
        // An Archive is built even from an empty element, since no first-child check is made here.
        if(nl.getLength()>0)
            setArchive(new Archive((Element)nl.item(0)));
        
        //output format
        nl = element.getElementsByTagName("OutputFormat");
        if(nl.getLength()>0 && nl.item(0).getFirstChild()!=null)
            setOutputFormat(nl.item(0).getFirstChild().getNodeValue());
        
    }
    
    /**
     * Creates xml
     * @param doc
     * @return
     */
    public Element toXML(Document doc)
    {
        Element childElement = null;
        Element root = doc.createElement("ExecutionDetails");
        
        if(null != this.getOrderDeadline())
        {
            childElement = doc.createElement("OrderDeadline");
            childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getOrderDeadline())));
            root.appendChild(childElement);
        }
        
        if(null != this.getDisplayProcessInfo())
        {
            childElement = doc.createElement("DisplayProcessInfo");
            childElement.appendChild(doc.createTextNode(this.getDisplayProcessInfo()));
            root.appendChild(childElement);
        }
        
        // Only a true flag is written. False is expressed by omitting the element, which parses
        // back to false.
        if(generateOneTimeURLs())
        {
            Element gotuElement = doc.createElement("GenerateOneTimeURLs");
            gotuElement.appendChild(doc.createTextNode("true"));
            root.appendChild(gotuElement);
        }
        
        // Null and empty lists both produce no Steps element, so parsing that output gives null
        // steps.
        if(null != this.getSteps() && !this.getSteps().isEmpty())
        {
            Element stepsElement = doc.createElement("Steps");
            for(int i = 0; i < this.getSteps().size(); i++)
            {
                Step curStep = (Step)this.getSteps().get(i);
                stepsElement.appendChild(curStep.toXML(doc));
            }
            root.appendChild(stepsElement);
        }
                
        if(null != this.getArchive())
        {
            root.appendChild(this.getArchive().toXML(doc));
        }
        
        if(null != this.getOutputFormat())
        {
            childElement = doc.createElement("OutputFormat");
            childElement.appendChild(doc.createTextNode(this.getOutputFormat()));
            root.appendChild(childElement);
        }
        
        // Attaches the root to the document's first child, which must exist, and also returns it.
        doc.getFirstChild().appendChild(root);
        return root;
    }

    //getters and setters below
    public Date getOrderDeadline()
    {
        return orderDeadline;
    }
    
    public void setOrderDeadline(Date orderDeadline)
    {
        this.orderDeadline = orderDeadline;
    }
    
    public String getDisplayProcessInfo()
    {
        return displayProcessInfo;
    }
    
    public void setDisplayProcessInfo(String displayProcessInfo)
    {
        this.displayProcessInfo = displayProcessInfo;
    }
    
    /**
     * This boolean getter has no is or get prefix; toXML reads the flag through it.
     */
    public boolean generateOneTimeURLs()
    {
        return generateOneTimeURLs;
    }
    
    public void setGenerateOneTimeURLs(boolean generateOneTimeURLs)
    {
        this.generateOneTimeURLs = generateOneTimeURLs;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object; it
     * may be null.
     */
    public ArrayList<Step> getSteps()
    {
        return steps;
    }

    public void setSteps(ArrayList<Step> steps)
    {
        this.steps = steps;
    }
    
    public void addStep(Step s)
    {
        // The list is created on first use, so steps can be added one at a time to a freshly
        // constructed object.
        if(null == this.steps)
            steps = new ArrayList<Step>();
        steps.add(s);
    }

    public Archive getArchive()
    {
        return archive;
    }

    public void setArchive(Archive archive)
    {
        this.archive = archive;
    }

    public String getOutputFormat()
    {
        return outputFormat;
    }

    public void setOutputFormat(String outputFormat)
    {
        this.outputFormat = outputFormat;
    }
    
}
