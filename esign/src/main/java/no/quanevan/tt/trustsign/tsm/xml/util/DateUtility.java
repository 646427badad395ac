/*
 * Converts between Date values and the text forms used in XML messages, and checks clock times
 * against daily windows. Formatting and date-only parsing use one SimpleDateFormat per thread,
 * held in ThreadLocal fields, because a single SimpleDateFormat must not be shared across threads.
 * XMLToDate instead reads digits at fixed positions into a Calendar. getCalendarTime builds the
 * hour-and-minute Calendars that checkTimeBetween compares with the current time.
 */
package no.quanevan.tt.trustsign.tsm.xml.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Date utility.
 */
public class DateUtility {
    
    /**
     * Each thread creates its own date-only formatter on its first get(). DateStringToDate and
     * DateToXMLDate both use it, so they parse and print the same pattern.
     */
    private static final ThreadLocal<DateFormat> DATE_PARSER_THREAD_LOCAL_NO_TIME_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };
    
    private static final ThreadLocal<DateFormat> DATE_PARSER_THREAD_LOCAL_NORMAL_TIME_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss");
        }
    };
    
    /**
     * Fields are read at fixed positions and the separators are never checked: year at 0-3, month
     * at 5-6, day at 8-9, and, when the string is longer than 12 characters, hour at 11-12, minute
     * at 14-15 and second at 17-18. Milliseconds are cleared. A non-numeric field throws
     * NumberFormatException.
     */
    public static Date XMLToDate(String xmlDate) {
        Calendar cal;
        // Only a string longer than 20 characters can hold an offset after the 19-character
        // date-time. A string ending in a bare 'Z' is exactly 20 characters, so it uses the
        // default zone.
        if (xmlDate.length() > 20) {
            int tzPos = xmlDate.indexOf('+');
            if (tzPos == -1)
                tzPos = xmlDate.indexOf('-', 10);
            if (tzPos == -1) {
                cal = Calendar.getInstance();
            } else {
                // The offset text is appended to "GMT", so a suffix of +01:00 gives the zone
                // GMT+01:00, and the fields set below are read in that zone.
                TimeZone tz = TimeZone.getTimeZone("GMT" + xmlDate.substring(tzPos));
                cal = Calendar.getInstance(tz);
            }
        } else {
            cal = Calendar.getInstance();
        }
        cal.set(Calendar.YEAR, Integer.parseInt(xmlDate.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.parseInt(xmlDate.substring(5, 7)) - 1);
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(xmlDate.substring(8, 10)));
        cal.set(Calendar.MILLISECOND, 0);
        if (xmlDate.length() > 12) {
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(xmlDate.substring(11, 13)));
            cal.set(Calendar.MINUTE, Integer.parseInt(xmlDate.substring(14, 16)));
            cal.set(Calendar.SECOND, Integer.parseInt(xmlDate.substring(17, 19)));
        }
        return cal.getTime();
    }
    
    private static final ThreadLocal<DateFormat> DATE_PARSER_THREAD_LOCAL_WITH_TZ = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        }
    };
    
    /**
     * The Z pattern prints the offset as a sign and four digits, such as +0100, in the JVM default
     * zone. The string is split before its last two characters and rejoined with a colon, giving
     * +01:00.
     */
    public static String DateToXML(Date date) {
        
        String dateStr = DATE_PARSER_THREAD_LOCAL_WITH_TZ.get().format(date);
        String sub1 = dateStr.substring(0, dateStr.length() - 2);
        String sub2 = dateStr.substring(dateStr.length() - 2, dateStr.length());
        
        return sub1 + ":" + sub2;
    }
    
    /**
     * Throws ParseException when the start of the string does not match yyyy-MM-dd. The formatter
     * is lenient by default, so a value such as month 13 rolls over instead of failing.
     */
    public static Date DateStringToDate(String dateStr) throws ParseException {
        return DATE_PARSER_THREAD_LOCAL_NO_TIME_FORMAT.get().parse(dateStr);
    }
    
    public static String DateToXMLDate(Date date) {
        return DATE_PARSER_THREAD_LOCAL_NO_TIME_FORMAT.get().format(date);
    }
    
    public static String DateToNormalDate(Date d) {
        return DATE_PARSER_THREAD_LOCAL_NORMAL_TIME_FORMAT.get().format(d);
    }
    
    /**
     * Get calendar object with (only hour and minute set) from a formated time
     * string with format "hour:minute"
     * 
     * @param time String of time
     * @return Calendar object, only hour and minute set
     * @throws NumberFormatException is thrown when no valid int or:
     *                 hour is outside bounds 0-23 minute is outside bounds 0-59
     *                 no valid delimitor ":"
     */
    public static Calendar getCalendarTime(String time) throws NumberFormatException {
        // Exactly one colon is required: "8:30" passes, while "830" and "8:30:00" are rejected
        // before any number is parsed.
        if ((time.indexOf(":") == -1) || (time.indexOf(":") != time.lastIndexOf(":")))
            throw new NumberFormatException("Illegal format of time string");
        StringTokenizer st = new StringTokenizer(time, ":");
        
        // Only HOUR_OF_DAY and MINUTE are overwritten, so the date and the seconds keep their
        // current values.
        Calendar cal = Calendar.getInstance();
        
        // Set hours
        int i = Integer.parseInt(st.nextToken());
        if ((i < 0) || (i > 23))
            throw new NumberFormatException("Hour outside bounds");
        cal.set(Calendar.HOUR_OF_DAY, i);
        
        // Set minutes
        i = Integer.parseInt(st.nextToken());
        // A string such as "8:" passes the colon check but has only one token, so the second
        // nextToken call throws NoSuchElementException rather than NumberFormatException.
        if ((i < 0) || (i > 59))
            throw new NumberFormatException("Minutes outside bounds");
        cal.set(Calendar.MINUTE, i);
        return cal;
    }
    
    /**
     * Check if the time now is within the time bounds given by two calendar
     * object of the format returned by the method getCalendarTime
     * 
     * @param from Start time of bounds
     * @param to End time of bounds
     * @return true if time now is within the bounds
     */
    public static boolean checkTimeBetween(Calendar from, Calendar to) {
        Calendar now = Calendar.getInstance();
        int fromHour = from.get(Calendar.HOUR_OF_DAY);
        int fromMinute = from.get(Calendar.MINUTE);
        int toHour = to.get(Calendar.HOUR_OF_DAY);
        int toMinute = to.get(Calendar.MINUTE);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);
        
        boolean inside = false;
        // Same-day window with both ends inclusive. For example, from 08:00 to 16:30, a time of
        // 16:30 is inside by the third test and 16:31 is not.
        if (fromHour <= toHour) {
            if ((nowHour > fromHour) && (nowHour < toHour))
                inside = true;
            else if ((nowHour == fromHour) && (nowMinute >= fromMinute) && (nowHour < toHour))
                inside = true;
            else if ((nowHour > fromHour) && (nowHour == toHour) && (nowMinute <= toMinute))
                inside = true;
            else if ((nowHour == fromHour) && (nowMinute >= fromMinute) && (nowHour == toHour)
                    && (nowMinute <= toMinute))
                inside = true;
        } else {
            // When from is later than to, the window spans midnight, so the result starts as
            // inside and is cleared only for times in the gap. From 22:00 to 06:00, 23:15 stays
            // inside and 12:00 is outside.
            inside = true;
            if ((nowHour > toHour) && (nowHour < fromHour))
                inside = false;
            else if ((nowHour == toHour) && (nowMinute > toMinute) && (nowHour < fromHour))
                inside = false;
            else if ((nowHour > toHour) && (nowHour == fromHour) && (nowMinute < fromMinute))
                inside = false;
            else if ((nowHour == toHour) && (nowMinute > toMinute) && (nowHour == fromHour)
                    && (nowMinute < fromMinute))
                inside = false;
        }
        return inside;
    }
    
    public static Date getSchemaDateVersion(String schema) {
        
        // Takes the eight characters just before the first '.', so a name ending in yyyyMMdd.xsd
        // yields that date. Having no dot, or fewer than eight characters before it, throws
        // StringIndexOutOfBoundsException; text that does not parse gives null.
        int lastInd = schema.indexOf(".");
        String schemaVersionString = schema.substring(lastInd - 8, lastInd);
        
        Date schemaVersionDate = null;
        try {
            schemaVersionDate = new SimpleDateFormat("yyyyMMdd").parse(schemaVersionString);
        } catch (ParseException e) {
            
        }
        return schemaVersionDate;
    }
    
}
