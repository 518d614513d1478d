/*
 * Static helpers that place a window at the center of the screen or of a parent container, based
 * on the window's current size.
 */
package net.torrinia.util;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;

public class WidgetManager {

	public static void centerFrame(Frame frame) {
		Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension own = frame.getSize();
		// For example, a 1920x1080 screen and an 800x600 frame give the location (560, 240).
		frame.setLocation((size.width - own.width) / 2, (size.height - own.height) / 2);
	}

	public static void centerDialog(Container parent, Dialog self) {
		Dimension size = parent.getSize();
		Dimension own = self.getSize();
		Point p = parent.getLocation();
		self.setLocation(p.x + (size.width - own.width) / 2, p.y + (size.height - own.height) / 2);
	}
}
