/*
 * Maps a signing-process result between a DOM element and plain fields. The Element constructor
 * copies each known child tag into a field, and toXML writes the set fields back out as a
 * SigningProcessResult element. Document and attachment details are handed to DocumentDetails and
 * AttachmentDetails, which read and write their own elements. A null field, or a signing process
 * id below zero, means the value is absent: toXML leaves that tag out, and reading an element
 * without the tag leaves the default in place.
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
public class SigningProcessResult implements Serializable {
   private static final long serialVersionUID = 4547198645739149211L;
   private String localSignerReferance = null;
   private String localWebCtxReferance = null;
   private String localOrganizationRef = null;

   private DocumentDetails documentDetails = null;
   private List<AttachmentDetails> attachmentDetails = null;

   private String status = null;
   private String signURL = null;
   private Date signingTime = null;
   /**
    * -1 marks an unset id. toXML writes SigningProcessId only for values of zero or more, so an
    * element parsed with -1 loses the tag on output.
    */
   private long signingProcessId = -1;

   private String signerSSN = null;

   public SigningProcessResult() {
   }

   public SigningProcessResult(Element element) {
      // getElementsByTagName searches all descendants in document order, so each lookup takes the
      // first matching tag anywhere under element, not only among direct children. A tag with no
      // child node, such as an empty Status element, is skipped and the field keeps its default.
      NodeList nl = element.getElementsByTagName("SigningProcessId");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         // Long.parseLong throws NumberFormatException for text that is not a plain integer, and
         // that aborts the whole constructor. The text "42" sets the id to 42.
         this.setSigningProcessId(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));
      }

      nl = element.getElementsByTagName("Status");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setStatus(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("LocalWebContextRef");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setLocalWebCtxReferance(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("LocalSignerReference");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setLocalSignerReferance(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("LocalOrganizationRef");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setLocalOrganizationRef(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("DocumentDetails");
      // An empty DocumentDetails element has no first child, so the field stays null. Otherwise
      // the whole element is passed on for DocumentDetails to parse.
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.documentDetails = new DocumentDetails((Element)nl.item(0));
      }

      // Only the first Attachments element is used. The list is created only when that element
      // holds at least one AttachmentDetails, so an empty Attachments element leaves
      // attachmentDetails null rather than an empty list.
      nl = element.getElementsByTagName("Attachments");
      if (nl.getLength() > 0) {
         Element attachedDocElem = (Element)nl.item(0);
         NodeList attachedDocumentElements = attachedDocElem.getElementsByTagName("AttachmentDetails");
         if (null != attachedDocumentElements && attachedDocumentElements.getLength() > 0) {
            this.attachmentDetails = new ArrayList<AttachmentDetails>();
            for (int i = 0; i < attachedDocumentElements.getLength(); i++) {
               // getElementsByTagName returns only element nodes, so the cast holds. The list
               // keeps document order.
               this.attachmentDetails.add(new AttachmentDetails((Element)attachedDocumentElements.item(i)));
            }
         }
      }

      nl = element.getElementsByTagName("SignURL");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setSignURL(nl.item(0).getFirstChild().getNodeValue());
      }

      nl = element.getElementsByTagName("SigningTime");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         // The text goes through DateUtility.XMLToDate. toXML writes the same field back with
         // DateUtility.DateToXML.
         this.setSigningTime(DateUtility.XMLToDate(nl.item(0).getFirstChild().getNodeValue()));
      }

      nl = element.getElementsByTagName("SignerSSN");
      if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
         this.setSignerSSN(nl.item(0).getFirstChild().getNodeValue());
      }
   }

   /**
    * Children are written in a fixed order: id, status, the three local references, document
    * details, attachments, sign URL, signing time and signer SSN. Each child appears only when its
    * field is set.
    */
   public Element toXML(Document doc) {
      Element root = doc.createElement("SigningProcessResult");

      if (this.getSigningProcessId() >= 0) {
         Element childElement = doc.createElement("SigningProcessId");
         // Concatenating with an empty string renders the long as decimal text, so 42 becomes
         // "42".
         childElement.appendChild(doc.createTextNode("" + this.getSigningProcessId()));
         root.appendChild(childElement);
      }

      if (null != this.getStatus()) {
         Element childElement = doc.createElement("Status");
         childElement.appendChild(doc.createTextNode(this.getStatus()));
         root.appendChild(childElement);
      }

      if (null != this.getLocalWebCtxReferance()) {
         Element signerRefElement = doc.createElement("LocalWebContextRef");
         signerRefElement.appendChild(doc.createTextNode(this.getLocalWebCtxReferance()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getLocalSignerReferance()) {
         Element signerRefElement = doc.createElement("LocalSignerReference");
         signerRefElement.appendChild(doc.createTextNode(this.getLocalSignerReferance()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getLocalOrganizationRef()) {
         Element signerRefElement = doc.createElement("LocalOrganizationRef");
         signerRefElement.appendChild(doc.createTextNode(this.getLocalOrganizationRef()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getDocumentDetails()) {
         // DocumentDetails builds its own element from the same doc, and that element is nested
         // here.
         root.appendChild(this.getDocumentDetails().toXML(doc));
      }

      // A null list and an empty list both produce no Attachments element, so reading the output
      // back yields null in either case.
      if (this.attachmentDetails != null && !this.attachmentDetails.isEmpty()) {
         Element attachmentsElem = doc.createElement("Attachments");
         for (int i = 0; i < this.attachmentDetails.size(); i++) {
            attachmentsElem.appendChild(this.attachmentDetails.get(i).toXML(doc));
         }
         root.appendChild(attachmentsElem);
      }

      if (null != this.getSignURL()) {
         Element signerRefElement = doc.createElement("SignURL");
         signerRefElement.appendChild(doc.createTextNode(this.getSignURL()));
         root.appendChild(signerRefElement);
      }

      if (null != this.getSigningTime()) {
         Element childElement = doc.createElement("SigningTime");
         childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getSigningTime())));
         root.appendChild(childElement);
      }

      if (null != this.getSignerSSN()) {
         Element signerRefElement = doc.createElement("SignerSSN");
         signerRefElement.appendChild(doc.createTextNode(this.getSignerSSN()));
         root.appendChild(signerRefElement);
      }

      // The new element is attached to the document's first child before it is returned. doc must
      // therefore already have a root node, or this call fails. If the caller appends the returned
      // element somewhere else, DOM moves it out of that root.
      doc.getFirstChild().appendChild(root);

      return root;
   }

   public String getLocalWebCtxReferance() {
      return this.localWebCtxReferance;
   }

   public void setLocalWebCtxReferance(String localWebCtxReferance) {
      this.localWebCtxReferance = localWebCtxReferance;
   }

   public DocumentDetails getDocumentDetails() {
      return this.documentDetails;
   }

   public void setDocumentDetails(DocumentDetails documentDetails) {
      this.documentDetails = documentDetails;
   }

   public List<AttachmentDetails> getAttachmentDetails() {
      return this.attachmentDetails;
   }

   public void setAttachmentDetails(List<AttachmentDetails> attachmentDetails) {
      this.attachmentDetails = attachmentDetails;
   }

   public String getSignURL() {
      return this.signURL;
   }

   public void setSignURL(String signURL) {
      this.signURL = signURL;
   }

   public Date getSigningTime() {
      return this.signingTime;
   }

   public void setSigningTime(Date signingTime) {
      this.signingTime = signingTime;
   }

   public String getLocalSignerReferance() {
      return this.localSignerReferance;
   }

   public void setLocalSignerReferance(String localSignerReferance) {
      this.localSignerReferance = localSignerReferance;
   }

   public String getLocalOrganizationRef() {
      return this.localOrganizationRef;
   }

   public void setLocalOrganizationRef(String localOrganizationRef) {
      this.localOrganizationRef = localOrganizationRef;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public long getSigningProcessId() {
      return this.signingProcessId;
   }

   public void setSigningProcessId(long signingProcessId) {
      this.signingProcessId = signingProcessId;
   }

   public String getSignerSSN() {
      return this.signerSSN;
   }

   public void setSignerSSN(String signerSSN) {
      this.signerSSN = signerSSN;
   }
}
// CHECKSTYLE:ON
