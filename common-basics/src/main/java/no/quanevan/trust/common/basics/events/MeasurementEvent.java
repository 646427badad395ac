package no.quanevan.trust.common.basics.events;

/**
 * Event used to hold a value that should not really be considered a simple
 * pass/fail event. More exactly, typical values can be measured count value for
 * analyzis (e.g. what id-providers were used on a specific day) or specific
 * integer values that needs counting.
 * 
 */
public interface MeasurementEvent extends Event {

}
