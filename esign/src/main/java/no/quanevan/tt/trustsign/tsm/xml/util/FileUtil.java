/*
 * Helpers that locate a classpath resource and read an InputStream fully into a byte array.
 */
package no.quanevan.tt.trustsign.tsm.xml.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FileUtil {
    
    public String getFileFromStream(String fileName) throws Exception {
        
        InputStream is = null;
        // The lookup tries the class's getResource and then its class loader, both with a leading
        // '/'. It returns the URL's file part, or null when neither lookup finds the resource.
        URL url = this.getClass().getResource("/" + fileName);
        if (null == url) {
            url = this.getClass().getClassLoader().getResource("/" + fileName);
            if (null == url) {
                is = this.getClass().getResourceAsStream("/" + fileName);
                if (null != is) {
                    is.close();
                }
                return null;
            }
        }
        return url.getFile();
    }
    
    public byte[] readBytesFromStream(InputStream in) throws IOException {
        byte[] responseBytes = new byte[0];
        byte[] readBytes = new byte[5000];
        
        // Reads chunks of up to 5000 bytes and copies them into a result array that grows each
        // time, until read returns 0 or -1. For example, a 12000-byte stream is read as 5000, 5000
        // and 2000 bytes.
        int avail = in.read(readBytes);
        while (avail > 0) {
            byte[] tempBytes = new byte[responseBytes.length + avail];
            System.arraycopy(responseBytes, 0, tempBytes, 0, responseBytes.length);
            System.arraycopy(readBytes, 0, tempBytes, responseBytes.length, avail);
            responseBytes = tempBytes;
            avail = in.read(readBytes);
        }
        
        return responseBytes;
    }
    
}
