/*
 * Holds the status of one signer's signing process and converts it to and from a
 * SigningProcessStatus DOM element. The Element constructor reads the document and signer
 * references, a list of attachment references, the status, reject text, timestamp and signing PKI
 * from matching tags. toXML writes the same fields back in a fixed order and skips any that are
 * null. Timestamps pass through DateUtility in both directions.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// CHECKSTYLE:OFF
public class SigningProcessStatus implements Serializable {
   private static final long serialVersionUID = -464472936387696386L;
   private String localDocumentReferance = null;
   /**
    * Stays null until it is set, or when parsing finds no LocalAttachmentReference tag. toXML
    * writes the container element whenever this is non-null.
    */
   private List<String> localAttachmentReferences = null;
   private String localSignerReferance = null;
   private String status = null;
   private Date timestamp = null;
   private String signingPKI = null;
   private String rejectText = null;

   public SigningProcessStatus() {
   }

   /***
    * Constructor for SigningProcessStatus
    *
    * @param localDocumentReferance Document id
    * @param localSignerReferance Signer id
    * @param localAttachmentReferences List of attachment ids
    * @param localWebContextRef not used
    * @param terminateOrderOnRejection not used
    * @param reminderSettings not used
    */
   public SigningProcessStatus(String localDocumentReferance,
                               String localSignerReferance,
                               List<String> localAttachmentReferences,
                               String localWebContextRef,
                               boolean terminateOrderOnRejection,
                               ReminderSettings reminderSettings) {
      // Only the three references are stored. Status, timestamp, signing PKI and reject text stay
      // null, so toXML on an object built here writes only the reference tags.
      this.localDocumentReferance = localDocumentReferance;
      this.localSignerReferance = localSignerReferance;
      this.localAttachmentReferences = localAttachmentReferences;
   }

   public SigningProcessStatus(Element element) {
      // Each lookup takes the first matching descendant in document order. A tag with no child
      // node is skipped and leaves the field null.
      NodeList nl = element.getElementsByTagName("LocalDocumentReference");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setLocalDocumentReferance(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("LocalSignerReference");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setLocalSignerReferance(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("LocalAttachmentReferences");
      if (nl.getLength() > 0) {
         // The LocalAttachmentReferences tag only decides whether this step runs. The references
         // themselves are collected from every LocalAttachmentReference descendant of element, in
         // document order.
         NodeList attachmentRefs = element.getElementsByTagName("LocalAttachmentReference");
         if (null != attachmentRefs && attachmentRefs.getLength() > 0) {
            this.localAttachmentReferences = new ArrayList<String>();
            for (int i = 0; i < attachmentRefs.getLength(); i++) {
               // Each entry is the text of the tag's first child. Two tags holding "a1" and "a2"
               // give the list [a1, a2].
               this.localAttachmentReferences.add(attachmentRefs.item(i).getFirstChild().getNodeValue());
            }
            this.setLocalAttachmentReferences(localAttachmentReferences);
         }
      }

      nl = element.getElementsByTagName("Status");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setStatus(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("RejectText");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setRejectText(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("Timestamp");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         String time = nl.item(0).getFirstChild().getNodeValue();
         // The raw text is converted by DateUtility.XMLToDate. toXML writes it back with
         // DateUtility.DateToXML.
         this.setTimestamp(DateUtility.XMLToDate(time));
      }

      nl = element.getElementsByTagName("SigningPKI");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setSigningPKI(nl.item(0).getFirstChild().getNodeValue());
      }
   }

   /**
    * Elements are written in the order document reference, signer reference, attachment
    * references, status, reject text, timestamp and signing PKI, and each one appears only if its
    * field is non-null.
    */
   public Element toXML(Document doc) {
      Element root = doc.createElement("SigningProcessStatus");

      if (null != this.getLocalDocumentReferance()) {
         Element childElement = doc.createElement("LocalDocumentReference");
         childElement.appendChild(doc.createTextNode(this.getLocalDocumentReferance()));
         root.appendChild(childElement);
      }

      if (null != this.getLocalSignerReferance()) {
         Element signerRefElement = doc.createElement("LocalSignerReference");
         signerRefElement.appendChild(doc.createTextNode(this.getLocalSignerReferance()));
         root.appendChild(signerRefElement);
      }

      // An empty but non-null list still writes an empty LocalAttachmentReferences element.
      // Reading that back finds no LocalAttachmentReference tags and leaves the list null.
      if (null != this.getLocalAttachmentReferences()) {
         Element attachRoot = doc.createElement("LocalAttachmentReferences");
         for (int i = 0; i < localAttachmentReferences.size(); i++) {
            Element childElement = doc.createElement("LocalAttachmentReference");
            childElement.appendChild(doc.createTextNode(this.getLocalAttachmentReferences().get(i)));
            attachRoot.appendChild(childElement);
         }
         root.appendChild(attachRoot);
      }

      if (null != this.getStatus()) {
         Element signerRefElement = doc.createElement("Status");
         signerRefElement.appendChild(doc.createTextNode(this.getStatus()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getRejectText()) {
         Element signerRefElement = doc.createElement("RejectText");
         signerRefElement.appendChild(doc.createTextNode(this.getRejectText()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getTimestamp()) {
         Element childElement = doc.createElement("Timestamp");
         childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getTimestamp())));
         root.appendChild(childElement);
      }

      if (null != this.getSigningPKI()) {
         Element childElement = doc.createElement("SigningPKI");
         childElement.appendChild(doc.createTextNode(this.getSigningPKI()));
         root.appendChild(childElement);
      }

      // The element is attached to the document's first child before it is returned, so doc needs
      // an existing root node. Appending the returned element elsewhere moves it out of that root.
      doc.getFirstChild().appendChild(root);

      return root;
   }

   public String getLocalDocumentReferance() {
      return this.localDocumentReferance;
   }

   public void setLocalDocumentReferance(String localDocumentReferance) {
      this.localDocumentReferance = localDocumentReferance;
   }

   public List<String> getLocalAttachmentReferences() {
      return this.localAttachmentReferences;
   }

   public void setLocalAttachmentReferences(List<String> localAttachmentReferences) {
      this.localAttachmentReferences = localAttachmentReferences;
   }

   public String getLocalSignerReferance() {
      return this.localSignerReferance;
   }

   public void setLocalSignerReferance(String localSignerReferance) {
      this.localSignerReferance = localSignerReferance;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public Date getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(Date timestamp) {
      this.timestamp = timestamp;
   }

   public String getSigningPKI() {
      return this.signingPKI;
   }

   public void setSigningPKI(String signingPKI) {
      this.signingPKI = signingPKI;
   }

   public String getRejectText() {
      return this.rejectText;
   }

   public void setRejectText(String rejectText) {
      this.rejectText = rejectText;
   }

}
// CHECKSTYLE:ON
