/*
 * Checks that ImageComboBox renders ImageIcon items as icon plus description and passes alignment
 * on to its renderer. It also checks that editing goes through the icon-aware editor, whose icon
 * follows both the selection and the show flag, and that every constructor installs both the
 * renderer and the editor.
 */
package net.torrinia.swing.combobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.junit.Test;

public class ImageComboBoxTest {

	private static ImageIcon icon(String description) {
		return new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), description);
	}

	@Test
	public void rendersAndEditsIconsWithDescriptions() {
		ImageComboBox box = new ImageComboBox();
		// The icon has no description of its own, so the expected "Red" text below shows that
		// add(icon, text) supplies it.
		ImageIcon red = box.add(icon(null), "Red");
		ImageIcon blue = box.add(icon("Blue"));
		assertEquals(2, box.getItemCount());

		JList<Object> list = new JList<Object>();
		JLabel cell = (JLabel) box.getRenderer().getListCellRendererComponent(list, blue, 1, true, false);
		assertSame(blue, cell.getIcon());
		assertEquals("Blue", cell.getText());
		// Selected cells take the list's selection colours, and unselected ones keep its normal
		// background.
		assertEquals(list.getSelectionBackground(), cell.getBackground());
		cell = (JLabel) box.getRenderer().getListCellRendererComponent(list, red, 0, false, false);
		assertEquals("Red", cell.getText());
		assertEquals(list.getBackground(), cell.getBackground());
		box.setHorizontalAlignment(SwingConstants.RIGHT);
		box.setVerticalAlignment(SwingConstants.TOP);
		// The renderer returns one shared label, so the cell fetched earlier reflects alignment
		// set on the box afterwards.
		assertEquals(SwingConstants.RIGHT, cell.getHorizontalAlignment());
		assertEquals(SwingConstants.TOP, cell.getVerticalAlignment());

		box.setEditable(true);
		box.setSelectedItem(red);
		JPanel editor = (JPanel) box.getEditor().getEditorComponent();
		// Child order follows the editor's constructor: the icon label first, the text field
		// second.
		JLabel shownIcon = (JLabel) editor.getComponent(0);
		assertEquals("Red", ((JTextField) editor.getComponent(1)).getText());
		// The editor hands back the selected icon object itself, not its text.
		assertSame(red, box.getEditor().getItem());
		assertFalse(box.isShowIconInEditor());
		assertNull(shownIcon.getIcon());
		box.setShowIconInEditor(true);
		assertTrue(box.isShowIconInEditor());
		// Turning the flag on shows the current item's icon at once, without reselecting.
		assertSame(red, shownIcon.getIcon());
		box.setSelectedItem(blue);
		assertSame(blue, shownIcon.getIcon());
		box.setShowIconInEditor(false);
		assertNull(shownIcon.getIcon());
	}

	@Test
	public void everyConstructorInstallsRendererAndEditor() {
		ImageIcon[] icons = { icon("a"), icon("b") };
		// The array and Vector constructors must install the custom renderer and editor too, not
		// only the no-argument constructor.
		for (ImageComboBox box : Arrays.asList(new ImageComboBox(icons),
				new ImageComboBox(new Vector<ImageIcon>(Arrays.asList(icons))))) {
			assertEquals(2, box.getItemCount());
			assertSame(icons[1], box.getItemAt(1));
			assertTrue(box.getRenderer() instanceof ImageComboBoxRenderer);
			assertTrue(box.getEditor() instanceof ImageComboBoxEditor);
		}
	}
}
