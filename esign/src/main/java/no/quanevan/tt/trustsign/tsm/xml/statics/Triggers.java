/*
 * Defines event trigger names and matching numeric string ids. A static initializer uses them to
 * build two lookup tables from name to id, one for merchant triggers and one for signer triggers.
 * Both tables are filled once when the class loads, before any code can read them. A get with an
 * unsupported name, or one with different casing, returns null.
 */
package no.quanevan.tt.trustsign.tsm.xml.statics;

import java.util.HashMap;

public class Triggers {
	
                        /**
                         * Public trigger names; these strings are the keys of the lookup tables
                         * below, so input must match them exactly.
                         */
                        static public final String 
                                ON_ORDER_CANCELLATION= "OnOrderCancellation",
                                ON_ORDER_COMPLETION  = "OnOrderCompletion",
                                ON_ORDER_REJECTION   = "OnOrderRejection",
                                ON_ORDER_EXPIRATION  = "OnOrderExpiration",
                                ON_ORDER_FAILED      = "OnOrderFailed",
                                ON_STEP_EXPIRATION   = "OnStepExpiration",
								ON_STEP_COMPLETION   = "OnStepCompletion",
                                ON_STEP_READY        = "OnStepReady",
                                ON_SIGN_PROCESS_READY        = "OnSignProcessReady",
                                ON_SIGN_PROCESS_EXPIRATION   = "OnSignProcessExpiration",
                                ON_SIGN_PROCESS_REJECTION    = "OnSignProcessRejection",
				                ON_SIGN_PROCESS_COMPLETION   = "OnSignProcessCompletion",
                                ON_REMINDER_EVENT			 = "OnReminderEvent"
                                ;

	/**
	 * Ids kept as strings "1" to "13", one per name. Being protected, they are reachable only from
	 * this package and subclasses, so outside code obtains an id through the maps.
	 */
	protected static final String 
		ON_ORDER_CANCELLATION_ID = "1",
		ON_ORDER_COMPLETION_ID   = "2",
		ON_ORDER_REJECTION_ID    = "3",
		ON_ORDER_EXPIRATION_ID   = "4",
		ON_ORDER_FAILED_ID       = "5",
		ON_STEP_EXPIRATION_ID    = "6",
		ON_STEP_COMPLETION_ID    = "7",
		ON_STEP_READY_ID         = "8",
		ON_SIGN_PROCESS_READY_ID        = "9",
		ON_SIGN_PROCESS_EXPIRATION_ID   = "10",
		ON_SIGN_PROCESS_REJECTION_ID    = "11",
		ON_SIGN_PROCESS_COMPLETION_ID   = "12",
		ON_REMINDER_EVENT_ID			= "13"
	    ;

    // Supported merchant and signer triggers, mapped from trigger name to trigger id
    public static HashMap<String, String> SUPPORTED_MERCHANT_TRIGGERS = null;
    public static HashMap<String, String> SUPPORTED_SIGNER_TRIGGERS   = null;

    static {
        // Merchant table: 11 of the 13 triggers, all except OnSignProcessReady (9) and
        // OnReminderEvent (13). HashMap keeps no insertion order, so iterating it yields ids
        // neither in the order written nor in numeric order.
        SUPPORTED_MERCHANT_TRIGGERS = new HashMap<String,String>();
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_ORDER_CANCELLATION,  ON_ORDER_CANCELLATION_ID);                   // 1
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_ORDER_COMPLETION, 	ON_ORDER_COMPLETION_ID);                     // 2
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_ORDER_REJECTION,    	ON_ORDER_REJECTION_ID);   	                 // 3
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_ORDER_EXPIRATION, 	ON_ORDER_EXPIRATION_ID);                     // 4
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_STEP_READY, 			ON_STEP_READY_ID);                           // 8
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_STEP_EXPIRATION, 	ON_STEP_EXPIRATION_ID);                      // 6
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_STEP_COMPLETION, 	ON_STEP_COMPLETION_ID);                      // 7
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_SIGN_PROCESS_REJECTION, 	ON_SIGN_PROCESS_REJECTION_ID);		 //11
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_SIGN_PROCESS_EXPIRATION, ON_SIGN_PROCESS_EXPIRATION_ID);	     //10
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_SIGN_PROCESS_COMPLETION, ON_SIGN_PROCESS_COMPLETION_ID);      //12
	        SUPPORTED_MERCHANT_TRIGGERS.put(ON_ORDER_FAILED, 			ON_ORDER_FAILED_ID);                 // 5
	    // Signer table: 9 triggers, ids 1, 2, 3, 4, 5, 8, 9, 10 and 13. Step expiration and
	    // completion (6, 7) and sign-process rejection and completion (11, 12) are merchant-only,
	    // and seven names appear in both tables with the same id.
	    SUPPORTED_SIGNER_TRIGGERS = new HashMap<String,String>();
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_ORDER_CANCELLATION,  ON_ORDER_CANCELLATION_ID);                     // 1
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_ORDER_COMPLETION, 	  ON_ORDER_COMPLETION_ID);                       // 2
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_ORDER_REJECTION,    	  ON_ORDER_REJECTION_ID);   	               // 3
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_ORDER_EXPIRATION, 	  ON_ORDER_EXPIRATION_ID);                       // 4
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_REMINDER_EVENT, 	  ON_REMINDER_EVENT_ID);                         // 13
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_SIGN_PROCESS_READY,   ON_SIGN_PROCESS_READY_ID);                  //9 
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_SIGN_PROCESS_EXPIRATION, ON_SIGN_PROCESS_EXPIRATION_ID);		   // 10
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_ORDER_FAILED, 		  ON_ORDER_FAILED_ID);                         // 5
	        SUPPORTED_SIGNER_TRIGGERS.put(ON_STEP_READY, 		  ON_STEP_READY_ID);                           // 8
    }
	}
