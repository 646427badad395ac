package eu.quamera.sis.idrights.clientapi.util;

import java.util.ArrayList;

/**
 * Internal helper class mainly used for replacing numbered placeholder
 * locations (delimiter followed by an index) in strings with other strings.
 * 
 */
public class StringUtil {

    /**
     * Takes an input list of String and replaces index locations in the input
     * string for each of these values. If there are more values than index
     * locations, the remaining values are joined with "&amp;" into the last
     * index location.
     * 
     * @param params
     *            the String list to use while replacing delim+n values in msg
     * @param msg
     *            the msg to replace these delim+n values in
     * @param delim
     *            the indexing prefix placed before each index number
     * @return String the msg with all original indexes replaced by matching
     *         list values
     */
    public String replaceAll(ArrayList<String> params, String msg, String delim) {
        // Returns before the placeholders are counted, so msg is never read here.
        if (null == params || params.isEmpty()) {
            return msg;
        }
        int numParams = params.size();
        // Counting stops at the first missing index. In "%1 %3" only %1 is counted, and %3 is left
        // untouched.
        int availableDelims = getAvailableDelims(msg, delim);
        // With no placeholders, msg is returned as is and all params are dropped.
        if (availableDelims == 0) {
            return msg;
        }
        if (numParams <= availableDelims) {
            for (int i = 0; i < numParams; i++) {
                int replacementNumber = i + 1;
                String toReplace = delim + replacementNumber;
                msg = singleReplace(msg, toReplace, params.get(i));
            }
        }
        // Exclusive with the branch above, so only one of them runs.
        if (numParams > availableDelims) {
            StringBuffer buf = new StringBuffer(80);
            for (int i = 0; i < numParams; i++) {
                // The first availableDelims-1 values fill their own slots, and the rest collect in
                // buf. Example: with 3 slots and values a..e, %1=a, %2=b, %3="c&d&e".
                if ((i + 1) < availableDelims) {
                    int replacementNumber = i + 1;
                    String toReplace = delim + replacementNumber;
                    msg = singleReplace(msg, toReplace, params.get(i));
                } else {
                    // Skipped for the first value into buf (i == availableDelims-1), so the joined
                    // text has no leading "&".
                    if (i >= availableDelims) {
                        buf.append("&");
                    }
                    buf.append(params.get(i));
                }
            }
            msg = singleReplace(msg, delim + availableDelims, buf.toString());
        }
        return msg;
    }

    /**
     * Takes an input array of String and replaces index locations in the input
     * string for each of these values. If there are more values than index
     * locations, the remaining values are joined with "&amp;" into the last
     * index location.
     * 
     * @param params
     *            the String array to use while replacing delim+n values in msg
     * @param msg
     *            the msg to replace these delim+n values in
     * @param delim
     *            the indexing prefix placed before each index number
     * @return String the msg with all original indexes replaced by matching
     *         array values
     */
    public String replaceAll(String[] params, String msg, String delim) {
        // Same rules as the ArrayList overload.
        if (null == params || params.length == 0) {
            return msg;
        }
        int numParams = params.length;
        int availableDelims = getAvailableDelims(msg, delim);
        if (availableDelims == 0) {
            return msg;
        }
        if (numParams <= availableDelims) {
            for (int i = 0; i < numParams; i++) {
                int replacementNumber = i + 1;
                String toReplace = delim + replacementNumber;
                msg = singleReplace(msg, toReplace, params[i]);
            }
        }
        if (numParams > availableDelims) {
            StringBuffer buf = new StringBuffer(80);
            for (int i = 0; i < numParams; i++) {
                if ((i + 1) < availableDelims) {
                    int replacementNumber = i + 1;
                    String toReplace = delim + replacementNumber;
                    msg = singleReplace(msg, toReplace, params[i]);
                } else {
                    if (i >= availableDelims) {
                        buf.append("&");
                    }
                    buf.append(params[i]);
                }
            }
            msg = singleReplace(msg, delim + availableDelims, buf.toString());
        }
        return msg;

    }

    /*
     * Replaces a single String toReplace with a single occurance of replacement
     * in the msg
     */
    private String singleReplace(String msg, String toReplace, String replacement) {
        if (null == msg) {
            return null;
        }
        StringBuffer buf = new StringBuffer(80);
        // Only the first occurrence is replaced. toReplace must be present in msg; callers only
        // pass indexes counted by getAvailableDelims.
        buf.append(msg.substring(0, msg.indexOf(toReplace))).append(replacement)
            .append(msg.substring(msg.indexOf(toReplace) + toReplace.length(), msg.length()));
        return buf.toString();
    }

    /*
     * Counts the consecutive index locations delim+1, delim+2, ... present in msg
     */
    private int getAvailableDelims(String msg, String delim) {
        int resultCounter = 0;
        // The index is appended as decimal text, for example delim "%" and counter 2 give "%2".
        for (int counter = 1; msg.indexOf(delim + counter) > -1; counter++) {
            resultCounter++;
        }
        return resultCounter;
    }
}
