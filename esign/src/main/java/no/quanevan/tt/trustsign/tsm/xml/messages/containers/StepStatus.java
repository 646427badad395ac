package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class representation of a StepStatus element in the TS DataModel. Though
 * having references to a number of SigningProcessStatuses, and an overall
 * Status, this class is very simple in its implementation. It only has getters
 * and setters. The most interesting aspect here is the different ways the
 * status for a process step can be accounted for. Status can be a value, and
 * thus reflect the state on the process level, or consist of at least one
 * SigningProcessStatus. If there is more than one SigningProcessStatus for a
 * given step, the outcome is parallel signing. Defined as the following for the
 * TS DataModel,
 * <xsd:complexType name="StepStatusType"> <xsd:sequence> <xsd:element
 * name="StepNumber" type="xsd:int"/> <xsd:choice> <xsd:element
 * name="Status" type="xsd:string"/> <xsd:element ref="SigningProcessStatus"
 * maxOccurs="unbounded"/> </xsd:choice> </xsd:sequence>
 * </xsd:complexType>
 *
 *
 */
public class StepStatus implements Serializable {
	private static final long serialVersionUID = -2261223900279687586L;
	/**
	 * Stays -1 when no StepNumber element is read or set, and toXML then writes "-1".
	 */
	private int stepNumber = -1;
	/**
	 * Null, not empty, until a SigningProcessStatus is read or added.
	 */
	private ArrayList<SigningProcessStatus> signingProcessesStatuses = null;
	private String status = null;

	/**
	 * Constructor.
	 */
	public StepStatus() {
	}

	/**
	 * Constructor. Processing given Element and setting fields in this class accordingly.
	 * @param element The Element containing the data corresponding to this class.
	 */
	public StepStatus(Element element) {
		// getElementsByTagName matches descendants at any depth in document order; each
		// single-value lookup below reads only the first match.
		NodeList nl = element.getElementsByTagName("StepNumber");

		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
			// Only the first child node's text is parsed, untrimmed, so " 2" or a value past int
			// range throws NumberFormatException.
			setStepNumber(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));
		}

		nl = element.getElementsByTagName("Status");

		// An empty Status element has no child node, so status stays null.
		if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
			setStatus(nl.item(0).getFirstChild().getNodeValue());

		}
		nl = element.getElementsByTagName("SigningProcessStatus");

		// With no matches the list stays null. Every match, at any depth, becomes an entry in
		// document order; the cast holds because a tag lookup yields only elements.
		if (nl.getLength() > 0) {
			this.signingProcessesStatuses = new ArrayList<SigningProcessStatus>();
			for (int i = 0; i < nl.getLength(); i++) {
				Element currSP = (Element) nl.item(i);
				signingProcessesStatuses.add(new SigningProcessStatus(currSP));
			}
		}
	}

	/**
	 * Representing the content of this class as an XML Element.
	 * @param doc The document this class is an element of.
	 * @return The XMl representation of this class.
	 */
	public Element toXML(Document doc) {
		Element root = doc.createElement("StepStatus");

		// Adding StepNumber
		Element stepNumberElem = doc.createElement("StepNumber");
		stepNumberElem.appendChild(doc.createTextNode("" + getStepNumber()));
		root.appendChild(stepNumberElem);

		if (null != getStatus()) {
			Element childElement = doc.createElement("Status");
			childElement.appendChild(doc.createTextNode(getStatus()));
			root.appendChild(childElement);
		}

		// A null list and an empty list both write no SigningProcessStatus children.
		if (null != getSigningProcessesStatuses()
				&& !getSigningProcessesStatuses().isEmpty()) {
			for (int i = 0; i < getSigningProcessesStatuses().size(); i++) {
				SigningProcessStatus curSP = getSigningProcessesStatuses().get(
						i);
				root.appendChild(curSP.toXML(doc));
			}
		}

		// The document must already have a first child node; the new element is attached there as
		// well as returned, and appending it elsewhere later moves it.
		doc.getFirstChild().appendChild(root);

		return root;
	}

	/**
	 * Getter for the step number field.
	 * @return The step number.
	 */
	public int getStepNumber() {
		return stepNumber;
	}

	/**
	 * Setter for the step number field.
	 * @param stepNumber Step number.
	 */
	public void setStepNumber(int stepNumber) {
		this.stepNumber = stepNumber;
	}

	/**
	 * Getter for the signingProcessesStatuses list field.
	 * @return The signingProcessesStatuses.
	 */
	public ArrayList<SigningProcessStatus> getSigningProcessesStatuses() {
		return signingProcessesStatuses;
	}

	/**
	 * Setter for the signingProcessesStatuses list field.
	 * @param signingProcessesStatuses List of signing process statuses.
	 */
	public void setSigningProcessesStatuses(
			ArrayList<SigningProcessStatus> signingProcessesStatuses) {
		// Keeps the caller's list itself, so later changes to that list show here.
		this.signingProcessesStatuses = signingProcessesStatuses;
	}

	/**
	 * Getter for the status field.
	 * @return The status.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Setter for the status field.
	 * @param status The status.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Creates the list on first use, so adding works after the default constructor or after
	 * setting null.
	 */
	public void addSigningProcessStatus(SigningProcessStatus s) {
		if (null == this.signingProcessesStatuses) {
			this.signingProcessesStatuses = new ArrayList<SigningProcessStatus>();
		}
		this.signingProcessesStatuses.add(s);
	}
}
