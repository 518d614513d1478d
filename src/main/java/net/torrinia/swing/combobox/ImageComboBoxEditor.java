/*
 * Pairs the inherited text field with a label on its left. The text shows an ImageIcon item's
 * description, or any other item's toString, and the label shows the icon only while the flag is
 * set. getItem returns the last item passed to setItem, not the typed text.
 */
package net.torrinia.swing.combobox;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Shows the selected ImageIcon's description as text and, while showIconInEditor is set, the icon
 * beside it.
 */
public class ImageComboBoxEditor extends BasicComboBoxEditor {

	private final JPanel panel = new JPanel(new BorderLayout());

	private final JLabel iconLabel = new JLabel();

	private boolean showIconInEditor;

	private Object item;

	public ImageComboBoxEditor() {
		panel.add(iconLabel, BorderLayout.WEST);
		panel.add(editor, BorderLayout.CENTER);
	}

	public Component getEditorComponent() {
		return panel;
	}

	/**
	 * A null item shows empty text, and an item that is not an ImageIcon never shows an icon.
	 */
	public void setItem(Object item) {
		this.item = item;
		ImageIcon icon = item instanceof ImageIcon ? (ImageIcon) item : null;
		editor.setText(icon != null ? icon.getDescription() : item == null ? "" : item.toString());
		iconLabel.setIcon(showIconInEditor ? icon : null);
	}

	public Object getItem() {
		return item;
	}

	/**
	 * Re-applies the stored item so the change shows at once, without a new selection.
	 */
	public void setShowIconInEditor(boolean show) {
		showIconInEditor = show;
		setItem(item);
	}

	public boolean isShowIconInEditor() {
		return showIconInEditor;
	}
}
