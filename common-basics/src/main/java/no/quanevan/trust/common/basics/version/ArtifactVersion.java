/*
 * Holds the artifact's name and version as constants, and prints them joined by a hyphen when run
 * as a program.
 */
package no.quanevan.trust.common.basics.version;

public final class ArtifactVersion {

	public final static String ARTIFACT_VERSION = "1.0.0-SNAPSHOT";
	public final static String ARTIFACT_NAME = "common.basics";
	
	/**
	 * The private constructor stops instantiation, so only the static members are used.
	 */
	private ArtifactVersion() { }

	/**
	 * Prints the artifact name and version, separated by "-".
	 */
	public final static void main(String[] args) {

		System.out.println(ArtifactVersion.ARTIFACT_NAME + "-" + ArtifactVersion.ARTIFACT_VERSION);
	}
}
