/*
 * Base of the message types; it handles the fields every message shares. The Document constructor
 * reads the root attributes and the MerchantID, Time, MessageID and AdditionalInfo elements, and
 * toXML builds a fresh Document with a TrustSignMessage root that carries them. Message subclasses
 * extend that Document by appending their own body element under its first child. orderID,
 * transRef and type are plain properties that neither method reads or writes.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import java.io.Serializable;
import java.util.Date;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import no.quanevan.tt.trustsign.tsm.xml.util.DateUtility;
import no.quanevan.tt.trustsign.tsm.xml.util.SecureDocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The base class for all messages to and from the TSM.
 * 
 * 
 * 
 */

public abstract class TrustSignMessage implements Serializable {

  private static final long serialVersionUID = 2391972857086605870L;
  /**
   * Static and non-final, so the one value is shared by every message instance.
   */
  protected static String ENCODING = "UTF-8";
  /**
   * Set by each toXML call to the newly built Document, replacing any earlier one; null until
   * toXML runs.
   */
  protected Document doc = null;
  protected String namespace = null;
  protected String schemaLocation;

  private String orderID;
  private String transRef;
  private Date time;
  private String type;
  /**
   * -1 is the default when no MerchantID was parsed or set, and toXML writes it as "-1" because
   * MerchantID is always emitted.
   */
  private long merchantID = -1;
  private String messageID = null;
  private String additionalInfo;

  /**
   * The default constructor.
   * 
   * 
   */
  protected TrustSignMessage() {
  }

  /**
   * This constructor initializes the common fields from a XML message.
   * 
   * 
   * 
   * @param document - The Document containing the desired attributes.
   */
  protected TrustSignMessage(Document document) {
    Element root = document.getDocumentElement();
    if (root != null) {
      NamedNodeMap nodeAttributes = root.getAttributes();
      
      if (nodeAttributes != null) {
        // Get xsi:schemalocation
        Node schemalocationNode = nodeAttributes.getNamedItem("xsi:schemaLocation");
        if (null != schemalocationNode)
          schemaLocation = schemalocationNode.getNodeValue();
        
        // Get default namespace
        Node defaultNSNode = nodeAttributes.getNamedItem("xmlns");
        if (null != defaultNSNode) {
          String ns = defaultNSNode.getNodeValue();
          // If the attribute node yields no value, the namespace falls back first to the document
          // node's namespace URI and then to the root element's.
          if (null == ns) {
            ns = document.getNamespaceURI();
          }
          if (null == ns) {
            ns = root.getNamespaceURI();
          }
            
          setNamespace(ns);
        }
      }
    }

    // Set MerchantID
    NodeList nl = document.getElementsByTagName("MerchantID");
    // A non-numeric MerchantID makes Long.parseLong throw NumberFormatException, which fails the
    // whole construction.
    if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
      setMerchantID(Long.parseLong(nl.item(0).getFirstChild().getNodeValue()));

    // Set Time
    nl = document.getElementsByTagName("Time");
    if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null) {
      String time = nl.item(0).getFirstChild().getNodeValue();
      // Parsing of the Time text is delegated to DateUtility, the same helper that toXML uses for
      // the reverse direction.
      Date creationTimeInput = DateUtility.XMLToDate(time);
      this.setTime(creationTimeInput);
    }

    // Set MessageID
    nl = document.getElementsByTagName("MessageID");
    if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
      this.setMessageID(nl.item(0).getFirstChild().getNodeValue());

    // Set Addition Info
    nl = document.getElementsByTagName("AdditionalInfo");
    if (nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
      this.setAdditionalInfo(nl.item(0).getFirstChild().getNodeValue());
  }

  public abstract boolean isTransactional();

  /**
   * Write out the base content in a TrustSignMessage, to serve as a starting point for the entire
   * document, rather than repeating this for every message type.
   * 
   * 
   * 
   * @return The Document (DOM) containing the entire message.
   */
  public Document toXML() {
    DocumentBuilder dBuilder = null;
    try {
      // Each call uses a fresh builder. A configuration failure is rethrown unchecked with its
      // cause attached, so callers of toXML need not declare ParserConfigurationException.
      dBuilder = SecureDocumentBuilderFactory.newInstance().newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new RuntimeException("Unable to create document builder :" + e.getMessage(), e);
    }

    doc = dBuilder.newDocument();

    // Add the element for the message's top level.
    Element root = doc.createElement("TrustSignMessage");
    doc.appendChild(root);

    // Add the attributes
    if (null != getNamespace())
      root.setAttribute("xmlns", getNamespace());
    // The xsi prefix is always declared, even when there is no schema location.
    root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    if (null != getSchemaLocation())
      root.setAttribute("xsi:schemaLocation", getSchemaLocation());

    // Add the primary fields present in all request and response messages.
    Element childElement = doc.createElement("MerchantID");
    childElement.appendChild(doc.createTextNode("" + getMerchantID()));
    root.appendChild(childElement);

    // Time, MessageID and AdditionalInfo are written only when non-null, so a parsed message that
    // lacked them serializes without them too.
    if (getTime() != null) {
      childElement = doc.createElement("Time");
      childElement.appendChild(doc.createTextNode(DateUtility.DateToXML(getTime())));
      root.appendChild(childElement);
    }

    if (getMessageID() != null) {
      childElement = doc.createElement("MessageID");
      childElement.appendChild(doc.createTextNode(getMessageID()));
      root.appendChild(childElement);
    }

    if (getAdditionalInfo() != null) {
      childElement = doc.createElement("AdditionalInfo");
      childElement.appendChild(doc.createTextNode(getAdditionalInfo()));
      root.appendChild(childElement);
    }

    return doc;
  }

  public String getNamespace() {
    return namespace;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public String getSchemaLocation() {
    return schemaLocation;
  }

  public void setSchemaLocation(String schemaLocation) {
    this.schemaLocation = schemaLocation;
  }

  public String getOrderID() {
    return orderID;
  }

  public void setOrderID(String orderID) {
    this.orderID = orderID;
  }

  public String getTransRef() {
    return transRef;
  }

  public void setTransRef(String transRef) {
    this.transRef = transRef;
  }

  public Date getTime() {
    return time;
  }

  public void setTime(Date time) {
    this.time = time;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public long getMerchantID() {
    return merchantID;
  }

  public void setMerchantID(long merchantID) {
    this.merchantID = merchantID;
  }

  public String getMessageID() {
    return messageID;
  }

  public void setMessageID(String messageID) {
    this.messageID = messageID;
  }

  public String getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
  }
}
