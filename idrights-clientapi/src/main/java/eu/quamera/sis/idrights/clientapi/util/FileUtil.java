package eu.quamera.sis.idrights.clientapi.util;

import java.io.InputStream;

/**
 * Util class used to read resources
 *
 */
public class FileUtil {

    /**
     * Opens a resource on the classpath.
     * @param file the resource name
     * @return the stream, or null if the resource is not on the classpath
     */
    public static InputStream getResourceFromStream(String file) {
        InputStream in = FileUtil.class.getClassLoader().getResourceAsStream(file);
        // If this class's loader lacks the resource, the system class loader is tried. The method
        // returns null only when both miss.
        if (in == null) {
            in = ClassLoader.getSystemResourceAsStream(file);
        }
        return in;
    }
}
