/*
 * Holds the status query values that mark signing as completed or canceled.
 */
package eu.quamera.sis.esign.demoapp;

public enum SigningStatuses {

    COMPLETED("completed"),
    CANCELED("canceled");

    public final String status;

    SigningStatuses(String status) {
        this.status = status;
    }
}
