package no.quanevan.trust.common.basics.events;

/**
 * This interface represents the exact events that can occur during a request. It is subject specific
 * and intended to use to determine e.g. appropriate resulting target to dispatch to.
 * 
 */
public interface ActionEvent extends Event {

}
