package no.quanevan.trust.common.basics.events;

/**
 * Common interface for all reportable (loggable/sendable back to client)
 * events.
 * 
 */
public interface Event {

	/**
	 * Identifies the event in a generic way, and should be reported.
	 * 
	 * @return The code identifying this event.
	 */
	public String getCode();

}
