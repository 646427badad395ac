package no.quanevan.tt.trustsign.tsm.xml.messages.containers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Class SigningProcessDetails.
 * <p>
 * Class used to hold details regarding a signing process.
 * </p>
 */
public class SigningProcessDetails implements Serializable {
  
 /**
  * The Constant serialVersionUID.
  */
 private static final long serialVersionUID = -2917113652360431670L;

 /**
  * Local document reference.
  */
 private String localDocumentReferance = null;

 /**
  * Local attachment reference.
  */
 private List<String> localAttachmentReferences = null;

 /**
  * Local signer reference.
  */
 private String localSignerReferance = null;

 /**
  * Local organization reference.
  */
 private String localOrganizationRef = null;

 /**
  * True if order should terminate on signature rejection.
  */
 private boolean terminateOrderOnRejection = false;

 /**
  * ReminderSettings object specifying reminder settings for this signing process
  */
 private ReminderSettings reminderSettings = null;

 /**
  * Date at which the signing process will terminate automatically due to missing signatures.
  */
 private Date signingProcessDeadline = null;

 /**
  * Status of this signing process.
  */
 private String signingProcessStatus = null;

 /**
  * Local timestamp for the last change to the status of this signing process.
  */
 private Date timestamp = null;

 /**
  * Text entered by signer in case of signature rejection.
  */
 private String rejectText = null;

 /**
  * PKI used for signing document.
  */
 private String signingPKI = null;

 /**
  * Instantiates a new signing process.
  */
 public SigningProcessDetails() {
 }

 /**
  * Parse a XML containing for instance the TSM messages. Updates this container with data from the XML.
  *
  * @param element XML elements containing the tags required.
  */
 public SigningProcessDetails(Element element) {
  // Each tag is looked up anywhere below the element and only the first match in document order is
  // read. A tag that is absent or has no text leaves its field at its default.
  NodeList nl = element.getElementsByTagName("LocalDocumentReference");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setLocalDocumentReferance(nl.item(0).getFirstChild().getNodeValue());
  }
  nl = element.getElementsByTagName("LocalSignerReference");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setLocalSignerReferance(nl.item(0).getFirstChild().getNodeValue());
  }
  nl = element.getElementsByTagName("LocalOrganizationRef");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setLocalOrganizationRef(nl.item(0).getFirstChild().getNodeValue());
  }
  nl = element.getElementsByTagName("LocalAttachmentReferences");
  if(nl.getLength() > 0){
   // Every LocalAttachmentReference below the element is collected in document order, and entries
   // without text are skipped. With no matches the field stays null rather than an empty list.
   NodeList attachmentRefs = element.getElementsByTagName("LocalAttachmentReference");
   if(null != attachmentRefs && attachmentRefs.getLength() > 0){
    localAttachmentReferences = new ArrayList<String>();
    for (int i = 0; i < attachmentRefs.getLength(); i++) {
     if (attachmentRefs.item(i).getFirstChild() != null)
      localAttachmentReferences.add((String) attachmentRefs.item(i).getFirstChild().getNodeValue());
    }
    this.setLocalAttachmentReferences(localAttachmentReferences);
   }
  }
  nl = element.getElementsByTagName("SigningProcessDeadline");
  if(null != nl && nl.getLength() > 0 && nl.item(0).getFirstChild() != null){
   this.setSigningProcessDeadline(DateUtility.XMLToDate(nl.item(0).getFirstChild().getNodeValue()));
  }
  nl = element.getElementsByTagName("ReminderSettings");
  if(null != nl && nl.getLength() > 0){
   Element reminderElem = (Element) nl.item(0);            
   this.reminderSettings = new ReminderSettings(reminderElem);
  }
  // Termination defaults to false here, the opposite of SigningProcess. Only "true" in any case
  // turns it on. "1", any other text, or a missing tag leave it off.
  nl = element.getElementsByTagName("TerminateOrderOnSignerRejection");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null){
    String terminate = nl.item(0).getFirstChild().getNodeValue();
    if("true".equalsIgnoreCase(terminate))
     this.setTerminateOrderOnRejection(true);
   }
  }
  // The status is read from a tag named Status, not SigningProcessStatus as in SigningProcess. Any
  // descendant named Status matches, and the first in document order wins.
  nl = element.getElementsByTagName("Status");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setSigningProcessStatus(nl.item(0).getFirstChild().getNodeValue());
  }
  nl = element.getElementsByTagName("Timestamp");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null){
    String time = nl.item(0).getFirstChild().getNodeValue();
    // Timestamp is read with the same XML date format that toXML writes with DateToXML.
    this.setTimestamp(DateUtility.XMLToDate(time));
   }
  }
  nl = element.getElementsByTagName("RejectText");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setRejectText(nl.item(0).getFirstChild().getNodeValue());
  }
  nl = element.getElementsByTagName("SigningPKI");
  if(nl.getLength() > 0){
   if(nl.item(0).getFirstChild() != null)
    this.setSigningPKI(nl.item(0).getFirstChild().getNodeValue());
  }  
 }

 /**
  * Export the container object as XML elements. If there is data in the container that should not be
  * part of a tag, it will not be exported.
  *
  * @param doc XMLDocument on which Elements will be added.
  *
  * @return Element that was added.
  */
 public Element toXML(Document doc) {
  // Fields that are null are left out, so reading the output back gives null for them again. The
  // element is appended to the document's first child and also returned.
  Element root = doc.createElement("SigningProcessDetails");
  if(null != this.getLocalDocumentReferance() ){
   Element childElement = doc.createElement("LocalDocumentReference");
   childElement.appendChild(doc.createTextNode(this.getLocalDocumentReferance()));
   root.appendChild(childElement);
  }
  if(null != this.getLocalSignerReferance() ){
   Element signerRefElement = doc.createElement("LocalSignerReference");
   signerRefElement.appendChild(doc.createTextNode(this.getLocalSignerReferance()));
   root.appendChild(signerRefElement);
  }
  if(null != this.getLocalOrganizationRef() ){
   Element signerRefElement = doc.createElement("LocalOrganizationRef");
   signerRefElement.appendChild(doc.createTextNode(this.getLocalOrganizationRef()));
   root.appendChild(signerRefElement);
  }
  if(null != this.getLocalAttachmentReferences()){
   Element attachRoot = doc.createElement("LocalAttachmentReferences");
   Element childElement;
   // An empty list still writes an empty LocalAttachmentReferences wrapper. Reading that back
   // yields null, not an empty list.
   for (int i = 0; i < localAttachmentReferences.size(); i++) {
    childElement = doc.createElement("LocalAttachmentReference");
    childElement.appendChild(doc.createTextNode(this.getLocalAttachmentReferences().get(i)));
    attachRoot.appendChild(childElement);
   }
   root.appendChild(attachRoot);
  }
  if (null != this.getSigningProcessDeadline()) {
	  Element childElement = doc.createElement("SigningProcessDeadline");
	  childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getSigningProcessDeadline())));
	  root.appendChild(childElement);
  }
  if(null != this.getReminderSettings()){
   root.appendChild(this.getReminderSettings().toXML(doc));
  }
  // Written only when true. The reader treats a missing tag as false, so both values survive a
  // round trip.
  if(this.terminateOrderOnRejection()){
   Element terminateOnrejectElement = doc.createElement("TerminateOrderOnSignerRejection");
   String terminate = "true";
   terminateOnrejectElement.appendChild(doc.createTextNode(terminate));
   root.appendChild(terminateOnrejectElement);
  }
  if(null != this.getSigningProcessStatus() ){
   // Written under the tag Status, matching what the constructor reads.
   Element signerRefElement = doc.createElement("Status");
   signerRefElement.appendChild(doc.createTextNode(this.getSigningProcessStatus()));
   root.appendChild(signerRefElement);
  }
  if(null != this.getTimestamp()){
   Element childElement = doc.createElement("Timestamp");
   childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(this.getTimestamp())));
   root.appendChild(childElement);
  }
  if(null != this.getRejectText() ){
   Element signerRefElement = doc.createElement("RejectText");
   signerRefElement.appendChild(doc.createTextNode(this.getRejectText()));
   root.appendChild(signerRefElement);
  }
  if(null != this.getSigningPKI() ){
   Element signerRefElement = doc.createElement("SigningPKI");
   signerRefElement.appendChild(doc.createTextNode(this.getSigningPKI()));
   root.appendChild(signerRefElement);
  }
  // A document with no first child makes this throw NullPointerException. A caller that appends
  // the returned element elsewhere moves it, since DOM appendChild detaches the node from its old
  // parent.
  doc.getFirstChild().appendChild(root);
  return root;
 }

 public String getSigningProcessStatus() {
  return signingProcessStatus;
 }

 public void setSigningProcessStatus(String signingProcessStatus) {
  this.signingProcessStatus = signingProcessStatus;
 }

 public Date getSigningProcessDeadline() {
	 return signingProcessDeadline;
 }

 public void setSigningProcessDeadline(Date signingProcessDeadline) {
	 this.signingProcessDeadline = signingProcessDeadline;
 }

 /**
  * Gets the local document referance.
  *
  * @return the local document referance
  */
 public String getLocalDocumentReferance() {
  return this.localDocumentReferance;
 }

 /**
  * Sets the local document referance.
  *
  * @param localDocumentReferance the new local document referance
  */
 public void setLocalDocumentReferance(String localDocumentReferance) {
  this.localDocumentReferance = localDocumentReferance;
 }

 /**
  * Gets the list of local attachment reference.
  *
  * @return the local attachment reference
  */
 public List<String> getLocalAttachmentReferences() {
  // Returns the stored list itself, so changes made by the caller alter what toXML writes.
  return this.localAttachmentReferences;
 }

 /**
  * Sets the local attachment reference.
  *
  * @param localAttachmentReference the new local attachment reference
  */
 public void setLocalAttachmentReferences(List<String> localAttachmentReference) {
  this.localAttachmentReferences = localAttachmentReference;
 }

 /**
  * Gets the local signer referance.
  *
  * @return the local signer referance
  */
 public String getLocalSignerReferance() {
  return this.localSignerReferance;
 }

 /**
  * Sets the local signer referance.
  *
  * @param localSignerReferance the new local signer referance
  */
 public void setLocalSignerReferance(String localSignerReferance) {
  this.localSignerReferance = localSignerReferance;
 }

 /**
  * Gets the local organization referance.
  *
  * @return the local organization referance
  */
 public String getLocalOrganizationRef() {
  return localOrganizationRef;
 }

 /**
  * Sets the local organization referance.
  *
  * @param localOrganizationRef the new local organization referance
  */
 public void setLocalOrganizationRef(String localOrganizationRef) {
  this.localOrganizationRef = localOrganizationRef;
 }

 /**
  * True if order should terminate on signature rejection.
  *
  * @return True or false.
  */
 public boolean terminateOrderOnRejection() {
  return terminateOrderOnRejection;
 }

 /**
  * Wether an order should be terminated if signer rejects to sign.
  *
  * @param terminateOrderOnRejection true for termination.
  */
 public void setTerminateOrderOnRejection(boolean terminateOrderOnRejection) {
  this.terminateOrderOnRejection = terminateOrderOnRejection;
 }

 /**
  * Gets the reminder settings.
  *
  * @return ReminderSettings object.
  */
 public ReminderSettings getReminderSettings() {
  return reminderSettings;
 }

 /**
  * Sets the reminder settings.
  *
  * @param reminderSettings the new reminder settings
  */
 public void setReminderSettings(ReminderSettings reminderSettings) {
  this.reminderSettings = reminderSettings;
 }

 /**
  * Gets the timestamp of the last change to the status of this signing process.
  *
  * @return the timestamp
  */
 public Date getTimestamp() {
  return timestamp;
 }

 /**
  * Sets the time stamp.
  *
  * @param timestamp the new timestamp 
  */
 public void setTimestamp(Date timestamp) {
  this.timestamp = timestamp;
 }

 /**
  * Gets the text entered by signer in case of signature rejection.
  *
  * @return the rejectText
  */
 public String getRejectText() {
  return rejectText;
 }

 /**
  * Sets the reject text.
  *
  * @param rejectText the new reject text
  */
 public void setRejectText(String rejectText) {
  this.rejectText = rejectText;
 }

 /**
  * Gets the PKI used for signing the document.
  *
  * @return the PKI used to sign the document
  */
 public String getSigningPKI() {
  return signingPKI;
 }

 /**
  * Sets the PKI which will be used for signing the document.
  *
  * @param signingPKI the new signing pki
  */
 public void setSigningPKI(String signingPKI) {
  this.signingPKI = signingPKI;
 }
}
