/*
 * Builds three coloured dot images and uses them in three places: as combo box entries, as the
 * frames of an animated tray icon, and next to a link label that points at the URL given as the
 * first argument. The window is centred and shown first. After that, the same URL is fetched on
 * the main thread and its content is printed.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import net.torrinia.awt.TrayIconAnimator;
import net.torrinia.net.HttpInfo;
import net.torrinia.swing.LinkLabel;
import net.torrinia.swing.combobox.ImageComboBox;
import net.torrinia.util.WidgetManager;

/**
 * Uses the five parts together: java -cp target/classes example/Example.java URL
 */
public class Example {

	/**
	 * Draws a filled circle 12 pixels wide, inset 2 pixels from each edge of a 16 by 16 ARGB
	 * image, so the corners stay transparent.
	 */
	static Image dot(Color color) {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		g.setColor(color);
		g.fillOval(2, 2, 12, 12);
		g.dispose();
		return image;
	}

	public static void main(String[] args) throws Exception {
		Image[] frames = { dot(Color.red), dot(Color.green), dot(Color.blue) };
		ImageComboBox box = new ImageComboBox();
		box.add(new ImageIcon(frames[0]), "Red");
		box.add(new ImageIcon(frames[1]), "Green");
		box.add(new ImageIcon(frames[2]), "Blue");
		box.setEditable(true);
		box.setShowIconInEditor(true);

		JFrame frame = new JFrame("Example");
		frame.setLayout(new FlowLayout());
		frame.add(box);
		// args[0] must be present, because it is the link target, the link's visible text and the
		// URL fetched below.
		frame.add(new LinkLabel(args[0], args[0]));
		frame.setSize(400, 120);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		WidgetManager.centerFrame(frame);
		frame.setVisible(true);

		// The tray part is skipped where the platform has no system tray; otherwise the same three
		// images become the animation frames, shown two per second.
		if (SystemTray.isSupported()) {
			TrayIcon icon = new TrayIcon(frames[0]);
			SystemTray.getSystemTray().add(icon);
			TrayIconAnimator animator = TrayIconAnimator.getInstance();
			animator.setTrayIcon(icon);
			animator.setAnimatorImage(frames);
			animator.setFps(2);
			animator.startAnimator();
		}

		HttpInfo info = new HttpInfo(new URL(args[0]));
		info.connect();
		System.out.println(info.getContent());
	}
}
