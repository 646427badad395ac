/*
 * Holds the single timing event code; EventLogger's appendEvent writes it as [P3010f=elapsed], the
 * elapsed milliseconds being counted from the start time passed in.
 */
package no.quanevan.trust.common.basics.events.actionevents;

import no.quanevan.trust.common.basics.events.PerformanceEvent;

/**
 * Eventcodes used to time-stamp the entire execution.
 */
public enum CommonPerformanceEvent implements PerformanceEvent {

	TOTAL_REQUEST_TIME("3010f");

	private final String eventcode;

	CommonPerformanceEvent(String theEventCode) {
		eventcode = theEventCode;
	}

	@Override
	public String getCode() {
		return eventcode;
	}

}
