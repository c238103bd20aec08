// Stand-in: control: the registry of view elements and their bindings to the model.
package org.colos.ejs.library.control;

import org.colos.ejs.library.Simulation;

public class EjsControl {
	public static int defaultScreen = -1;
	public final Simulation simulation;
	public final String replaceName;
	public final java.awt.Frame replaceOwnerFrame;
	private final Object model;
	private final java.util.Map<String,ControlElement> elements = new java.util.LinkedHashMap<String,ControlElement>();

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public EjsControl(Simulation simulation, String replaceName, java.awt.Frame replaceOwnerFrame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
		this.replaceOwnerFrame = replaceOwnerFrame;
		this.model = simulation.getModel();
	}

	public ControlElement addElement(ControlElement element, String id) {
		element.id = id;
		element.control = this;
		element.component = element.createComponent();
		elements.put(id,element);
		return element;
	}

	public ControlElement getElement(String id) { return elements.get(id); }

	public java.awt.Component getComponent(String id) {
		ControlElement element = elements.get(id);
		return element==null ? null : element.getComponent();
	}

	public void update() { for (ControlElement element : elements.values()) element.update(); }

	/** A model field, or the value of a model method when the name ends in "()". */
	public Object read(String name) {
		try {
			if (name.endsWith("()")) return model.getClass().getMethod(name.substring(0,name.length()-2)).invoke(model);
			return model.getClass().getField(name).get(model);
		}
		catch (ReflectiveOperationException ex) { throw new IllegalArgumentException(name,ex); }
	}

	/** A user's change: the variable is written, the action runs, then the simulation updates. */
	public void userChanged(String variable, Object value, String action) {
		try {
			if (variable!=null) {
				java.lang.reflect.Field field = model.getClass().getField(variable);
				field.set(model,field.getType()==int.class ? Integer.valueOf(((Number) value).intValue()) : value);
			}
			if (action!=null) model.getClass().getMethod(action).invoke(model);
		}
		catch (ReflectiveOperationException ex) { throw new IllegalArgumentException(ex); }
		simulation.update();
	}
}
