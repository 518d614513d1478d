/*
 * A label that acts as a hyperlink: while it holds a non-empty URL, hovering swaps in the hover
 * color and a hand cursor, and clicking passes the URL to an OS command. Only the constructors
 * taking a url set one; the others leave it empty, which disables all three mouse handlers until
 * setURL is called.
 */
package net.torrinia.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JLabel;

@SuppressWarnings("serial")
public class LinkLabel extends JLabel {

	private String url = "";

	/**
	 * Foreground used while the pointer is over a label that has a URL; it defaults to blue.
	 */
	private Color hoverColor = Color.blue;

	private Color tempColor;

	public LinkLabel() {
		this("");
	}

	public LinkLabel(String url) {
		this(url, "");
	}

	public LinkLabel(String url, String text) {
		super();
		this.url = url;
		this.setText(text);
		this.init();
	}

	public LinkLabel(Icon image) {
		super(image);
		this.init();
	}

	public LinkLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		this.init();
	}

	public LinkLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		this.init();
	}

	public LinkLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		this.init();
	}

	public void setURL(String url) {
		this.url = url;
	}

	public void setHoverColor(Color hoverColor) {
		this.hoverColor = hoverColor;
	}

	public Color getHoverColor() {
		return hoverColor;
	}

	private void init() {

		this.addMouseListener(new MouseAdapter() {
		
			public void mouseClicked(MouseEvent e) {
				if (url.equals(""))
					return;

				// Picks the launch command by the os.name prefix: on Windows the URL goes to the
				// rundll32 URL handler, on Linux to the lynx command, and other systems do
				// nothing.
				String os = System.getProperty("os.name");
				if (os.startsWith("Windows")) {
					try {
						Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				} else if (os.startsWith("Linux")) {
					try {
						Runtime.getRuntime().exec("lynx " + url);
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				} else if (os.startsWith("Unix")) {

				}
			}

		
			public void mouseEntered(MouseEvent e) {

				if (url.equals(""))
					return;

				// Remembers the foreground before hovering so mouseExited can put it back.
				tempColor = LinkLabel.this.getForeground();
				LinkLabel.this.setForeground(hoverColor);
				LinkLabel.this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}

		
			public void mouseExited(MouseEvent e) {
				if (url.equals(""))
					return;

				LinkLabel.this.setForeground(tempColor);
				LinkLabel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			}

		});
	}

}
