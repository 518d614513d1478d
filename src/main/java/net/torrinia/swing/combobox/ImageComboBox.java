/*
 * A combo box whose items are image icons, drawn by an ImageComboBoxRenderer and edited through an
 * ImageComboBoxEditor that each constructor installs via init. The alignment and show-icon methods
 * forward to these two only while they are installed; after setRenderer or setEditor replaces
 * them, the setters do nothing and isShowIconInEditor returns false.
 */
package net.torrinia.swing.combobox;

import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;

public class ImageComboBox extends JComboBox {

	private static final long serialVersionUID = 2361355623035800462L;

	public ImageComboBox(ImageIcon[] images) {
		super(images);
		init();
	}

	public ImageComboBox(Vector<?> items) {
		super(items);
		init();
	}

	public ImageComboBox() {
		super();
		init();
	}

	private void init() {
		setRenderer(new ImageComboBoxRenderer());
		setEditor(new ImageComboBoxEditor());
	}

	/**
	 * Requires the model to be a DefaultComboBoxModel, as the JComboBox constructors used here
	 * create; any other model makes the cast throw ClassCastException.
	 */
	public ImageIcon add(ImageIcon image) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
		model.addElement(image);
		return image;
	}

	public ImageIcon add(ImageIcon image, String description) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
		// Sets the description on the passed icon itself before adding it, and returns that same
		// instance.
		image.setDescription(description);
		model.addElement(image);
		return image;
	}

	public void setHorizontalAlignment(int alignment) {
		ListCellRenderer render = this.getRenderer();
		if (render instanceof ImageComboBoxRenderer) {
			((ImageComboBoxRenderer) render).setHorizontalAlignment(alignment);
		}
	}

	public void setVerticalAlignment(int alignment) {
		ListCellRenderer render = this.getRenderer();
		if (render instanceof ImageComboBoxRenderer) {
			((ImageComboBoxRenderer) render).setVerticalAlignment(alignment);
		}
	}

	public void setShowIconInEditor(boolean show) {
		ComboBoxEditor editor = this.getEditor();
		if (editor instanceof ImageComboBoxEditor) {
			((ImageComboBoxEditor) editor).setShowIconInEditor(show);
		}
	}

	public boolean isShowIconInEditor() {
		ComboBoxEditor editor = this.getEditor();
		if (editor instanceof ImageComboBoxEditor) {
			return ((ImageComboBoxEditor) editor).isShowIconInEditor();
		}else
			return false;
	}

}
