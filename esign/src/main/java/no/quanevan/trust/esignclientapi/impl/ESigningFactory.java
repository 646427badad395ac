package no.quanevan.trust.esignclientapi.impl;

import java.util.ArrayList;
import java.util.Hashtable;

import no.quanevan.trust.esignclientapi.exception.ESignClientException;
import no.quanevan.trust.esignclientapi.exception.InvalidConfigurationException;
import no.quanevan.trust.esignclientapi.statics.ESignError;
import no.quanevan.trust.esignclientapi.statics.ESignNamespace;
import no.quanevan.trust.esignclientapi.util.ConfigUtil;
import no.quanevan.trust.esignclientapi.util.FileUtil;

/**
 * Class that takes care of generating instances of ESigningFacade
 * <p/>
 * Before calling methods on the ESigningFacade instance you need to call registerMerchantContext passing in a configured MerchantContext
 * <p/>
 * Usage:
 * <p/>
 * <code> ESigningFactory.INSTANCE.registerMerchantContext(ctx);
 * <p/>
 * ...
 * <p/>
 * ESigningFacade ef = ESigningFactory.INSTANCE.getESigningFacade("MerchantName");
 * CancelOrderResponse resp = ef.cancelOrder(...);
 * </code>
 */
public enum ESigningFactory {
    /**
     * The enum constant is the single factory, and the contexts map is static, so every caller
     * shares one registry.
     */
    INSTANCE;

    /**
     * Hashtable rejects null keys, so a context whose merchant name is null fails at put with a
     * NullPointerException.
     */
    private static Hashtable<String, MerchantContext> contexts = new Hashtable<String, MerchantContext>();
    private boolean isXsdDirSet = false;
    private static String XSD_DIRECTORY = null;

    protected void detectXsdDir() throws ESignClientException {
        // Once the flag is set the search never runs again, even if it found no directory.
        if (isXsdDirSet) {
            return;
        }
        try {
            FileUtil fu = new FileUtil();
            ESignNamespace[] configuredNamespaces = ESignNamespace.values();
            // Every namespace is checked and the last one whose XSD resolves wins.
            for (ESignNamespace ns : configuredNamespaces) {
                String nsXsdPath = fu.getFileFromStream(ns.getXsd());
                if (null != nsXsdPath) {
                    // Keeps the trailing slash, e.g. "/tmp/xsd/order.xsd" gives "/tmp/xsd/".
                    XSD_DIRECTORY = nsXsdPath.substring(0, nsXsdPath.lastIndexOf("/") + 1);
                }
            }
            System.out.println("XSD_DIRECTORY: [" + XSD_DIRECTORY + "]");
            isXsdDirSet = true;
        } catch (Throwable t) {
            t.printStackTrace();
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Error occured seraching for esignclientapi xsd directory: " + t.getMessage());
            throw new ESignClientException(ESignError.ESIGNFACTORY_REGISTER_MERCHANTCONTEXT_FAILED, errparams);
        }
    }

    /**
     * Register MerchantContext under its merchant name
     *
     * @param mCtx MerchantContext to be registered
     * @throws ESignClientException If validation of input MerchantContext fails
     */
    public void registerMerchantContext(MerchantContext mCtx) throws ESignClientException {
        if (null == mCtx) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add("Input MerchantContext is null");
            throw new ESignClientException(ESignError.ESIGNFACTORY_REGISTER_MERCHANTCONTEXT_FAILED, errparams);
        }
        // verify configured Config object
        try {
            ConfigUtil cu = new ConfigUtil();
            cu.validateMerchantContext(mCtx);
        } catch (InvalidConfigurationException e) {
            ArrayList<String> errparams = new ArrayList<String>();
            errparams.add(e.getMessage());
            throw new ESignClientException(ESignError.ESIGNFACTORY_REGISTER_MERCHANTCONTEXT_FAILED, errparams);
        }
        // Registering a second context under the same merchant name replaces the first.
        contexts.put(mCtx.getMerchantName(), mCtx);
    }

    /**
     * Returns new instance of ESigning Facade
     *
     * @param merchantName Name of Merchant making request. Must be given
     * @return new instance of ESigningFacade
     * @throws ESignClientException If input merchantName is null or empty. If no MerchantContext is registered for input merchantName
     */
    public ESigningFacade getESigningFacade(String merchantName) throws ESignClientException {
        // Null and empty names both fall through to the error below.
        if (null != merchantName && !"".equals(merchantName)) {
            MerchantContext ctx = contexts.get(merchantName);
            if (null == ctx) {
                ArrayList<String> errparams = new ArrayList<String>();
                errparams.add("Input merchantName MerchantContext is not present. Please call registerMerchantContext with the given MerchantName (" + merchantName + ")");
                throw new ESignClientException(ESignError.ESIGNFACTORY_GETESIGNFACADE_FAILED, errparams);
            }
            // Each call returns a new facade, but all of them share the one registered context.
            return new ESigningFacade(ctx);
        }

        ArrayList<String> errparams = new ArrayList<String>();
        errparams.add("Input merchantName cannot be null or empty");
        throw new ESignClientException(ESignError.ESIGNFACTORY_GETESIGNFACADE_FAILED, errparams);
    }
}
