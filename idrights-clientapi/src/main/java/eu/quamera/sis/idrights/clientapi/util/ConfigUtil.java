/*
 * Checks a MerchantContext one setting at a time and throws InvalidConfigurationException for the
 * first setting that fails, so later settings are not checked. The merchant id and RMS URL are
 * always required. The keystore and truststore paths, passwords and types are checked only when
 * request signing is on. Two private helpers do the tests: one treats null and "" as missing, and
 * the other accepts only a path to an existing file that is not a directory.
 */
package eu.quamera.sis.idrights.clientapi.util;

import eu.quamera.sis.idrights.clientapi.config.MerchantContext;
import eu.quamera.sis.idrights.clientapi.exception.InvalidConfigurationException;

import java.io.File;

/**
 * Internal utility object used for configuration handling and checks prior to
 * doing API I/O.
 *
 */
public class ConfigUtil {

    /**
     * Validates a MerchantContext to ensure that it can be used for IDRights 
     * client API actions. If the MerchantContext is not valid this method
     * will throw an InvalidConfigurationException.
     * @param mCtx the MerchantContext to validate
     * @throws InvalidConfigurationException if the MerchantContext is not valid
     */
    public void validateMerchantContext(MerchantContext mCtx) throws InvalidConfigurationException {
        // mCtx is not null-checked here; IDRightsFactory.registerMerchantContext rejects a null
        // context before it calls this.
        if (isNullOrEmpty(mCtx.getMerchantId())) {
            throw new InvalidConfigurationException(
                    "Invalid MerchantContext config. MerchantId cannot be null or empty [" + mCtx.getMerchantId() + "]");
        }
        if (isNullOrEmpty(mCtx.getDhcConfig().getUrl())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. RMS URL cannot be null or empty");
        }
        // With signing off, the keystore and truststore settings are never read, so a context
        // without them still passes.
        if(!mCtx.isSignRequest()){
            return;
        }
        // The order of these checks decides which error a context with several bad settings
        // reports; here a bad keystore path is reported before a missing password.
        if (!isFileAndExists(mCtx.getDhcConfig().getKeyStorePath())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. KeystorePath ["+mCtx.getDhcConfig().getKeyStorePath()
                    +"] must be a path to a file on the filesystem");
        }
        if (isNullOrEmpty(mCtx.getDhcConfig().getKeyStorePwd())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. KeystorePwd cannot be null or empty");
        }
        if (!isFileAndExists(mCtx.getDhcConfig().getTrustStore())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. TruststorePath ["+mCtx.getDhcConfig().getTrustStore()
                    +"] must be a path to a file on the filesystem");
        }
        if (isNullOrEmpty(mCtx.getDhcConfig().getTrustStorePwd())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. TruststorePwd cannot be null or empty");
        }
        if (isNullOrEmpty(mCtx.getDhcConfig().getTrustStoreType())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. TrustStoreType cannot be null or empty");
        }
        if (isNullOrEmpty(mCtx.getDhcConfig().getKeyStoreType())) {
            throw new InvalidConfigurationException("Invalid MerchantContext config. KeyStoreType cannot be null or empty");
        }
    }
    
    /**
     * Only null and "" count as empty, so a value made of spaces is accepted.
     */
    private boolean isNullOrEmpty(String config) {
        if (null == config || "".equals(config)) {
            return true;
        }
        return false;
    }
    
    /**
     * A path to an existing directory returns false, as does a path that does not exist; a
     * relative path is resolved against the process working directory.
     */
    private boolean isFileAndExists(String config) {
        if (null == config || "".equals(config)) {
            return false;
        }
        File f = new File(config);
        if (!f.exists()) {
            return false;
        }
        if(f.isDirectory()){
            return false;
        }
        return true;

    }
}
