/*
 * The inherited renderer already sets an Icon value as the label's icon; this class only puts the
 * ImageIcon's description in as the text, leaves other values as the parent shows them, and
 * returns the same label on every call.
 */
package net.torrinia.swing.combobox;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * Draws an ImageIcon item as its icon beside its description, in the list's selection colours
 * when selected.
 */
@SuppressWarnings("serial")
public class ImageComboBoxRenderer extends DefaultListCellRenderer {

	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (value instanceof ImageIcon)
			setText(((ImageIcon) value).getDescription());
		return this;
	}
}
