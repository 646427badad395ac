/*
 * Holds one numbered step with an optional deadline, a list of signing processes and a status, and
 * converts it to and from a Step DOM element. The Element constructor builds a SigningProcess for
 * each SigningProcess tag it finds. toXML has each of those write its own element inside the step.
 * compareTo orders steps by step number, so a list of steps can be sorted.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// CHECKSTYLE:OFF
public class Step implements Comparable<Object>, Serializable {
   private static final long serialVersionUID = 1753910873977742725L;
   /**
    * -1 marks an unset number. Unlike the optional fields, toXML always writes it, so an unset
    * step serializes as "-1" and parses back as -1.
    */
   private int stepNumber = -1;
   private Date stepDeadline = null;
   private ArrayList<SigningProcess> signingProcesses = null;
   private String stepStatus = null;

   public Step() {
   }

   public Step(Element element) {

      NodeList nl = element.getElementsByTagName("StepNumber");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         // Integer.parseInt throws NumberFormatException on non-numeric text, and that aborts the
         // constructor.
         this.setStepNumber(Integer.parseInt(nl.item(0).getFirstChild().getNodeValue()));
      }

      nl = element.getElementsByTagName("StepDeadline");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setStepDeadline(DateUtility.XMLToDate(nl.item(0).getFirstChild().getNodeValue()));
      }

      // This matches SigningProcess tags at any depth under element, in document order. The list
      // is created only when at least one tag is found; otherwise it stays null.
      nl = element.getElementsByTagName("SigningProcess");
      if (nl.getLength() > 0) {
         this.signingProcesses = new ArrayList<SigningProcess>();
         for (int i = 0; i < nl.getLength(); i++) {
            Element currSP = (Element)nl.item(i);
            signingProcesses.add(new SigningProcess(currSP));
         }
      }

      nl = element.getElementsByTagName("StepStatus");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setStepStatus(nl.item(0).getFirstChild().getNodeValue());
      }
   }

   public Element toXML(Document doc) {
      Element root = doc.createElement("Step");

      Element stepNumberElem = doc.createElement("StepNumber");
      stepNumberElem.appendChild(doc.createTextNode("" + this.getStepNumber()));
      root.appendChild(stepNumberElem);

      if (null != this.getStepDeadline()) {
         Element childElement = doc.createElement("StepDeadline");
         childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getStepDeadline())));
         root.appendChild(childElement);
      }

      // A null list and an empty list both add no SigningProcess children.
      if (null != this.getSigningProcesses() && !this.getSigningProcesses().isEmpty()) {
         for (int i = 0; i < this.getSigningProcesses().size(); i++) {
            SigningProcess curSP = this.getSigningProcesses().get(i);
            root.appendChild(curSP.toXML(doc));
         }
      }

      if (null != this.getStepStatus()) {
         Element childElement = doc.createElement("StepStatus");
         childElement.appendChild(doc.createTextNode(this.getStepStatus()));
         root.appendChild(childElement);
      }

      // The element is attached to the document's first child as well as returned, so doc must
      // already have a root node.
      doc.getFirstChild().appendChild(root);

      return root;
   }

   public String getStepStatus() {
      return stepStatus;
   }

   public void setStepStatus(String stepStatus) {
      this.stepStatus = stepStatus;
   }

   public int getStepNumber() {
      return stepNumber;
   }

   public void setStepNumber(int stepNumber) {
      this.stepNumber = stepNumber;
   }

   public Date getStepDeadline() {
      return stepDeadline;
   }

   public void setStepDeadline(Date stepDeadline) {
      this.stepDeadline = stepDeadline;
   }

   public ArrayList<SigningProcess> getSigningProcesses() {
      return signingProcesses;
   }

   public void setSigningProcesses(ArrayList<SigningProcess> signingProcesses) {
      this.signingProcesses = signingProcesses;
   }

   /**
    * Creates the list on first use, so a caller can add processes to a step that never had a list.
    */
   public void addSigningProcess(SigningProcess sp) {
      if (null == this.signingProcesses) {
         this.signingProcesses = new ArrayList<SigningProcess>();
      }
      this.signingProcesses.add(sp);
   }

   @Override
   public int compareTo(Object obj) {
      Step toCompareTo = (Step)obj;
      if (this.getStepNumber() > toCompareTo.getStepNumber()) {
         return 1;
      } else if (this.getStepNumber() < toCompareTo.getStepNumber()) {
         return -1;
      } else {
         return 0;
      }
   }
}
// CHECKSTYLE:ON
