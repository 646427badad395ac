package no.quanevan.trust.common.basics.types;

/**
 * Represents a return from some operation, and the type should reflect the way
 * the calling component need to handle the result (either to forward, include,
 * deflect etc.).
 * 
 */
public class ReturnCode {
	private Object target = null;
	private Dispatch dispatch = null;
	private HttpStatus httpstatus = null;
	/**
	 * TEXT_PLAIN stays for the destination and status constructors; the stream constructors
	 * overwrite it with whatever they are given.
	 */
	private ContentType contenttype = ContentType.TEXT_PLAIN;
	/**
	 * Set only by the four-argument constructor, otherwise null.
	 */
	private CharsetType charsettype = null;

	/**
	 * Leaves httpstatus and charsettype null.
	 */
	public ReturnCode(Dispatch dispatchMethod, String destination) {
		this.dispatch = dispatchMethod;
		this.target = destination;
	}

	/**
	 * Leaves target null; only the status is carried.
	 */
	public ReturnCode(HttpStatus httpStatus) {
		this.dispatch = Dispatch.HTTPCODE;
		this.httpstatus = httpStatus;
	}

	public ReturnCode(Object data, ContentType ctype) {
		this.dispatch = Dispatch.STREAM;
		this.target = data;
		this.contenttype = ctype;
	}

	public ReturnCode(Object data, ContentType ctype, CharsetType xtype) {
		this.dispatch = Dispatch.STREAM;
		this.target = data;
		this.contenttype = ctype;
		this.charsettype = xtype;
	}

	public Dispatch getDispatch() {
		return dispatch;
	}

	public HttpStatus getHttpStatus() {
		return httpstatus;
	}

	public ContentType getContentType() {
		return contenttype;
	}

	public CharsetType getCharsetType() {
		return charsettype;
	}

	public Object getTarget() {
		return target;
	}

}
