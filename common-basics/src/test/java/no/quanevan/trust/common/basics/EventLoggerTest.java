/*
 * Checks that EventLogger buffers events and writes them as a single line when flushed. It does
 * this by attaching a capturing appender to the main Log4j logger and comparing the formatted
 * text.
 */
package no.quanevan.trust.common.basics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import no.quanevan.trust.common.basics.constants.Constants;
import no.quanevan.trust.common.basics.events.actionevents.CommonActionEvent;
import no.quanevan.trust.common.basics.events.actionevents.CommonMeasurementEvent;
import no.quanevan.trust.common.basics.events.actionevents.CommonPerformanceEvent;
import no.quanevan.trust.common.basics.utils.EventLogger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class EventLoggerTest {

	@Test
	void flushWritesBufferedEventsAsOneLine() {
		List<String> lines = new ArrayList<String>();
		// Keeps only the formatted message text. With no filter given, every event that reaches
		// the appender is recorded.
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				lines.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// Raises the main logger to INFO before the appender is attached, so that events at that
		// level reach it.
		Configurator.setLevel(Constants.MAIN_LOGGER, org.apache.logging.log4j.Level.INFO);
		LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
		((org.apache.logging.log4j.core.Logger) ctx.getLogger(Constants.MAIN_LOGGER)).addAppender(appender);

		EventLogger.appendEvent(CommonActionEvent.UNHANDLED_REQUEST);
		EventLogger.appendEvent(CommonPerformanceEvent.TOTAL_REQUEST_TIME, System.currentTimeMillis());
		EventLogger.appendEvent(CommonMeasurementEvent.MERCHANT_ID, "m1");
		EventLogger.appendGroupToEvent(CommonActionEvent.DUMP_CONTEXT, "g");
		EventLogger.flush("req1 ");
		// A second flush with nothing buffered adds no line, which is why exactly one line is
		// expected.
		EventLogger.flush();

		assertEquals(1, lines.size());
		// The timing value depends on the clock, so the regex rewrites it to 0 before comparing.
		assertEquals("req1 [AE=30100][P3010f=0][M_MERCHANT_ID=m1][GROUP_AE3010E=g]", lines.get(0).replaceAll("P3010f=\\d+", "P3010f=0"));
	}
}
