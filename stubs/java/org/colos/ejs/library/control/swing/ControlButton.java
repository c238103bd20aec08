// Stand-in: button element: a click runs the action; with a variable it holds its state.
package org.colos.ejs.library.control.swing;

public class ControlButton extends org.colos.ejs.library.control.ControlElement {
	@Override protected java.awt.Component createComponent() { return listen(new javax.swing.JButton()); }

	protected javax.swing.AbstractButton listen(javax.swing.AbstractButton button) {
		button.addActionListener(event -> control.userChanged(properties.get("variable"),button.isSelected(),properties.get("action")));
		return button;
	}

	@Override protected void apply(String name, String value) {
		javax.swing.AbstractButton button = (javax.swing.AbstractButton) component;
		if (name.equals("text")) button.setText(value);
		else if (name.equals("image")) button.setIcon(new javax.swing.ImageIcon(org.opensourcephysics.tools.ResourceLoader.getResource(value)));
		else if (name.equals("variable")) button.setSelected(Boolean.TRUE.equals(control.read(value)));
		else super.apply(name,value);
	}
}
