// Stand-in: number field: shows its variable in its format; Enter writes what was typed.
// A text that is not a number leaves the variable as it was.
package org.colos.ejs.library.control.swing;

public class ControlNumberField extends org.colos.ejs.library.control.ControlElement {
	private final java.text.DecimalFormat format = new java.text.DecimalFormat("0.0##",java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));

	@Override protected java.awt.Component createComponent() {
		javax.swing.JTextField field = new javax.swing.JTextField();
		field.addActionListener(event -> {
			double number;
			try { number = Double.parseDouble(field.getText().trim()); }
			catch (NumberFormatException ex) { update(); return; }
			control.userChanged(properties.get("variable"),number,properties.get("action"));
		});
		return field;
	}

	@Override protected void apply(String name, String value) {
		if (name.equals("format")) {
			format.applyPattern(value);
			update();
		}
		else if (name.equals("variable")) ((javax.swing.JTextField) component).setText(format.format(control.read(value)));
		else super.apply(name,value);
	}
}
