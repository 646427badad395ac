/*
 * DOM and string helpers for XML requests. getSchemalocationAttr and getNamespaceAttrValue parse a
 * string with SecureDocumentBuilderFactory, read an attribute of the root element, and turn every
 * failure into a TSMException. removeTagData edits the raw text without parsing it, and parse
 * loads a classpath resource into a Document. XMLSchemaValidator uses getSchemalocationAttr to
 * decide whether a document's declared schema is supported.
 */
package no.quanevan.tt.trustsign.tsm.xml.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import no.quanevan.tt.trustsign.tsm.xml.error.TSMException;
import no.quanevan.tt.trustsign.tsm.xml.errorhandler.TSMDefaultErrorHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil {

	/**
	 * Returns the whole attribute value, which for xsi:schemaLocation is normally namespace and
	 * location pairs separated by whitespace. A missing root, a missing attribute and an empty
	 * value each raise a TSMException with its own reason.
	 */
	public static String getSchemalocationAttr (String xml) throws TSMException {
        try {
        	DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
            DocumentBuilder parser = dbf.newDocumentBuilder();
            parser.setErrorHandler(new TSMDefaultErrorHandler());

            InputSource is = new InputSource(new StringReader(xml));
            Document dom = parser.parse(is);
            Element root = dom.getDocumentElement();
           
            if (root != null) {      
	            
            	NamedNodeMap attributes = root.getAttributes();
	            String schemaLocation = null;	            
	            String errmsg = null;	            
	            
	            if (attributes != null) {
		            // The attribute is looked up by this literal qualified name, so a root that
		            // binds the schema-instance namespace to any prefix other than xsi is reported
		            // as lacking the attribute.
		            String schemaLocationAttribute = "xsi:schemaLocation";	
	    			Node schemaLocationNode = attributes.getNamedItem(schemaLocationAttribute);	    			   			
	            
	    			if (null != schemaLocationNode){
	    				schemaLocation = schemaLocationNode.getNodeValue();
	    			}
	    			else {
	    				errmsg = "Failed to get schemalocation attribute value from input xml. " +
	    				"Reason: Could not find schemaLocation attribute in root Element";
	    				throw new TSMException (errmsg);
	    			}	            				    			
	            }
	            else {
	            	errmsg = "Failed to get schemalocation attribute value from input xml. " +
	            			"Reason: Could not find any attributes in root Element";
	            	throw new TSMException (errmsg);	            	
	            }
	            
	            if (null == schemaLocation || ("").equals(schemaLocation)) {
	            	errmsg = "Failed to get valid schemalocation attribute value from input xml. " +
	    				"Reason: schemalocation attribute is null or empty"; 
	            	throw new TSMException (errmsg);
	            }
	            else {
	            	return schemaLocation;
	            }	    			
	        }
            else {
            	String errmsg = "Failed to get schemalocation attribute value from input xml. " +
        			"Reason: Could not find root Element";
            	throw new TSMException (errmsg);
            }           
        }
        catch (TSMException e){
        	// TSMExceptions raised above pass through unchanged, so their specific reason is not
        	// replaced by the generic wrapper below.
        	throw e;
        }
        catch (Exception e) {
        	String errmsg = "Failed to get schemalocation attribute value from input xml. " +
    			"Reason: " + e.getMessage(); 
            throw new TSMException(errmsg);
        }                
	}
	
	/**
	 * Returns the value of a namespace declaration attribute on the root. It returns null when the
	 * root has no attributes or has no attribute with the computed name.
	 */
	public static String getNamespaceAttrValue(String xml) throws TSMException {
        try {
            DocumentBuilderFactory dbf = SecureDocumentBuilderFactory.newInstance();
            DocumentBuilder parser = dbf.newDocumentBuilder();
            parser.setErrorHandler(new TSMDefaultErrorHandler());

            InputSource is = new InputSource(new StringReader(xml));
            Document document = parser.parse(is);
            Element root = document.getDocumentElement();
           
            if (root != null) {                	            
	            String namespaceURI = root.getNamespaceURI();
	            String namespace = null;
	            String errmsg = null;
	            
            	NamedNodeMap nodeAttributes = root.getAttributes();

            	if (nodeAttributes != null) {
                    // will be "xmlns" if namespaceURI == null
                    String nsAttr = "xmlns";

                    // When the parser reports a namespace URI for the root, the name looked up is
                    // "xmlns:" followed by that URI text itself.
                    if (null != namespaceURI) {
                        nsAttr += (":" + namespaceURI);
                    }
                    
                    Node nsNode = nodeAttributes.getNamedItem(nsAttr);
    
                    if (null != nsNode) {
                        namespace =  nsNode.getNodeValue();
                        if (null == namespace) {
                        	errmsg = "Failed to get namespace from input xml. Namespace attribute is not present";
                        	throw new TSMException (errmsg);
                        }
                    }
                }
	            return namespace;            		    			
            }
            else {
            	String errmsg = "Failed to get namespace attribute value from input xml. " +
        			"Reason: Could not find root Element";
            	throw new TSMException (errmsg);
            }           
        }
        catch (TSMException e){
        	throw e;
        }
        catch (Exception e) {
        	String errmsg = "Failed to get namespace from input xml. " +
    			"Reason: " + e.getMessage(); 
            throw new TSMException(errmsg);
        }                
	}
	
	/**
	 * Removes the data enclosed in the tag specified. Will replace the removed data with the string provided,
	 * unless it is <code>null</code>.
	 * @param tagName The tag name. The content of every tag with exactly this name is removed from the provided xml request.
	 * @param xmlReq The XML request.
	 * @param replaceString The data replacement. Will be empty if set to <code>null</code>.
	 * @return The XML request with the tag data replaced.
	 */
	public static String removeTagData(String tagName, String xmlReq, String replaceString) {
		
		// Only the bare form <tagName> matches. A start tag with attributes or extra whitespace,
		// and a self-closing tag, are left unchanged.
		String startTag = "<" + tagName + ">";
       	String endTag = "</" + tagName + ">";
       	int tagLength = startTag.length();
       	int endTagLength = endTag.length();
       	int indexOfEndTag;
       	
       	String tail = xmlReq;
       	StringBuffer xmlParts = new StringBuffer();
       	
       	// When the tag never occurs, the input is returned as it is, without being copied into the
       	// buffer.
       	if (xmlReq.indexOf(startTag) >= 0) {
       		
	       	// Each pass copies the text up to and including the next start tag, then jumps past
	       	// the first end tag in the remaining text. Example: with tag pin, input
	       	// <a><pin>12</pin><pin>3</pin></a> and replacement *** the result is
	       	// <a><pin>***</pin><pin>***</pin></a>; with a null replacement it is
	       	// <a><pin></pin><pin></pin></a>.
	       	while (tail.indexOf(startTag) >= 0) {
	       		
	       		// add to buffer
	       		xmlParts.append(tail.substring(0, tail.indexOf(startTag) + tagLength));
	       	
	        	indexOfEndTag = tail.indexOf(endTag);
	        	// The start tag has already been copied, so the output ends there: for example,
	        	// <x><pin>12 becomes <x><pin>.
	        	if (indexOfEndTag < 0) {
	        		// no end tag: the rest is the tag's data
	        		tail = "";
	        		break;
	        	}
	        	
	        	// add replacement string
	        	if (null != replaceString) {
	        		xmlParts.append(replaceString);
	        	}
	
	        	// add end tag
	        	xmlParts.append(endTag);
	        	
	        	// The tail shrinks by at least the end tag's length on each pass, so the loop
	        	// always terminates.
	        	tail = tail.substring(indexOfEndTag + endTagLength);
	        }
	
	       	// add rest
	       	xmlParts.append(tail);
	       	xmlReq = xmlParts.toString();
       	}
       	
       	return xmlReq;
	}
	
	 /**
	  * The filename goes through the class loader, so it is a classpath path without a leading
	  * '/'. The file is parsed with a default factory, which does not validate and is not
	  * namespace-aware.
	  */
	 public static Document parse(String filename) throws ParserConfigurationException, SAXException, IOException {
		  DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		  DocumentBuilder db = dbf.newDocumentBuilder();
		  InputStream stream = XMLUtil.class.getClassLoader().getResourceAsStream(filename);
		  
		  return db.parse(stream);
	 }
}
