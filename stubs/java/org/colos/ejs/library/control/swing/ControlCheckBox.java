// Stand-in: check box element.
package org.colos.ejs.library.control.swing;

public class ControlCheckBox extends ControlButton {
	@Override protected java.awt.Component createComponent() { return listen(new javax.swing.JCheckBox()); }
}
