// Stand-in: view element: its properties, its Swing component and its place in the tree.
// A value written %name% is bound: it is read from the model at each update.
package org.colos.ejs.library.control;

public class ControlElement {
	protected String id;
	protected EjsControl control;
	protected java.awt.Component component;
	protected final java.util.Map<String,String> properties = new java.util.LinkedHashMap<String,String>();

	protected java.awt.Component createComponent() { return null; }

	public java.awt.Component getComponent() { return component; }

	public ControlElement setProperty(String name, String value) {
		properties.put(name,value);
		apply(name,value);
		return this;
	}

	public void update() {
		for (java.util.Map.Entry<String,String> property : properties.entrySet())
			if (property.getValue().startsWith("%") || property.getKey().equals("variable")) apply(property.getKey(),property.getValue());
	}

	protected Object value(String value) {
		return value!=null && value.startsWith("%") ? control.read(value.substring(1,value.length()-1)) : value;
	}

	public double getDouble(String name) {
		try { return Double.parseDouble(String.valueOf(value(properties.get(name)))); }
		catch (NumberFormatException ex) { return Double.NaN; }
	}

	/**
	 * This base class only stores any other name unless a subclass handles it; EJS Swing elements
	 * also act on shared properties such as visible, enabled or font.
	 */
	protected void apply(String name, String value) {
		if (name.equals("parent")) control.getElement(value).add(this);
		else if (name.equals("layout") && value.startsWith("grid:")) {
			String[] grid = value.substring(5).split(",");
			getContainer().setLayout(new java.awt.GridLayout(Integer.parseInt(grid[0]),Integer.parseInt(grid[1])));
		}
		else if (name.equals("tooltip")) ((javax.swing.JComponent) component).setToolTipText(value);
		else if (name.equals("size")) {
			String[] size = value.split(",");
			java.awt.Dimension preferred = component.getPreferredSize();
			int width = Integer.parseInt(size[0]), height = Integer.parseInt(size[1]);
			if (component instanceof java.awt.Window) component.setSize(width,height);
			else component.setPreferredSize(new java.awt.Dimension(width>0 ? width : preferred.width,height>0 ? height : preferred.height));
		}
	}

	protected java.awt.Container getContainer() {
		return component instanceof javax.swing.RootPaneContainer ? ((javax.swing.RootPaneContainer) component).getContentPane() : (java.awt.Container) component;
	}

	/** Adds the child's component at its position (north, south, east, west; center when none), set before its parent. */
	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		getContainer().add(child.component,position==null ? null : position.substring(0,1).toUpperCase()+position.substring(1));
	}
}
