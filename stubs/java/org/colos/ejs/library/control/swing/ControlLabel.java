// Stand-in: label element.
package org.colos.ejs.library.control.swing;

public class ControlLabel extends org.colos.ejs.library.control.ControlElement {
	@Override protected java.awt.Component createComponent() { return new javax.swing.JLabel(); }

	@Override protected void apply(String name, String value) {
		if (name.equals("text")) ((javax.swing.JLabel) component).setText(value);
		else super.apply(name,value);
	}
}
