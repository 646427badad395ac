/*
 * Covers small common-basics utilities: reading a whole request stream, opening files under a base
 * path, nonce generation, the fields StatusCodeException derives, and the dispatch mode each
 * ReturnCode constructor chooses.
 */
package no.quanevan.trust.common.basics;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import no.quanevan.trust.common.basics.events.actionevents.CommonActionEvent;
import no.quanevan.trust.common.basics.exceptions.StatusCodeException;
import no.quanevan.trust.common.basics.types.CharsetType;
import no.quanevan.trust.common.basics.types.ContentType;
import no.quanevan.trust.common.basics.types.Dispatch;
import no.quanevan.trust.common.basics.types.HttpStatus;
import no.quanevan.trust.common.basics.types.ReturnCode;
import no.quanevan.trust.common.basics.utils.InputStreamUtil;
import no.quanevan.trust.common.basics.utils.NonceGenerator;
import no.quanevan.trust.common.basics.utils.RequestReader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

	@Test
	void requestReaderReadsWholeBodyAcrossBuffers() throws Exception {
		byte[] body = new byte[5000];
		for (int i = 0; i < body.length; i++)
			body[i] = (byte) ('a' + i % 26);
		// available() always reports 0, so all 5000 bytes must come back even though the stream
		// never says data is ready. The reader must not rely on that estimate.
		InputStream trickle = new ByteArrayInputStream(body) {
			@Override
			public synchronized int available() {
				return 0;
			}
		};
		assertArrayEquals(body, RequestReader.readRequestBytes(trickle));
		// Expects non-ASCII text written as UTF-8 bytes to come back unchanged.
		assertEquals("blåbær", RequestReader.readRequest(new ByteArrayInputStream("blåbær".getBytes("UTF-8"))));
	}

	@Test
	void inputStreamUtilOpensFilesRelativeToPath(@TempDir File dir) throws Exception {
		Files.write(new File(dir, "a.txt").toPath(), "hello".getBytes());
		// The base path is given with a trailing slash, and the file is expected to be found under
		// it by name.
		try (InputStream in = InputStreamUtil.getInputStream("a.txt", dir.getPath() + "/")) {
			assertEquals("hello", new String(in.readAllBytes()));
		}
		// A missing file and a null name both return null instead of throwing.
		assertNull(InputStreamUtil.getInputStream("missing.txt", dir.getPath() + "/"));
		assertNull(InputStreamUtil.getInputStream(null, dir.getPath()));
	}

	@Test
	void nonceIs32HexDigitsAndUnique() {
		String nonce = NonceGenerator.generateRandomString();
		// Only checks that two values differ, not how random they are.
		assertTrue(nonce.matches("[0-9a-f]{32}"), nonce);
		assertNotEquals(nonce, NonceGenerator.generateRandomString());
	}

	@Test
	void statusCodeExceptionNamesCallerAndFallsBackWithoutEvent() {
		StatusCodeException e = new StatusCodeException(CommonActionEvent.UA_NO_COOKIES, "no cookies");
		assertEquals("30104", e.getStatusCode());
		// The caller is recorded as class name, dot, method name and an opening bracket, taken
		// from the method that built the exception.
		assertTrue(e.getCaller().startsWith(UtilsTest.class.getName() + ".statusCodeExceptionNamesCallerAndFallsBackWithoutEvent["), e.getCaller());
		assertTrue(e.toString().endsWith(", no cookies]"));

		StatusCodeException none = new StatusCodeException(null, "x");
		// A null event falls back to UNHANDLED_REQUEST, and the message then ends with the text in
		// brackets.
		assertEquals(CommonActionEvent.UNHANDLED_REQUEST, none.getActionEvent());
		assertTrue(none.getMessage().endsWith("[x]"));
	}

	@Test
	void returnCodeDispatchFollowsConstructor() {
		assertEquals(Dispatch.HTTPCODE, new ReturnCode(HttpStatus.NOT_FOUND).getDispatch());
		ReturnCode stream = new ReturnCode("data", ContentType.TEXT_PLAIN, CharsetType.UTF_8);
		assertEquals(Dispatch.STREAM, stream.getDispatch());
		// The charset prints in lowercase. A FORWARD ReturnCode gets TEXT_PLAIN as its content
		// type even though none was given.
		assertEquals("utf-8", stream.getCharsetType().toString());
		ReturnCode forward = new ReturnCode(Dispatch.FORWARD, "/page");
		assertEquals("/page", forward.getTarget());
		assertEquals(ContentType.TEXT_PLAIN, forward.getContentType());
	}
}
