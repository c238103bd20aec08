// Stand-in: data table. The first column numbers the rows 0, 1, 2...; each column has its "columnFormat".
package org.colos.ejs.library.control.swing;

public class ControlTable extends org.colos.ejs.library.control.ControlElement {
	private final java.util.List<double[]> rows = new java.util.ArrayList<double[]>();
	private final javax.swing.table.AbstractTableModel table = new javax.swing.table.AbstractTableModel() {
		@Override public int getRowCount() { return rows.size(); }
		@Override public int getColumnCount() { return columns("columnNames").length; }
		@Override public String getColumnName(int column) { return columns("columnNames")[column]; }
		@Override public Object getValueAt(int row, int column) {
			String format = columns("columnFormat")[column];
			double value = column==0 ? row : rows.get(row)[column-1];
			return format.isEmpty() ? value : new java.text.DecimalFormat(format,java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(value);
		}
	};

	private String[] columns(String name) { return properties.getOrDefault(name,",").split(",",-1); }

	@Override protected java.awt.Component createComponent() { return new javax.swing.JScrollPane(new javax.swing.JTable(table)); }

	@Override protected void apply(String name, String value) {
		if (name.startsWith("column")) table.fireTableStructureChanged();
		else super.apply(name,value);
	}

	public void clearData() {
		rows.clear();
		table.fireTableDataChanged();
	}

	public void appendRow(double[] row) {
		rows.add(row.clone());
		table.fireTableDataChanged();
	}
}
