package eu.quamera.sis.idrights.clientapi.impl;

import eu.quamera.sis.idrights.clientapi.config.IDRightsError;
import eu.quamera.sis.idrights.clientapi.config.MerchantContext;
import eu.quamera.sis.idrights.clientapi.exception.IDRightsClientException;
import eu.quamera.sis.idrights.clientapi.exception.InvalidConfigurationException;
import eu.quamera.sis.idrights.clientapi.util.ConfigUtil;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * IDRights SDK Factory object responsible for holding the singleton instance 
 * of the factory and hand out configured IDRightsFacade object instances
 * 
 */
public enum IDRightsFactory {
    INSTANCE ;
    
    /**
     * Static and shared by the single INSTANCE. Hashtable synchronizes each put and get, but it
     * rejects null keys, so every merchant id stored here must be non-null.
     */
    private static Hashtable <String, MerchantContext> contexts = new Hashtable<String, MerchantContext>();
    
    /**
     * Register the MerchantContext provided with this factory instance. This enables later
     * retrieval of the IDRights Facade object which will work within the MerchantContext
     * supplied, see {@link #getIDRightsFacade(String)}. The MerchantContext is identified
     * by the MerchantId in the MerchantContext.
     * 
     * @param mCtx the MerchantContext object to register with the provided SDK Factory instance
     * @throws IDRightsClientException if the MerchantContext is null or not valid
     */
    public void registerMerchantContext(MerchantContext mCtx) throws IDRightsClientException {
        // Checked here because validateMerchantContext dereferences the context without a null
        // check of its own.
        if(null == mCtx){
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input MerchantContext is null");
            throw new IDRightsClientException(IDRightsError.IDRIGHTSFACTORY_REGISTER_MERCHANTCONTEXT_FAILED, errparams);
        }
        try {
            ConfigUtil cu = new ConfigUtil();
            cu.validateMerchantContext(mCtx);
        } catch (InvalidConfigurationException e) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add(e.getMessage());
            throw new IDRightsClientException(IDRightsError.IDRIGHTSFACTORY_REGISTER_MERCHANTCONTEXT_FAILED, errparams);
        }
        // Runs only after validation passes, so an invalid context never replaces a registered
        // one. Registering the same merchant id again overwrites the earlier context.
        contexts.put(mCtx.getMerchantId(), mCtx);
    }
    
    /**
     * Returns the IDRightsFacade which will operate with the provided merchantId (and its
     * accociated MerchantContext)
     * @param merchantId the merchant Id to retrieve an IDRightsFacade object for
     * @return an IDRightsFacade
     * @throws IDRightsClientException if this operation cannot be completed
     */
    public IDRightsFacade getIDRightsFacade(String merchantId) throws IDRightsClientException {
        // Must come before the lookup, because Hashtable.get throws NullPointerException on a null
        // key.
        if(null == merchantId || "".equals(merchantId)){
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input MerchantId cannot be null or empty");
            throw new IDRightsClientException(IDRightsError.IDRIGHTSFACTORY_GETIDRIGHTSFACADE_FAILED, errparams);
        }
        MerchantContext ctx = contexts.get(merchantId);
        if(null == ctx){
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input MerchantId MerchantContext is not present. Please call registerMerchantContext with the given MerchantId ("+merchantId+")");
            throw new IDRightsClientException(IDRightsError.IDRIGHTSFACTORY_GETIDRIGHTSFACADE_FAILED, errparams);
        }
        // Each call builds a new facade, but every facade for a merchant shares the one registered
        // context object.
        return new IDRightsFacade(ctx);
    }
}
