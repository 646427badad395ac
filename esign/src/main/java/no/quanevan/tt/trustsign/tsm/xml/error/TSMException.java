/*
 * A checked exception carrying an optional message, with no state of its own.
 */
package no.quanevan.tt.trustsign.tsm.xml.error;

public class TSMException extends Exception
{
	private static final long serialVersionUID = 6095312447156411033L;

	public TSMException()
	{
		super();
	}
	
	public TSMException(String msg)
	{
		super(msg);
	}
}
