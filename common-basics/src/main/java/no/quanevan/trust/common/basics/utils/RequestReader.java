package no.quanevan.trust.common.basics.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * 
 * Utility class to read POST-body from HTTP streams.
 * 
 */
public class RequestReader {

	/**
	 * Read the full raw body from the byte stream of the post body.
	 * 
	 * @param in
	 *            - Inputstream on form "request.getInputStream()".
	 * @return the raw byte-wise POST body
	 * @throws IOException
	 *             If the stream has been closed or closes unexpected.
	 */
	public static byte[] readRequestBytes(InputStream in) throws IOException {
		LinkedList<Pair> bufferList = new LinkedList<Pair>();
		// available() may be 0. A read into an empty array returns 0, not -1, so the loop still
		// runs and records an empty Pair.
		byte[] readBytes = new byte[in.available()];
		int avail = in.read(readBytes);
		// Ends only at end of stream. Each Pair records how many bytes of its buffer are valid.
		while (avail > -1) {

			bufferList.add(new Pair(readBytes, avail));

			// Buffers after the first one are at least 1024 bytes.
			readBytes = new byte[Math.max(1024, in.available())];

			avail = in.read(readBytes);
		}

		byte[] responseBytes;
		// A single, exactly filled buffer is returned without copying. An empty stream returns the
		// empty first buffer this way.
		if (bufferList.size() == 1 && bufferList.getFirst().bufSize == bufferList.getFirst().buffer.length) {
			responseBytes = bufferList.getFirst().buffer;
		} else {
			// Otherwise only the valid bytes of each buffer are copied, in read order.
			int size = 0;
			for (Pair p : bufferList) {
				size += p.bufSize;
			}

			responseBytes = new byte[size];
			int append = 0;
			for (Pair p : bufferList) {
				System.arraycopy(p.buffer, 0, responseBytes, append, p.bufSize);
				append += p.bufSize;
			}
		}

		return responseBytes;
	}

	/**
	 * Read all bytes from the given inputstream, and bind them together into an
	 * appropriate string on given byte-encoding.
	 * 
	 * @param in
	 *            - input stream, normally HttpServletRequest.getInputStream
	 * @param encoding
	 *            - required encoding of the returned string
	 * @return raw string.
	 * @throws IOException
	 *             If the stream is closed or streams in error.
	 */
	private static String readRequest(InputStream in, String encoding) throws IOException {
		return new String(readRequestBytes(in), encoding);
	}

	/**
	 * Performs a read of the full stream, and returns its content as a UTF-8
	 * decoded string.
	 * 
	 * @param in
	 *            - input stream with the full entity body
	 * @return raw string
	 * @throws IOException
	 *             If the stream has been closed, or there is a catastrophic
	 *             stream error.
	 */
	public static String readRequest(InputStream in) throws IOException {
		// The body is always decoded as UTF-8, whatever charset the request declares.
		return readRequest(in, "UTF-8");
	}

	/**
	 * A read buffer and the number of valid bytes in it.
	 */
	private static final class Pair {
		public final byte[] buffer;
		/**
		 * Only the first bufSize bytes of buffer are valid data.
		 */
		public final int bufSize;

		Pair(byte[] bytes, int size) {
			buffer = bytes;
			bufSize = size;
		}
	}

}
