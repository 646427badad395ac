package eu.quamera.sis.eident.demoapp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the eIdent demo app. Arguments: client id, secret code, and
 * optionally the ID-token decryption keystore, its password and the key alias.
 */
@SpringBootApplication
public class Application {

	/**
	 * Arguments are passed on unchanged, and the controller reads them by position through
	 * ApplicationArguments.
	 */
	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
