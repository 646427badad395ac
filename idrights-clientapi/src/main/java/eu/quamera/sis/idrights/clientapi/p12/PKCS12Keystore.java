package eu.quamera.sis.idrights.clientapi.p12;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * This class is a single loaded "file" KeyStore (PKCS#12) holding one single key entry
 * with its certificate chain.
 *
 */
public class PKCS12Keystore implements ISingleKeystore {

  /**
   * The KeyStore as loaded; the key, chain and alias below are read from it once, in the
   * constructor.
   */
  private KeyStore		ks;

  private PrivateKey		key;

  private X509Certificate[]	chain;

  private String		alias;

  private String		filepath = null;

  private String		filename = null;

  public PKCS12Keystore() {
  
  }

  /**
   * Loads the PKCS#12 KeyStore from the given file path. The first alias in the
   * KeyStore is used for the private key and certificate chain.
   *
   * @param path        the path to the PKCS#12 file
   * @param pwd         the KeyStore and key password
   */
  public PKCS12Keystore(String path, char[] pwd) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, IOException {
        // Set the KeyStore
        ks = KeyStore.getInstance("pkcs12");

        ks.load(new FileInputStream(path), pwd);

        // We assume the KeyStore contains one key
        alias = ks.aliases().nextElement();
        // Only the first alias is used, and the same password opens both the store and the key. An
        // empty store fails in nextElement with NoSuchElementException.
        key = (PrivateKey) ks.getKey(alias, pwd);
        // KeyStore returns a chain with the entry's own certificate first, and getLeafCertificate
        // relies on that order.
        chain = convertToX509Chain(ks.getCertificateChain(alias));
        
        // Only this constructor records a path. The stream constructor leaves filepath null, and
        // filename stays null unless setFileName is called.
        filepath = path;
  }
  
  /**
   * This constructor does not close the stream, so the caller keeps ownership of it.
   */
  public PKCS12Keystore(InputStream file, char[] pwd) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, IOException {
      // Set the KeyStore
      ks = KeyStore.getInstance("pkcs12");

      ks.load(file, pwd);

      // We assume the KeyStore contains one key
      alias = ks.aliases().nextElement();
      key = (PrivateKey) ks.getKey(alias, pwd);
      chain = convertToX509Chain(ks.getCertificateChain(alias));
}

  public String getTokenType() {
    return "PKCS#12File";
  }

  public String getName() {
    return alias;
  }

  public PrivateKey getPrivateKey(){
      return key;
  }

  public X509Certificate getLeafCertificate() {
    return chain[0];
  }

  public X509Certificate[] getCertificateChain() {
    return chain;
  }

  /**
   * Each certificate is parsed again from its encoding through an X.509 factory, so every element
   * is an X509Certificate and input order is kept. An empty input gives an empty array.
   */
  public static final X509Certificate[] convertToX509Chain(Certificate[] certs) throws CertificateException {
    // Convert Chain
    X509Certificate[] rcerts = new X509Certificate[certs.length];

    CertificateFactory cf = CertificateFactory.getInstance("X.509");

    for (int y = 0; y < certs.length; y ++) {
      X509Certificate c = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(certs[y].getEncoded()));

      rcerts[y] = c;
    }

    return rcerts;
  }

	public String getFileName() {
		return filename;
	}

	public void setFileName(String fileName) {
		this.filename = fileName;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

}
