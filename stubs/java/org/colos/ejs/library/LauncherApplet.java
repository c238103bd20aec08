// Stand-in: applet base class: the applet holds the model, its simulation and its view.
package org.colos.ejs.library;

public abstract class LauncherApplet extends javax.swing.JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	public java.awt.Frame getParentFrame() {
		java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
		return window instanceof java.awt.Frame ? (java.awt.Frame) window : null;
	}

	/** Puts the content of the named window into the applet. The window itself stays hidden. */
	public void captureWindow(Model model, String name) {
		java.awt.Component window = model._getView().getComponent(name);
		setContentPane(window instanceof javax.swing.RootPaneContainer ? ((javax.swing.RootPaneContainer) window).getContentPane() : (java.awt.Container) window);
		model._getView().getElement(name).setProperty("visible","false");
	}

	public abstract void _reset();
	public abstract void _initialize();
}
