// Stand-in: dialog element.
package org.colos.ejs.library.control.swing;

public class ControlDialog extends ControlWindow {
	@Override protected java.awt.Component createComponent() { return listen(new javax.swing.JDialog(control.replaceOwnerFrame)); }
}
