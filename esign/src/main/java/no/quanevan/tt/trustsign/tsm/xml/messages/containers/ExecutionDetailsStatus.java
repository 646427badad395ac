/*
 * Holds the status of each step of an execution as a list of StepStatus objects and maps it to and
 * from an ExecutionDetailsStatus element with a StepStatuses wrapper. Parsing builds one
 * StepStatus for each StepStatus element found under the first StepStatuses element. toXML appends
 * each StepStatus.toXML result to a new wrapper and attaches the root to the document's first
 * child.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExecutionDetailsStatus implements Serializable
{
    private static final long serialVersionUID = 1763592278128813934L;
    // stepstatuses
    private ArrayList<StepStatus> stepStatuses = null;

    public ExecutionDetailsStatus()
    {
    }

    /**
     * Parsing xml
     * 
     * @param element
     */
    public ExecutionDetailsStatus(Element element)
    {
        // steps
        NodeList nl = element.getElementsByTagName("StepStatuses");
        // StepStatus elements are gathered at any depth under the first StepStatuses, in document
        // order. If none exist, the list stays null rather than empty.
        if (nl.getLength() > 0)
        {
            Element stepsELem = (Element) nl.item(0);
            NodeList stepElements = stepsELem.getElementsByTagName("StepStatus");
            if (stepElements.getLength() > 0)
            {
                stepStatuses = new ArrayList<StepStatus>();
                for (int i = 0; i < stepElements.getLength(); i++)
                {
                    Element currStep = (Element) stepElements.item(i);
                    stepStatuses.add(new StepStatus(currStep));
                }
            }
        }
    }

    /**
     * Creates xml
     * 
     * @param doc
     * @return
     */
    public Element toXML(Document doc)
    {
        Element root = doc.createElement("ExecutionDetailsStatus");

        // The wrapper is skipped for a null or empty list, so writing an empty list and parsing it
        // back yields null.
        if (null != this.getStepStatuses() && !this.getStepStatuses().isEmpty())
        {
            Element stepsElement = doc.createElement("StepStatuses");
            for (int i = 0; i < this.getStepStatuses().size(); i++)
            {
                StepStatus curStep = (StepStatus) this.getStepStatuses().get(i);
                stepsElement.appendChild(curStep.toXML(doc));
            }
            root.appendChild(stepsElement);
        }

        // doc must already have a first child; the same node is attached there and returned.
        doc.getFirstChild().appendChild(root);
        return root;
    }

    // ----------------getters and setters below
    public ArrayList<StepStatus> getStepStatuses()
    {
        return stepStatuses;
    }

    public void setStepStatuses(ArrayList<StepStatus> stepStatuses)
    {
        this.stepStatuses = stepStatuses;
    }

    /**
     * The list is created on first use, so statuses can be appended one by one to a new object.
     */
    public void addStepStatus(StepStatus s)
    {
        if (null == stepStatuses)
            stepStatuses = new ArrayList<StepStatus>();
        stepStatuses.add(s);
    }

}
