package no.quanevan.trust.dhc;

/**
 * Error thrown if SSL could not be properly initialized
 */
public class DHCSSLInitializationError extends Error 
{
	/**
	 * Extends Error, so it is unchecked and escapes catch (Exception) blocks.
	 */
	public DHCSSLInitializationError()
	{
	}
	
	public DHCSSLInitializationError(String message)
	{
		super(message);
	}
}
