/*
 * Error reply that pairs an error code and error text with the identifiers of the message it
 * answers. It is built from a received document, from another TrustSignMessage whose merchant ID,
 * order ID, transaction reference and namespace it copies, or from those values passed one by one.
 * toXML writes the base header, then ErrorCode and ErrorText, each only when non-null, inside an
 * ErrorResponse element under the document's first node.
 */
package no.quanevan.tt.trustsign.tsm.xml.messages;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * ErrorResponse - carries the OrderID and TransRef of the message it answers.
 * Non Transactional.
 */
public class ErrorResponse extends BaseResponseMessage
{
	private static final long serialVersionUID = -5155400456887268784L;

	private String errorCode;
	private String errorText;


	public ErrorResponse()
	{
		super();

		setMessageID("NA");
	}


	public ErrorResponse(Document document)
	{
		super(document);

		// Replaces with NA whatever message ID the base constructor left.
		setMessageID("NA");

		NodeList nl;

		//ErrorCode
		nl =  document.getElementsByTagName("ErrorCode");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setErrorCode(nl.item(0).getFirstChild().getNodeValue());
		}

		//ErrorText
		nl =  document.getElementsByTagName("ErrorText");
		if(nl.getLength() > 0 && nl.item(0).getFirstChild() != null)
		{
			setErrorText(nl.item(0).getFirstChild().getNodeValue());
		}
	}
	/**
	 * Copies the answered message's identifiers so the error can be matched to it. The code and
	 * text are stored directly in the fields, not through the setters.
	 */
	public ErrorResponse( TrustSignMessage message, String errorCode, String errorText)
	{
		super();

		// get the IDs from the request message
		setMerchantID(message.getMerchantID());
		setOrderID(message.getOrderID());
		setTransRef(message.getTransRef());
		
		setNamespace(message.getNamespace());
		
		// set the error specific parameters
		this.errorCode = errorCode;
		this.errorText = errorText;
		
		setType("ErrorResponse");
		
	}
	public ErrorResponse(int merchantId, String orderId, String errorCode, String errorText, String transRef,String namespace)
	{
		super();

		setMerchantID(merchantId);
		setOrderID(orderId);
		setTransRef(transRef);
		
		this.errorCode = errorCode;
		this.errorText = errorText;
		
		setNamespace(namespace);
		
		setType("ErrorResponse");
		
	}

	/**
	 * Sets no merchant or order ID; only TransRef, namespace and the error values are given.
	 */
	public ErrorResponse(String errorCode, String errorText, String transRef, String namespace)
	{
		super();
		
		setTransRef(transRef);
		
		this.errorCode = errorCode;
		this.errorText = errorText;
		
		setNamespace(namespace);
		
		setType("ErrorResponse");
		
	}
	@Override
	public Document toXML()
	{
		Document localDoc = super.toXML();

		Element root = toXMLHeader("ErrorResponse", localDoc);

		Element childElement = null;



		//ErrorCode
		if(getErrorCode() != null)
		{
			childElement = localDoc.createElement("ErrorCode");
			// Concatenating with an empty string turns the code into a String. Since the code is
			// already a non-null String here, the text is unchanged.
			childElement.appendChild(localDoc.createTextNode(""+getErrorCode()));
			root.appendChild(childElement);
		}

		//ErrorText
		if(getErrorText() != null)
		{
			childElement = localDoc.createElement("ErrorText");
			childElement.appendChild(localDoc.createTextNode(getErrorText()));
			root.appendChild(childElement);
		}

		localDoc.getFirstChild().appendChild(root);

		return(localDoc);
	}

	public String getErrorCode()
	{
		return errorCode;
	}


	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}


	public String getErrorText()
	{
		return errorText;
	}


	public void setErrorText(String errorText)
	{
		this.errorText = errorText;
	}

	@Override
	public boolean isTransactional()
	{
		return false;
	}
}
