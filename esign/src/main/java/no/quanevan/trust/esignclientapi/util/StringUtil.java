package no.quanevan.trust.esignclientapi.util;

import java.util.ArrayList;

/**
 * Util class used to perform common String-operations
 * 
 */
public class StringUtil {

	/**
	 * Replaces all delims in msg, with the corresponding params
	 * @param params
	 * @param msg
	 * @param delim
	 * @return the input msg with replaced extras
	 */
	public String replaceAll(ArrayList<String> params, String msg, String delim) {
		if(null == params || params.isEmpty()) {
			return msg;
		}
		String toReplace = null;
		int replacementNumber;
		int numParams = params.size();
		// Only delim1, delim2, ... counted consecutively from 1 are found, so with "%" the text
		// "%1 %3" gives 1.
		int availableDelims = getAvailableDelims(msg, delim);
		if(availableDelims == 0) {
			return msg;
		}
		// Placeholders beyond the param count stay in msg as they are: [x] on "%1 %2" gives "x
		// %2".
		if(numParams <= availableDelims) {
			for(int i=0;i<numParams;i++) {
				replacementNumber = i + 1;
				toReplace = delim + replacementNumber;
				msg = singleReplace(msg, toReplace, params.get(i));
			}
		}
		// Extra params are joined with & into the last placeholder: "a %1 b %2" with [x,y,z] gives
		// "a x b y&z".
		if(numParams > availableDelims) {
			StringBuffer buf = new StringBuffer(80);
			for(int i=0;i<numParams;i++) {
				if(i+1 < availableDelims) {
					replacementNumber = i + 1;
					toReplace = delim + replacementNumber;
					msg = singleReplace(msg, toReplace, params.get(i));
				} else {
					if(i >= availableDelims) {
						buf.append("&");
					}
					buf.append(params.get(i));
				}
			}
			// the remaining params are joined into the last delim
			msg = singleReplace(msg, delim + availableDelims, buf.toString());
		}
		return msg;
	}
	
	/**
	 * Only the first occurrence is replaced. toReplace must be present, which replaceAll ensures
	 * by counting first.
	 */
	private String singleReplace(String msg, String toReplace, String replacement) {
		if(null == msg) {
			return null;
		}
		StringBuffer buf = new StringBuffer(80);
		buf.append(msg.substring(0, msg.indexOf(toReplace)))
		.append(replacement)
		.append(msg.substring(msg.indexOf(toReplace)+toReplace.length(), msg.length()));

		return buf.toString();		
	}
	
	private int getAvailableDelims(String msg, String delim) {
        int resultCounter = 0;
        int counter=1;
        while(msg.indexOf(delim+counter)>-1) {
        	resultCounter++;
            counter++;
        }
        return resultCounter;		
	}
}
