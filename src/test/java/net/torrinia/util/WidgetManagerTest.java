/*
 * Checks that a frame is centred on the screen and that a dialog is centred over its parent frame.
 */
package net.torrinia.util;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.Test;

public class WidgetManagerTest {

	@Test
	public void centersFrameOnScreenAndDialogOverParent() {
		JFrame frame = new JFrame();
		frame.setSize(400, 300);
		WidgetManager.centerFrame(frame);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Each coordinate is the integer half of the leftover space; for example, (1920 - 400) / 2
		// = 760 on a screen 1920 pixels wide.
		assertEquals(new Point((screen.width - 400) / 2, (screen.height - 300) / 2), frame.getLocation());

		frame.setBounds(100, 50, 600, 400);
		JDialog dialog = new JDialog(frame);
		dialog.setSize(200, 100);
		WidgetManager.centerDialog(frame, dialog);
		// x = 100 + (600 - 200) / 2 = 300 and y = 50 + (400 - 100) / 2 = 200.
		assertEquals(new Point(300, 200), dialog.getLocation());
		dialog.dispose();
		frame.dispose();
	}
}
