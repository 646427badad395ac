package no.quanevan.trust.common.basics.events.actionevents;

import no.quanevan.trust.common.basics.events.ActionEvent;

/**
 * Action events
 * 
 * 30100 req ends up in default target 30101 invalid request protocol 30102 user
 * agent has no java 30103 user agent has no javascript 30104 user agent has no
 * support for cookies 30105 <<UNASSIGNED>> 30106 user agent has unsupported
 * agent version 30107 charset is incompatible with client 30108 failure during
 * filter chain execution 30109 request has evaded filter chain, and denied
 */
public enum CommonActionEvent implements ActionEvent {

	/**
	 * After 30109 comes 3010A, so the last digit counts in hex; 3010F is taken by
	 * CommonPerformanceEvent.
	 */
	UNHANDLED_REQUEST("30100"), // Should end up in the default target

	REQ_PROTOCOL_VIOLATED("30101"), // A protoc viol. means that important
									// required parameters has been stripped
									// from the communication channel
	UA_NO_JAVA("30102"), // Need to stop client in the red, without java
	UA_NO_JAVASCRIPT("30103"),
	UA_NO_COOKIES("30104"),
	/**
	 * Unassigned entries keep their codes reserved so the codes of the other constants stay fixed.
	 */
	UNASSIGNED_1("30105"),
	UA_UNSUPPORTED_VERSION("30106"),
	UA_UNSUPPORTED_CHARSET("30107"),
	FILTER_CHAIN_FAILED("30108"),
	REQ_PROTOCOL_EVASION("30109"),
	UNASSIGNED_3("3010A"),
	UNASSIGNED_4("3010B"),
	UNASSIGNED_5("3010C"),
	INIT_CONTEXT_FAILED("3010D"),
	DUMP_CONTEXT("3010E");

	private final String eventcode;

	CommonActionEvent(String theEventCode) {
		eventcode = theEventCode;
	}

	@Override
	public String getCode() {
		return eventcode;
	}

}
