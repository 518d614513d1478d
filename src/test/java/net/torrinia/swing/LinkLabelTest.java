/*
 * Checks LinkLabel's hover styling by dispatching synthetic mouse events. It confirms that a click
 * opens the URL by having a local server wait for the browser's request.
 */
package net.torrinia.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class LinkLabelTest {

	private static void mouse(JLabel label, int id) {
		// dispatchEvent delivers the event to the label's listeners on this thread, so the effects
		// can be asserted right after.
		label.dispatchEvent(new MouseEvent(label, id, 0, 0, 1, 1, 1, false));
	}

	private static void assertHoverAndClickOpen(LinkLabel label) throws Exception {
		final CountDownLatch requested = new CountDownLatch(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			requested.countDown();
			// A 204 status with length -1 answers with no body; only the arrival of the request
			// matters.
			exchange.sendResponseHeaders(204, -1);
		});
		server.start();
		try {
			label.setURL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
			// A distinct foreground colour lets the exit check prove that the original colour is
			// restored rather than a default.
			label.setForeground(Color.green);
			mouse(label, MouseEvent.MOUSE_ENTERED);
			assertEquals(label.getHoverColor(), label.getForeground());
			assertEquals(Cursor.HAND_CURSOR, label.getCursor().getType());
			mouse(label, MouseEvent.MOUSE_EXITED);
			assertEquals(Color.green, label.getForeground());
			assertEquals(Cursor.DEFAULT_CURSOR, label.getCursor().getType());
			mouse(label, MouseEvent.MOUSE_CLICKED);
			// Launching a browser can be slow, hence the long wait.
			assertTrue(requested.await(20, TimeUnit.SECONDS));
		} finally {
			server.stop(0);
			// Ends the processes this JVM started, such as the browser opened by the click.
			ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
		}
	}

	@Test
	public void hoverStylesAndClickOpensUrlInBrowser() throws Exception {
		assertHoverAndClickOpen(new LinkLabel("", "Home"));
	}

	@Test
	public void iconLabelReactsOnceUrlIsSet() throws Exception {
		// The label starts with only an icon and must react only after assertHoverAndClickOpen
		// sets its URL.
		assertHoverAndClickOpen(new LinkLabel(new ImageIcon()));
	}

	@Test
	public void emptyUrlLeavesLabelAsItIs() {
		LinkLabel label = new LinkLabel("", "plain");
		label.setForeground(Color.green);
		mouse(label, MouseEvent.MOUSE_ENTERED);
		assertEquals(Color.green, label.getForeground());
		mouse(label, MouseEvent.MOUSE_EXITED);
		assertEquals(Color.green, label.getForeground());
		assertEquals(Cursor.DEFAULT_CURSOR, label.getCursor().getType());
	}
}
