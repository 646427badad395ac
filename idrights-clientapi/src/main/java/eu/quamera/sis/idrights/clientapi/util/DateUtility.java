/*
 * Formats a Date as a timestamp whose zone offset contains a colon. It keeps one SimpleDateFormat
 * per thread, because SimpleDateFormat instances are not thread-safe.
 */
package eu.quamera.sis.idrights.clientapi.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Miniscule TLS/thread safe Date utility
 * 
 * 
 */
public class DateUtility {

    private static final ThreadLocal<DateFormat> DATE_PARSER_THREAD_LOCAL_WITH_TZ = 
        new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        }
    };
    
    // Formats the date and inserts a colon into the zone offset (+0100 -> +01:00)
    public static String DateToXML(Date date){
        String dateStr = DATE_PARSER_THREAD_LOCAL_WITH_TZ.get().format(date);          
        // The Z pattern always ends in four offset digits, so the split comes two characters from
        // the end, e.g. "T12:00:00+0100" becomes "T12:00:00+01" + ":" + "00".
        String sub1 = dateStr.substring(0, dateStr.length()-2);
        String sub2 = dateStr.substring(dateStr.length()-2, dateStr.length());
        return sub1+":"+sub2;
    }

}
