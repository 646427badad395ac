package no.quanevan.trust.common.basics.constants;

/**
 * Constants that we don't really care about how they are named, but helps to
 * keep the same naming when different modules want to access the same resources
 * 
 */
public class Constants {
	/**
	 * Logger names; modules that share a logger must use these exact strings.
	 */
	public final static String MAIN_LOGGER = "mainLogger";
	public final static String MONITOR_LOGGER = "monitor";
	public final static String ARCHIVE_LOGGER = "archive";
}
