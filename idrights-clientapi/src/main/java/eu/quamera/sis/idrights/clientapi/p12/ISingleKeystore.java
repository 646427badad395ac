package eu.quamera.sis.idrights.clientapi.p12;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * This interface defines the signer interface and all Signer classes must implement this.
 * Specifically, see {@link PKCS12Keystore}.
 *
 */
public interface ISingleKeystore {

	/**
	 * Get the name of the key that identifies it in the KeyStore.
	 * @return the name of the key that identifies it in the KeyStore.
	 */
    public String getName();
	
    /**
     * Returns the PrivateKey of the Signer or null if the Signer cannot expose its PrivateKey
     * @return the PrivateKey of the Signer, or null
     */
    public PrivateKey getPrivateKey();

	/**
	 * Return the pure X509Certificate of the Signer.
	 * @return the X509Certificate containing the public key for encryption
	 */
	public X509Certificate getLeafCertificate();

	/**
	 * Return the X509Certificate chain of the Signer.
	 * @return the array of X509Certificate concatenated from the leaf certificate to the Root CA
	 */
	public X509Certificate[] getCertificateChain();

}
