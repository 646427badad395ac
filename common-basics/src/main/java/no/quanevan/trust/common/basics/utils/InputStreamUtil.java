package no.quanevan.trust.common.basics.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class InputStreamUtil {

	/**
	 * This utility class has only static methods.
	 *
	 */
	private InputStreamUtil() {

	}

	/**
	 *
	 * @param uri
	 *            an http(s) URL to open remotely, or otherwise a file name
	 *            relative to path.
	 * @param path
	 *            base path prepended to uri when it is read as a file.
	 * @return <b>null</b> indicates "file not found". <br>
	 *         Else the caller must keep track of the return value, parking it
	 *         in a try block and thereafter close the stream from a finally
	 *         block.<br>
	 */
	public static InputStream getInputStream(String uri, String path) {
		if (null != uri) {
			String u = uri.trim().toLowerCase();
			if (u.indexOf("tp://") > 0 || u.indexOf("tps://") > 0) {
				try {
					URL url = new URL(uri);
					return url.openStream();
				} catch (MalformedURLException mue) {
					// Failures are printed and returned as null, the same as a missing file.
					mue.printStackTrace();
					return null;
				} catch (IOException ioe) {
					ioe.printStackTrace();
					return null;
				}
			}
			try {
				// path and uri are joined without a separator, so "conf/" and "a.xml" give
				// conf/a.xml; a null path becomes the text "null".
				return new FileInputStream(new File(path + uri));
			} catch (FileNotFoundException fnfe) {
				fnfe.printStackTrace();
				return null;
			}
		}
		return null;
	}

}
