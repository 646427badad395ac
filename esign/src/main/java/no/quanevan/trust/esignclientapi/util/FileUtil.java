package no.quanevan.trust.esignclientapi.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Util class used to read/write data to files
 *
 */
public class FileUtil {

	/**
	 * Looks the name up through FileUtil's class loader, then the system class loader, then as a
	 * file path, and throws FileNotFoundException if none finds it. The caller must close the
	 * returned stream.
	 */
	public static InputStream getResourceFromStream(String file) throws FileNotFoundException {
      InputStream in = FileUtil.class.getClassLoader().getResourceAsStream(file);
      // backup attempt at finding inputstream from resources
      if (in == null) {
          in = ClassLoader.getSystemResourceAsStream(file);
      }

      // last attempt: read from the file system; the caller owns the returned stream
      if(null == in) {
          in = new FileInputStream(new File(file));
      }
      return in;
	}

	public String getFileFromStream(String fileName) {
		URL url = getClass().getResource( "/" +fileName);
		if(null == url) {
			url = getClass().getClassLoader().getResource( "/" + fileName);
		}
		return url == null ? null : url.getFile();
	}
	
	/**
	 * Creates or overwrites the file. Closing in finally releases the handle even when the write
	 * fails. Close also flushes the buffer, so an exception from close can mean the data was not
	 * written.
	 */
	public static void writeFile(String fileName, byte[] decodedDoc) throws IOException {
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(new File(fileName)));
			bos.write(decodedDoc);
		} finally {
			if (bos != null) {
				bos.close();
			}
		}
	}
}
