// Stand-in: panel element, with a border layout unless its "layout" says otherwise.
package org.colos.ejs.library.control.swing;

public class ControlPanel extends org.colos.ejs.library.control.ControlElement {
	@Override protected java.awt.Component createComponent() { return new javax.swing.JPanel(new java.awt.BorderLayout()); }
}
