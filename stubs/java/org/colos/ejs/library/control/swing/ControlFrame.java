// Stand-in: frame element: a frame, or a plain panel when its id is the view's replace name.
package org.colos.ejs.library.control.swing;

public class ControlFrame extends ControlWindow {
	@Override protected java.awt.Component createComponent() {
		return id.equals(control.replaceName) ? new javax.swing.JPanel(new java.awt.BorderLayout()) : listen(new javax.swing.JFrame());
	}
}
