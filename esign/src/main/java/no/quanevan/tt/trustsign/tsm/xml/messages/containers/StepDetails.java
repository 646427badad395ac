/*
 * Holds one numbered step with an optional deadline, a status and a list of SigningProcessDetails,
 * and converts it to and from a StepDetails DOM element. The Element constructor builds a
 * SigningProcessDetails for each matching tag. toXML writes the number, deadline and status first,
 * then lets each SigningProcessDetails write its own element. The add method fills the list
 * without the caller creating it first.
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
public class StepDetails implements Serializable {
   private static final long serialVersionUID = -5375274886001079437L;
   /**
    * -1 marks an unset number. toXML always writes it, so an unset step comes out as "-1".
    */
   private int stepNumber = -1;
   private Date stepDeadline = null;
   private ArrayList<SigningProcessDetails> signingProcessesDetails = null;
   private String stepStatus = null;

   public StepDetails() {
   }

   public StepDetails(Element element) {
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

      // The step's status is kept in a tag named Status, not StepStatus. The lookup takes the
      // first Status descendant in document order. toXML writes this tag before the
      // SigningProcessDetails children, so in its own output the first match is the step's.
      nl = element.getElementsByTagName("Status");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setStepStatus(nl.item(0).getFirstChild().getNodeValue());
      }

      // This matches SigningProcessDetails tags at any depth, in document order. The list stays
      // null when none are found.
      nl = element.getElementsByTagName("SigningProcessDetails");
      if (nl.getLength() > 0) {
         this.signingProcessesDetails = new ArrayList<SigningProcessDetails>();
         for (int i = 0; i < nl.getLength(); i++) {
            Element currSP = (Element)nl.item(i);
            signingProcessesDetails.add(new SigningProcessDetails(currSP));
         }
      }
   }

   public Element toXML(Document doc) {
      Element root = doc.createElement("StepDetails");
      Element stepNumberElem = doc.createElement("StepNumber");

      stepNumberElem.appendChild(doc.createTextNode("" + this.getStepNumber()));
      root.appendChild(stepNumberElem);

      if (null != this.getStepDeadline()) {
         Element childElement = doc.createElement("StepDeadline");
         childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getStepDeadline())));
         root.appendChild(childElement);
      }

      if (null != this.getStepStatus()) {
         Element childElement = doc.createElement("Status");
         childElement.appendChild(doc.createTextNode(this.getStepStatus()));
         root.appendChild(childElement);
      }

      // A null list and an empty list both add no SigningProcessDetails children.
      if (null != this.getSigningProcessDetails() && !this.getSigningProcessDetails().isEmpty()) {
         for (int i = 0; i < this.getSigningProcessDetails().size(); i++) {
            SigningProcessDetails curSP = this.getSigningProcessDetails().get(i);
            root.appendChild(curSP.toXML(doc));
         }
      }

      // The element is attached to the document's first child as well as returned, so doc must
      // already have a root node. Appending the returned element elsewhere moves it.
      doc.getFirstChild().appendChild(root);

      return root;
   }

   public String getStepStatus() {
      return stepStatus;
   }

   public void setStepStatus(String stepStatus) {
      this.stepStatus = stepStatus;
   }

   public int getStepNumber () {
      return stepNumber;
   }

   public void setStepNumber (int stepNumber) {
      this.stepNumber = stepNumber;
   }

   public Date getStepDeadline () {
      return stepDeadline;
   }

   public void setStepDeadline (Date stepDeadline) {
      this.stepDeadline = stepDeadline;
   }

   public ArrayList<SigningProcessDetails> getSigningProcessDetails () {
      return signingProcessesDetails;
   }

   public void setSigningProcessDetails (ArrayList<SigningProcessDetails> signingProcessesDetails) {
      this.signingProcessesDetails = signingProcessesDetails;
   }

   /**
    * Creates the list on first use, then appends, so details keep the order in which they were
    * added.
    */
   public void addSigningProcessDetails (SigningProcessDetails sp) {
      if (null == this.signingProcessesDetails) {
         this.signingProcessesDetails = new ArrayList<SigningProcessDetails>();
      }
      this.signingProcessesDetails.add(sp);
   }

}
// CHECKSTYLE:ON
