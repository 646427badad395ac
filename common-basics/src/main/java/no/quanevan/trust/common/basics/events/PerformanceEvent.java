package no.quanevan.trust.common.basics.events;

/**
 * This interface represents a measurable event whose elapsed time is logged.
 * 
 */
public interface PerformanceEvent extends Event {

}
