/*
 * Holds the artifact name and version as constants, and running main prints them.
 */
package no.quanevan.trust.b2b.xmlapi.version;

public final class ArtifactVersion {

	public static final String ARTIFACT_VERSION = "1.0.26-SNAPSHOT";
	public static final String ARTIFACT_NAME = "b2b_xmlapi";

	private ArtifactVersion() {
		// hide this
	}

	public static final void main(String[] args) {
		// Prints "b2b_xmlapi-1.0.26-SNAPSHOT" to standard output.
		System.out.println(ARTIFACT_NAME + "-" + ARTIFACT_VERSION);
	}

}
