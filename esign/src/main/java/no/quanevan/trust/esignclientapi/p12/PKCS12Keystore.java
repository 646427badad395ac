package no.quanevan.trust.esignclientapi.p12;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.crypto.Cipher;

import no.quanevan.trust.esignclientapi.util.BCCryptoLoader;

/**
 * Provides a simple way of retrieving certificates, private key and chain of keys from a keystore of type PCKS12.
 * A PKCS 12 stream can be provided, after which {@link java.security.PrivateKey PrivateKey} and
 * {@link java.security.cert.X509Certificate X509Certificate} cert chain can be retrieved.
 * Information about leaf (signer) cert and associated chain.
 * <p>
 * In addition, three methods are provided for convenience.
 * <ul>
 * 	<li>{@link #loadKeyStore loadKeyStore} loading a keystore of any type originating from any JCE provider
 * 	and try to instantiate a {@link java.security.KeyStore KeyStore}.
 * 	<li>{@link #isMatchingKey isMatchingKey} a simple mean of verifying a matching public and private key.
 * 	<li>{@link #linkChain linkChain} orders a unorderded list of {@link java.security.cert.X509Certificate X509Certificate}s,
 * 	extrapolating a sorded certificate chain.
 *</ul>
 */
public class PKCS12Keystore {
	
	/**
	 * The associated {@link java.security.PrivateKey PrivateKey}. This will be the 
	 * {@link java.security.PrivateKey PrivateKey} related to the leaf certificate.
	 */
	protected PrivateKey privateKey = null;
	
	/**
	 * An array of {@link java.security.cert.X509Certificate X509Certificate}s.
	 * The first element in the list is the leaf certificate.
	 */
	protected X509Certificate[] certificateChain = null;

	/** Convenience accessor that refers to the head of {@link #certificateChain certificateChain}. */
	protected X509Certificate leafCertificate = null;
	
	/** Convenience accessor that refers to the tail of {@link #certificateChain certificateChain}. */
	protected X509Certificate rootCertificate = null;

	/** Keystore holding the private key. */
	protected KeyStore keyStore = null;

	/**
	 * Constructor that bootstraps loading the certificates and private key.
	 * @param pkcs12 keystore as stream
	 * @param pwd password of keystore
	 * @param requiresWholeChain true if the complete certificate chain up to the root certificate is required
	 * @throws KSException if the p12 keystore cant be loaded correctly
	 */
	public PKCS12Keystore(final InputStream pkcs12,
			final String pwd, final boolean requiresWholeChain) throws KSException {
		// The BC provider is registered before any KeyStore or Cipher lookup in this class runs.
		BCCryptoLoader.registerBCProvider();
		loadKeystore(pkcs12, pwd, requiresWholeChain);
	}
	
	/**
	 * Loads the content from the keystore.
	 * @param pkcs12 keystore
	 * @param pwd password
	 * @param requiresWholeChain if this is set to true, it means that it requires the complete certificate chain
	 * up to the root certificate.
	 * @throws KSException tf the keystore can't be loaded, or if the certificate chain is invalid, or if
	 * there is no valid private keys
	 */
	private void loadKeystore(final InputStream pkcs12,
			final String pwd, final boolean requiresWholeChain) throws KSException {
		try {
			// A null password fails here with NullPointerException, which the catch below wraps.
			// The same chars also unlock the key entry.
			final char[] pwdChars = pwd.toCharArray();
			keyStore = KeyStore.getInstance("PKCS12");
			// With a null stream, KeyStore.load creates an empty store. No alias is then found,
			// and the call ends in "Unable to locate PrivateKey".
			keyStore.load(pkcs12, pwdChars);

			final Enumeration<String> ksAliases = keyStore.aliases();
			String keyAlias = null;
			/*
			Loop through the key store in order to find private key and related certificate
			 */
			while (ksAliases.hasMoreElements()) {
				// Aliases come in the keystore's enumeration order. The first key entry wins, and
				// any later key entries are ignored.
				final String currAlias = ksAliases.nextElement();
				if (keyStore.isKeyEntry(currAlias)) {
					/*
					Found any key entry (we expect only 1 private key in the keystore)
					 */
					keyAlias = currAlias;
					// A key entry that is not a PrivateKey throws ClassCastException here, which
					// the catch below wraps.
					privateKey = (PrivateKey) keyStore.getKey(currAlias, pwdChars);
					break;
				}
			}
			/*
			Incase for whatever reason, we're unable to locate the PRIVATE KEY
			 */
			if (null == this.privateKey) {
				/*
				The private key contains encoded private and public key, and contains association to the public keys
				certificate.
				 */
				throw new KSException("Unable to locate PrivateKey in KeyStore");
			}

			/*
			If keyAlias is null, then we will never be able to locate the private key. Hence we know there is a problem
			with the key
			 */
			//noinspection ConstantConditions
			final Certificate[] certChain = keyStore.getCertificateChain(keyAlias);
			/*
			If we are unable to locate the chain for private key, it is an error
			 */
			if (null == certChain) {
				throw new KSException("Unable to locate CertificateChain in KeyStore");
			}
			/*
			Lets convert container class java.security.cert.Certificate to java.security.cert.X509Certificate
			 */
			this.certificateChain = this.convertToX509CertificateChain(certChain);
			/*
			Verifies that chain of certificates in record works properly
			 */
			this.linkChain("RSA", this.certificateChain, privateKey, requiresWholeChain);
			/*
			At this stage we know that the certificate chain is ordered properly, thus making it easy for us to locate
			head and tail certificates
			 */
			this.leafCertificate = this.certificateChain[0];
			// KeyStore.getCertificateChain places the key entry's own certificate first, so index
			// 0 is taken as the leaf.
			if (null == this.leafCertificate) {
				throw new Exception("Failed to locate Signer certificate (leaf cert)");
			}
		} catch (Exception e) {
			// Every failure ends up here, including chain validation and runtime errors. Only the
			// message survives; the cause is not attached.
			throw new KSException("Failed to load keystore: " + e.getMessage());
		}
	}

	/**
	 * Will load a KeyStore.
	 * 
	 * Parameters not made available for keystores of type other than PKCS12.
	 *
	 * @param provider - the provider to use for this KeyStore. Not used for JKS and JCEKS keystores
	 * @param keyStoreStream - The inputstream to the keystore. Must be specified.
	 * @param storeType - The type of keystore. Legal types includes PKCS12, JKS or JCEKS. Default: PKCS12
	 * @param keyStorePassword - Password to keyStore. Required.
	 * Please note that the KeyStore does not maintain a reference to the inputstream,
	 * and an inputstream may thus be closed after usage and and before destruction of KeyStore.
	 *
	 * @return The loaded KeyStore
	 * @throws KSException if the keystore fails to load for any reason
	 */
	public KeyStore loadKeyStore(final String provider, final InputStream keyStoreStream,
								 final String storeType, final char[] keyStorePassword) throws KSException {
		KeyStore keyStore;
		String sType = storeType;

		try {
			// A null type means PKCS12.
			if (sType == null) {
				sType = "PKCS12";
			}

			// JKS and JCEKS are pinned to the SUN and SunJCE providers, so the provider argument
			// is ignored for them.
			if (sType.equals("JKS")) {
				keyStore = KeyStore.getInstance(sType, "SUN");
			} else if (sType.equals("JCEKS")) {
				keyStore = KeyStore.getInstance(sType, "SunJCE");
			} else {
				// For other types a null or empty provider makes KeyStore.getInstance throw
				// IllegalArgumentException. None of the catches below handle it.
				keyStore = KeyStore.getInstance(sType, provider);
			}

			// This check runs after getInstance, so an unknown type or provider is reported before
			// a missing stream.
			if (keyStoreStream == null) {
				throw new KSException("Keystore must be specified.");
			}

			keyStore.load(keyStoreStream, keyStorePassword);
		} catch (KeyStoreException e) {
			throw new KSException("Problem loading keystore: " + e);
		} catch (NoSuchProviderException e) {
			throw new KSException("The specified provider is not available.");
		} catch (CertificateException ce) {
			throw new KSException("Could not open keystore: " + ce);
		} catch (IOException ioe) {
			throw new KSException("Could not export key: " + ioe);
		} catch (NoSuchAlgorithmException nse) {
			throw new KSException("Could not open keystore with the installed JCE providers: " + nse);
		}
		return keyStore;
	}

	/**
	 * Checks if the public and private keys are matching each other.
	 *
	 * @param algorithm must be a cipher algorithm available from the installed JCE providers
	 * @param pubKey the {@link java.security.PublicKey PublicKey} to assert
	 * @param privKey the {@link java.security.PrivateKey PrivateKey} to assert
	 * @return <tt>true</tt> if keys match and false otherwise
	 */
	protected boolean isMatchingKey(final String algorithm, final PublicKey pubKey, final PrivateKey privKey) {
		try {
			// A fixed plaintext is encrypted with the public key and decrypted with the private
			// key. Only a matching pair gives the same text back.
			final String controlString = "asdf";
			// Any failure, such as a key type the algorithm cannot use, yields false rather than
			// an exception.
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			final byte[] encryptedData = cipher.doFinal(controlString.getBytes("UTF-8"));
			cipher.init(Cipher.DECRYPT_MODE, privKey);
			final byte[] decryptedData = cipher.doFinal(encryptedData);
			// Check if control string is equal to the decrypted one
			if (!controlString.equals(new String(decryptedData, "UTF-8"))) {
				return false;
			}
		} catch (Exception e) {
			// No logging supported
			return false;
		}
		return true;
	}
	
	/**
	 * Construct a chain of {@link java.security.cert.X509Certificate X509Certificate}s with leaf certificate in first
	 * position and root certificate in last.
	 *
	 * @param untestedCerts certificates used to ensure consistent chain
	 * @param algorithm to explode encrypted content
	 * @param privKey the private key to test if it's consistence with certificate.
	 * @param requiresWholeChain set to false if we can accept a path without a tail, i.e not containing the root certificate
	 * @return an array of ordered X509 certificate
	 * @throws InvalidCertificateChainException if the chain of certificates is invalid
	 */
	public X509Certificate[] linkChain(final String algorithm, final X509Certificate[] untestedCerts,
			final PrivateKey privKey, final boolean requiresWholeChain) throws InvalidCertificateChainException {
		final ArrayList<X509Certificate> replyCerts = new ArrayList<X509Certificate>();
		/*
		Start by checking that all provided certificates have the correct time stamp information
		 */
		for (int i = 0; untestedCerts.length > i; i++) {
			try {
				untestedCerts[i].checkValidity();
			} catch (Exception e) {
				throw new InvalidCertificateChainException("Invalid CertificateChain. The Certificate with SubjectDN ["
						+ untestedCerts[i].getSubjectDN().getName() + "] is not valid: " + e.getMessage());
			}
            /*
			The following test is obviously valid only for the first certificate, however, due to its 
			failsafe behaviour we will allow testing on all.
			*/
			if (this.isMatchingKey(algorithm, untestedCerts[i].getPublicKey(), privKey)) {
				replyCerts.add(untestedCerts[i]);
			}
		}
		/*
		In case we where unable to locate a matching public key => no valid certificate chain will be returned
		 */
		if (replyCerts.size() < 1) {
			throw new InvalidCertificateChainException(
				"No certificate in chain that matches specified private key");
		}
		// Two certificates holding the same public key, for example a reissued leaf next to the
		// old one, are rejected.
		if (replyCerts.size() > 1) {
			throw new InvalidCertificateChainException(
				"More than one certificate in chain that matches specified private key");
		}
		// This appends issuers after the leaf. replyCerts becomes leaf, then intermediates, then
		// the root if one was found.
		this.walkChain(untestedCerts, replyCerts, requiresWholeChain);
		// Each certificate is verified with the next one's key. For [leaf, intermediate, root]
		// that is two checks. The last element's own signature is never checked here.
		for (int i = 0; i < (replyCerts.size() - 1); i++) {
			// test matching between cert in chain
			final X509Certificate keyCert = replyCerts.get(i + 1);
			final PublicKey pubKey = keyCert.getPublicKey();
			try {
				final X509Certificate cert = replyCerts.get(i);
				cert.verify(pubKey);
			} catch (Exception e) {
				throw new InvalidCertificateChainException(
					"Certificate chain cannot be verified: " + e.getMessage());
			}
		}
		return replyCerts.toArray(new X509Certificate[0]);
	}

	/**
	 * Build the part of the chain as is possible.
	 * @param chainSource certificates to search for issuers
	 * @param chainDest list the chain is built into, its last element is the certificate to find the issuer for
	 * @param requiresWholeChain true if the chain must end in a self-signed root certificate
	 * @throws InvalidCertificateChainException if the whole chain is required and an issuer is missing
	 */
	protected void walkChain(final X509Certificate[] chainSource,
			final ArrayList<X509Certificate> chainDest, final boolean requiresWholeChain)
			throws InvalidCertificateChainException {
		// The issuer is searched for the current tail of chainDest.
		final X509Certificate cert = chainDest.get(chainDest.size() - 1); // tail element from chainDest
		
		// A certificate counts as root when its subject DN equals its issuer DN. The match is by
		// DN only; no signature is checked here.
		if (cert.getSubjectDN().equals(cert.getIssuerDN())) {
			// if subject == issuer we have found root cert in chain
			this.rootCertificate = cert;
			return;
		}
		// else search chain for issuer of current cert
		for (int i = 0; chainSource.length > i; i++) {
			final X509Certificate curCert = chainSource[i];
			if (cert.getIssuerDN().equals(curCert.getSubjectDN())) {
				chainDest.add(curCert);
				this.walkChain(chainSource, chainDest, requiresWholeChain);
				return;
			}
		}
		// When the whole chain is not required, a missing issuer ends the walk quietly.
		// rootCertificate is then left unset.
		if (requiresWholeChain) {
			// if we get here then we have a partial certificate chain
			throw new InvalidCertificateChainException("Incomplete certificate chain.");
		}
	}

	/**
	 * Convert from {@link java.security.cert.Certificate Certificate} to {@link java.security.cert.X509Certificate X509Certificate}.
	 * @param certs a list of {@link java.security.cert.Certificate Certificate}
	 * @return a list of {@link java.security.cert.X509Certificate X509Certificate}
	 * @throws java.security.cert.CertificateException if a certificate cannot be encoded or parsed
	 */
	protected X509Certificate[] convertToX509CertificateChain(final Certificate[] certs) throws CertificateException {
		// Each certificate is re-parsed from its encoding by an X.509 factory, so every element is
		// a real X509Certificate whatever the keystore provider returned.
		final X509Certificate[] rcerts = new X509Certificate[certs.length];
		final CertificateFactory cf = CertificateFactory.getInstance("X.509");
		for (int i = 0; i < certs.length; i++) {
			final X509Certificate c = (X509Certificate) cf
				.generateCertificate(new ByteArrayInputStream(certs[i].getEncoded()));
			rcerts[i] = c;
		}
		return rcerts;
	}
	
	/**
	 * Will return keys private key.
	 * @return keys private key
	 */
	public PrivateKey getPrivateKey() {
		return this.privateKey;
	}
	
	/**
	 * Convenience method to access leaf certificate.
	 * @return leaf certificate in chain.
	 */
	public X509Certificate getLeafCertificate() {
		// This returns null whenever no chain has been stored.
		if (null == this.certificateChain) {
			return null;
		}
		return this.leafCertificate;
	}
	
	/**
	 * Accessor for certificate chain.
	 * @return certificate chain.
	 */
	public X509Certificate[] getCertificateChain() {
		return this.certificateChain;
	}
	
	/**
	 * Convenience method to access root certificate.
	 * @return root certificate in chain.
	 */
	public X509Certificate getRootCertificate() {
		// This is null when the chain ended without a self-issued certificate. That can happen
		// only when the whole chain was not required.
		return this.rootCertificate;
	}
	
	/**
	 * Convenience accessor for the entire KeyStore.
	 * @return the keystore
	 */
	public KeyStore getKeyStore() {
		return this.keyStore;
	}

}
