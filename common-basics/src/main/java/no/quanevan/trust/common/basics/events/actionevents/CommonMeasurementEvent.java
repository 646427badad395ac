/*
 * Fixes one code string per measurement, and getCode returns it, though EventLogger's appendEvent
 * with a measure logs the constant's name instead.
 */
package no.quanevan.trust.common.basics.events.actionevents;

import no.quanevan.trust.common.basics.events.MeasurementEvent;

public enum CommonMeasurementEvent implements MeasurementEvent {

	MERCHANT_ID("30100"),
	ID_PROVIDER("30101");

	private final String eventcode;

	CommonMeasurementEvent(String theEventCode) {
		eventcode = theEventCode;
	}

	@Override
	public String getCode() {
		return eventcode;
	}

}
