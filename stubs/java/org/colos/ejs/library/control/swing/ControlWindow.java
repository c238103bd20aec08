// Stand-in: window element. Windows stay hidden while a view is built, then show when "visible" is true or
// missing. Closing one writes false to a bound "visible"; closing the main window ends the simulation.
package org.colos.ejs.library.control.swing;

public abstract class ControlWindow extends org.colos.ejs.library.control.ControlElement {
	private static boolean keepHidden;
	private static final java.util.List<ControlWindow> waiting = new java.util.ArrayList<ControlWindow>();

	public static void setKeepHidden(boolean value) {
		keepHidden = value;
		if (!value) for (ControlWindow window : waiting) window.show();
		if (!value) waiting.clear();
	}

	protected java.awt.Window listen(java.awt.Window window) {
		waiting.add(this);
		window.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override public void windowClosing(java.awt.event.WindowEvent event) {
				String visible = properties.get("visible");
				if (visible!=null && visible.startsWith("%")) control.userChanged(visible.substring(1,visible.length()-1),Boolean.FALSE,null);
				if (id.equals(control.simulation.getMainWindow())) control.simulation.onExit();
			}
		});
		return window;
	}

	private void show() {
		boolean visible = properties.get("visible")==null || "true".equals(String.valueOf(value(properties.get("visible"))));
		if (keepHidden || !(component instanceof java.awt.Window) || component.isVisible()==visible) return;
		java.awt.GraphicsDevice[] screens = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = org.colos.ejs.library.control.EjsControl.defaultScreen;
		if (visible && screen>=0 && screen<screens.length) component.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
		component.setVisible(visible);
	}

	@Override protected void apply(String name, String value) {
		if (name.equals("visible")) show();
		else if (name.equals("title") && component instanceof java.awt.Frame) ((java.awt.Frame) component).setTitle(value);
		else if (name.equals("title") && component instanceof java.awt.Dialog) ((java.awt.Dialog) component).setTitle(value);
		else super.apply(name,value);
	}
}
