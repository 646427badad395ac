package no.quanevan.tt.trustsign.tsm.xml.version;

/**
 * A dummy class to keep track of version.
 */
public final class ArtifactVersion {

    /**
     * Private, so this constants holder is never instantiated.
     */
    private ArtifactVersion() {
    }

    public static final String ARTIFACT_VERSION = "2.2.3-SNAPSHOT";

    public static final String ARTIFACT_NAME = "tsmxmlapi";

    public static final void main(final String[] args) {
        // Prints name and version joined by a hyphen: tsmxmlapi-2.2.3-SNAPSHOT.
        System.out.println(ARTIFACT_NAME + "-" + ARTIFACT_VERSION);
    }
}
