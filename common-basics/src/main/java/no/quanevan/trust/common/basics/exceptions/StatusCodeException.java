package no.quanevan.trust.common.basics.exceptions;

import no.quanevan.trust.common.basics.events.ActionEvent;
import no.quanevan.trust.common.basics.events.actionevents.CommonActionEvent;

/**
 * This represents an Exception that needs to visual aid on behalf of the system
 * (usually a Servlet). It implies that by roaming the stacktrace we can
 * pretty-print the result along with a StatusCode etc.
 * 
 */
public class StatusCodeException extends Exception {

	private static final long serialVersionUID = 3797144022861577108L;

	private ActionEvent code = null;

	private String caller = null;

	/**
	 * This field hides Throwable's message, because super() gets no arguments; getMessage returns
	 * only this field, which may be null.
	 */
	private String message = null;

	public StatusCodeException(ActionEvent ae) {
		super();
		// Index 0 of the trace is this constructor and index 1 its caller; when a subclass
		// constructor calls this one, the subclass is recorded as the caller.
		StackTraceElement ste = new Throwable().fillInStackTrace().getStackTrace()[1];
		caller = ste.getClassName() + "." + ste.getMethodName() + "[" + ste.getLineNumber() + "]";
		// A null event is replaced with UNHANDLED_REQUEST, so getStatusCode and toString never
		// dereference a null code.
		if (null != ae)
			this.code = ae;
		else {
			code = CommonActionEvent.UNHANDLED_REQUEST;
			message = "Caller has not provided a valid ActionEvent. This MUST be rectified!";
		}
	}

	/**
	 * Creates the exception with an event and a message.
	 * 
	 * @param ae
	 * @param eventMessage
	 */
	public StatusCodeException(ActionEvent ae, String eventMessage) {
		super();
		StackTraceElement ste = new Throwable().fillInStackTrace().getStackTrace()[1];
		caller = ste.getClassName() + "." + ste.getMethodName() + "[" + ste.getLineNumber() + "]";
		message = eventMessage;
		if (null != ae)
			this.code = ae;
		else {
			code = CommonActionEvent.UNHANDLED_REQUEST;
			// The caller's own message is kept in brackets after the warning.
			message = "Caller has not provided a valid ActionEvent. This MUST be rectified! [" + message + "]";
		}
	}

	/**
	 * Returns the status-code of the contained event.
	 * 
	 * @return StatusCode
	 */
	public String getStatusCode() {
		return code.getCode();
	}

	/**
	 * Returns the contained ActionEvent indicating specific target to dispatch
	 * to.
	 * 
	 * @return ActionEvent
	 */
	public ActionEvent getActionEvent() {
		return code;
	}

	/**
	 * Rip the message off this exception.
	 * 
	 * @return String or null
	 */
	public String getMessage() {
		// Null when the one-argument constructor got a non-null event.
		return message;
	}

	/**
	 * Report the caller of this exception. The caller class is given, and
	 * method and line-number are given.
	 * 
	 * @return Reporter in the form of string.
	 */
	public String getCaller() {
		return caller;
	}

	public String toString() {
		return "Status[" + getStatusCode() + ", " + code.toString() + ", " + caller + (null != message ? ", " + message : "") + "]";
	}

}
