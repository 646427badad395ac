package no.quanevan.trust.common.basics.utils;

import no.quanevan.trust.common.basics.constants.Constants;
import no.quanevan.trust.common.basics.events.ActionEvent;
import no.quanevan.trust.common.basics.events.Event;
import no.quanevan.trust.common.basics.events.MeasurementEvent;
import no.quanevan.trust.common.basics.events.PerformanceEvent;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * static field to hold the log event buffer for each request to the server.
 * these will be processed and logged in a single line when flush() is called.
 * 
 */

public class EventLogger {

	private static Logger logger = Logger.getLogger(Constants.MAIN_LOGGER);

	/**
	 * Each thread has its own buffer. Every request must end with flush, or its text carries into
	 * the next request served on that thread.
	 */
	private static final ThreadLocal<StringBuilder> logEventBuffer = new ThreadLocal<StringBuilder>() {
		@Override
		protected StringBuilder initialValue() {
			return new StringBuilder();
		}
	};

	/**
	 * Appends a line onto the current
	 * StringBuffer
	 *
	 */
	private static final void appendToString(String string) {
		StringBuilder sb = logEventBuffer.get();
		// The limit is 48 * 1024 = 49152 characters. Crossing it only warns, and the append still
		// happens.
		if (sb.length() > 48 * 1024) {
			logger.warn("Threadlocal stringBuffer for Action/Performanceevents is much larger than expected. It is " + sb.length()
					+ " characters long. This might be a memory leak!");
		}
		sb.append(string);
	}

	/**
	 * Appends the given event tagged with its event type to the named group.
	 * 
	 * @param event
	 * @param groupName
	 */
	public static final void appendGroupToEvent(Event event, String groupName) {
		if (event == null) {
			logger.info("Got null as event");
			return;
		}

		// Other event types are tagged "UNKNWON", spelled as here. An ActionEvent with code "1A"
		// and group "g" gives "[GROUP_AE1A=g]".
		String eventType = "UNKNWON";
		if (event instanceof ActionEvent)
			eventType = "AE";
		else if (event instanceof PerformanceEvent)
			eventType = "P";
		else if (event instanceof MeasurementEvent)
			eventType = "M_";
		appendToString("[GROUP_" + eventType + event.getCode() + "=" + groupName + "]");
	}

	/**
	 * Appends given event to StringBuffer.And tag it with EventType \"AE\" to
	 * be recognizied in the log.
	 * 
	 * @param event
	 */
	public static final void appendEvent(ActionEvent event) {
		if (event == null) {
			logger.info("Got null as event");
			return;
		}
		String hexCode = event.getCode();
		// A code of "1A" gives "[AE=1A]".
		appendToString("[AE=" + hexCode + "]");
	}

	/**
	 * Writes the content of all appended events on one single line, if and
	 * only if StringBuffer has any length.
	 * 
	 * This method will reset the threadLocal itself.
	 * 
	 */
	public static void flush() {
		flush(logger, null);
	}

	/**
	 * Writes the content of all appended events on given logger with given
	 * prefix, and clears out ThreadLocal
	 * 
	 * @param logger
	 * @param prefix
	 */
	public static void flush(Logger logger, String prefix) {
		// A null prefix counts as empty.
		prefix = prefix == null ? "" : prefix;
		// The prefix goes into the buffer itself, so the length check below tells whether any
		// event was appended. If none was, nothing is logged.
		logEventBuffer.get().insert(0, prefix);
		String log = logEventBuffer.get().toString();
		if (log.length() > prefix.length()) {
			logger.info(log);
		}
		// The buffer is removed even when nothing was logged, so the next call on this thread
		// starts from a fresh builder.
		logEventBuffer.remove();
	}

	/**
	 * Write all events from the request to the shared log-file appended with
	 * prefix. Clears out the contained ThreadLocal after logging contents.
	 * 
	 * @param prefix
	 */
	public static void flush(String prefix) {
		flush(logger, prefix);
	}

	/**
	 * Appends given measurement event with its measured value.
	 * 
	 * @param event
	 * @param measure
	 */
	public static final void appendEvent(MeasurementEvent event, String measure) {
		if (event == null) {
			logger.info("Got null as event");
			return;
		}
		// Uses the event's toString, not getCode as the other appends do.
		appendToString("[M_" + event.toString() + "=" + measure + "]");
	}

	/**
	 * Appends given event to StringBuffer. time, elapsed time since perfomance
	 * start is added to log message
	 * 
	 * @param event
	 * @param time
	 */
	public static final void appendEvent(PerformanceEvent event, long time) {
		if (event == null) {
			logger.info("Got null as event");
			return;
		}
		String hexCode = event.getCode();
		// time is a start timestamp in milliseconds. A start of 1000 with the clock at 1250 gives
		// "=250".
		appendToString("[P" + hexCode + "=" + (System.currentTimeMillis() - time) + "]");
	}

	/**
	 * Dumps the given throwable and its causes to the given logger.
	 * 
	 * @param th
	 */
	public static final void dumpStack(Throwable th, Logger logger) {
		if (th != null)
			dumpStack(th, Level.INFO, logger);
	}

	public static final void dumpStack(Throwable th) {
		if (th != null)
			dumpStack(th, Level.INFO, logger);
	}

	/**
	 * log4j's Level.toLevel gives DEBUG for a name it does not know.
	 */
	public static final void dumpStack(Throwable th, String level) {
		if (th != null)
			dumpStack(th, Level.toLevel(level), logger);
	}

	public static final void dumpStack(Throwable th, String level, Logger logger) {
		if (th != null)
			dumpStack(th, Level.toLevel(level), logger);
	}

	public static final void dumpStack(Throwable th, Level level) {
		if (th != null)
			dumpStack(th, level, logger);
	}

	/**
	 * Logs the stack of the throwable, then recurses into its causes.
	 * 
	 * @param th
	 * @param level
	 * @param logger
	 */
	public static final void dumpStack(Throwable th, Level level, Logger logger) {
		if (th == null)
			return;
		StackTraceElement[] stackTrace = th.getStackTrace();

		// Logs the throwable, then each stack frame on its own line.
		logger.log(level, th);

		for (int i = 0; i < stackTrace.length; i++) {
			StackTraceElement element = stackTrace[i];
			logger.log(level, "\t\tat: " + element);
		}
		if (th.getCause() != null)
			logger.log(level, "Caused by :");
		// The recursion ends at the first null cause.
		dumpStack(th.getCause(), level, logger);
	}

}
