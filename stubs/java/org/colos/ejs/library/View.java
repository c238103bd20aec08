// Stand-in: view interface: what the model and the simulation call on a view.
package org.colos.ejs.library;

public interface View {
	java.awt.Component getComponent(String name);
	org.colos.ejs.library.control.ControlElement getElement(String name);
	void update();
}
