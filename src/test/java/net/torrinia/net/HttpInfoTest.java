/*
 * Serves fixed bodies from an in-process HTTP server and checks that HttpInfo returns each body
 * whole, decoded with the chosen charset.
 */
package net.torrinia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpInfoTest {

	private HttpServer server;

	private URL serve(final byte[] body) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void fetchesMultiByteBodyOverFourKilobytesWhole() throws Exception {
		StringBuilder text = new StringBuilder();
		// 2000 repeats of four three-byte UTF-8 characters make 24000 bytes, well past 4 KB, so
		// any lost or split part of the body breaks the equality check.
		for (int i = 0; i < 2000; i++)
			text.append("中文内容");
		HttpInfo info = new HttpInfo(serve(text.toString().getBytes("UTF-8")));
		info.connect();
		assertEquals(text.toString(), info.getContent());
	}

	@Test
	public void decodesWithTheChosenCharsetAndRefusesOthers() throws Exception {
		HttpInfo info = new HttpInfo();
		// In ISO-8859-1, é is a single byte, so only that decoding gives back "café".
		info.setURL(serve("café".getBytes("ISO-8859-1")));
		info.setDecode(HttpInfo.ISO_8859_1);
		try {
			// The rejected value must leave the earlier ISO_8859_1 choice in place, as checked
			// below.
			info.setDecode("utf-8");
			fail();
		} catch (Exception expected) {
		}
		assertEquals(HttpInfo.ISO_8859_1, info.getDecode());
		info.connect();
		assertEquals("café", info.getContent());
	}
}
