/*
 * Named integer reminder time values 1, 5 and 10, with no unit attached.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

public class ReminderTimeValues {
	public static final int  ONE=1,FIVE=5,TEN=10;
}
