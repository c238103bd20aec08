/*
 * Builds the program's window as a tree of named elements. Each addElement registers an element
 * under an id, and its parent property places it inside an element registered earlier, so parents
 * must be added before their children. Fields and the check box write the model variable given as
 * variable, and an action names a model method that runs after the change. Values in percent signs
 * are read from the model again on each update, which keeps the plot's band, curve and cursors and
 * the table dialog's visibility in step with the model.
 */
package CyraRio.ch06.LogisticMapFixedPoints_pkg;

/**
 * The view: the element tree, bound to the model's fields and methods
 */


public class LogisticMapFixedPointsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Kept typed so points can be added to the curve directly rather than looked up by id; the
	 * table below is the only other element held this way.
	 */
	public org.colos.ejs.library.control.drawing2d.ControlTrail functionTrail;
	public org.colos.ejs.library.control.swing.ControlTable dataTable;

	/**
	 * Both replacement arguments go to EjsControl. With the ControlFrame shown, a frame whose id
	 * equals _replaceName is built as a plain panel, so the content can sit in another window, and
	 * the dialog takes _replaceOwnerFrame as its owner.
	 */
	public LogisticMapFixedPointsView(LogisticMapFixedPointsSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
		super(_simulation,_replaceName,_replaceOwnerFrame);
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"mainFrame");
		// In every chain position comes before parent, because ControlElement.add reads the
		// child's position at the moment parent is applied.
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"upperPanel")
			.setProperty("position","north")
			.setProperty("parent","mainFrame");
		// A one-row, three-column grid fills its cells in add order and ignores positions, so the
		// order of the next calls puts n, r and root from left to right.
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"parameterPanel")
			.setProperty("parent","upperPanel")
			.setProperty("layout","grid:1,3");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"nPanel")
			.setProperty("parent","parameterPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"nLabel")
			.setProperty("position","west")
			.setProperty("parent","nPanel");
		// Typing writes n and then runs the action; the tests show a typed 0 stored as 1, so the
		// value shown after the update can differ from what was typed.
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"nField")
			.setProperty("parent","nPanel")
			.setProperty("variable","n")
			.setProperty("action","_method_for_nField_action");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rPanel")
			.setProperty("parent","parameterPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rLabel")
			.setProperty("position","west")
			.setProperty("parent","rPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"rField")
			.setProperty("parent","rPanel")
			.setProperty("variable","r")
			.setProperty("action","_method_for_rField_action");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rootPanel")
			.setProperty("parent","parameterPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rootlabel")
			.setProperty("position","west")
			.setProperty("parent","rootPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"rootField")
			.setProperty("parent","rootPanel")
			.setProperty("variable","root")
			.setProperty("action","_method_for_rootField_action");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rangePanel")
			.setProperty("position","south")
			.setProperty("parent","upperPanel")
			.setProperty("layout","grid:1,3");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rangeLabel")
			.setProperty("parent","rangePanel");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xleftPanel")
			.setProperty("parent","rangePanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xleftLabel")
			.setProperty("position","west")
			.setProperty("parent","xleftPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"xleftField")
			.setProperty("parent","xleftPanel")
			.setProperty("variable","xleft")
			.setProperty("action","_method_for_xleftField_action");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xrightPanel")
			.setProperty("parent","rangePanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xrightLabel")
			.setProperty("position","west")
			.setProperty("parent","xrightPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"xrightField")
			.setProperty("parent","xrightPanel")
			.setProperty("variable","xright")
			.setProperty("action","_method_for_xrightField_action");
		// With no position it takes mainFrame's center between the upper and lower panels; its
		// children are drawn in it, not laid out.
		addElement(new org.colos.ejs.library.control.drawing2d.ControlPlottingPanel(),"functionPlottingPanel")
			.setProperty("parent","mainFrame");
		// A band from xleft whose width is what the named model method returns; the trailing ()
		// makes the binding call a method instead of reading a field.
		addElement(new org.colos.ejs.library.control.drawing2d.ControlShape(),"rangeShape")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("x","%xleft%")
			.setProperty("sizeX","%_method_for_rangeShape_sizeX()%");
		// Bound to npts, so the curve keeps at most that many of its newest points.
		functionTrail = (org.colos.ejs.library.control.drawing2d.ControlTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail(),"functionTrail")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("maximumPoints","%npts%");
		// y is a plain 0, not bound, so this horizontal line stays at the function's zero level.
		addElement(new org.colos.ejs.library.control.drawing2d.ControlCursor(),"axisCursor")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("y","0");
		// Marks the computed root; when root is NaN, as with n clamped to 1 in the tests, the
		// plotting panel shown draws no line.
		addElement(new org.colos.ejs.library.control.drawing2d.ControlCursor(),"rootCursor")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("x","%root%");
		addElement(new org.colos.ejs.library.control.drawing2d.ControlCursor(),"xleftCursor")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("x","%xleft%");
		addElement(new org.colos.ejs.library.control.drawing2d.ControlCursor(),"xrightCursor")
			.setProperty("parent","functionPlottingPanel")
			.setProperty("x","%xright%");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
			.setProperty("position","south")
			.setProperty("parent","mainFrame");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonPanel")
			.setProperty("position","west")
			.setProperty("parent","controlPanel")
			.setProperty("layout","grid:1,2");
		addElement(new org.colos.ejs.library.control.swing.ControlButton(),"calcButton")
			.setProperty("parent","buttonPanel")
			.setProperty("action","_method_for_calcButton_action");
		addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
			.setProperty("parent","buttonPanel")
			.setProperty("action","_method_for_resetButton_action");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"scalePanel")
			.setProperty("parent","controlPanel")
			.setProperty("layout","grid:1,2");
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xminPanel")
			.setProperty("parent","scalePanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xminLabel")
			.setProperty("position","west")
			.setProperty("parent","xminPanel");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"xminField")
			.setProperty("parent","xminPanel")
			.setProperty("variable","xmin")
			.setProperty("action","_method_for_xminField_action");
		// Despite its id this is a panel; the number field inside it is xmaxField, and ids are
		// matched case-sensitively.
		addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xMaxField")
			.setProperty("parent","scalePanel");
		addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xmaxLabel")
			.setProperty("position","west")
			.setProperty("parent","xMaxField");
		addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"xmaxField")
			.setProperty("parent","xMaxField")
			.setProperty("variable","xmax")
			.setProperty("action","_method_for_xmaxField_action");
		// Writes showTable with no action; the dialog below binds its visibility to the same
		// variable, so ticking the box shows the table.
		addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"trajectoryCheck")
			.setProperty("position","east")
			.setProperty("parent","controlPanel")
			.setProperty("variable","showTable");
		// No parent, so the table lives in its own window apart from mainFrame.
		addElement(new org.colos.ejs.library.control.swing.ControlDialog(),"tableDialog")
			.setProperty("visible","%showTable%");
		dataTable = (org.colos.ejs.library.control.swing.ControlTable) addElement(new org.colos.ejs.library.control.swing.ControlTable(),"dataTable")
			.setProperty("parent","tableDialog");
	}

}
