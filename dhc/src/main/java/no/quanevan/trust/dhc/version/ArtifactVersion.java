/*
 * Holds the artifact name and version as constants; running main prints them joined by a hyphen.
 */
package no.quanevan.trust.dhc.version;

public final class ArtifactVersion {
    
    public static final String ARTIFACT_VERSION = "1.0.2-SNAPSHOT";
    public static final String ARTIFACT_NAME = "dhc";
    
    /**
     * Private so the class is never instantiated.
     */
    private ArtifactVersion() {
        
    }    

    public final static void main(String[] args) {
        // Prints "dhc-1.0.2-SNAPSHOT".
        System.out.println(ARTIFACT_NAME + "-" + ARTIFACT_VERSION);
    }
}
