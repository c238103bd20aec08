/*
 * Finds and plots fixed points of the logistic map f(x)=4rx(1-x) applied n times, for an EJS
 * simulation. The function g(x)=f^n(x)-x is sampled over [xmin,xmax] into a plot trail. A Brent
 * solver then looks for a root of g inside the bracket [xleft,xright], and that root's n-step
 * orbit is written to a table. Initialization plots and solves, while the update step keeps the
 * bracket inside the plot range. Field action methods clamp the edited value and then
 * reinitialize, replot or only adjust the bracket.
 */
package CyraRio.ch06.LogisticMapFixedPoints_pkg;

import org.colos.ejs.library.utils.TranslatorUtil;

public class LogisticMapFixedPoints extends org.colos.ejs.library.Model {

	/* ================= First we define some elements of general use ================= */

	public LogisticMapFixedPointsSimulation _simulation = null;
	public LogisticMapFixedPointsView _view        = null;
	public LogisticMapFixedPoints _model   = this;
	/**
	 * Shared by all instances: maps each page name to the set of locale variants added through
	 * _addHtmlPageInfo.
	 */
	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap 
	       = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();

	/**
	 * The set for a page name is created on first use even if the locale code does not resolve, so
	 * an unknown code leaves an empty set under that name. Entries are added only for a known
	 * LocaleItem, and the HashSet decides duplicates by HtmlPageInfo equality.
	 */
	public static void _addHtmlPageInfo(String pageName, String localeCode, String pageTitle, String resourceURI) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> page = __htmlPagesMap.get(pageName);
		if (page==null) {
			page = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(pageName,page);
		}
		org.colos.ejs.library.utils.LocaleItem locale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeCode);
		if (locale!=null) page.add( new org.colos.ejs.library.utils.HtmlPageInfo(locale,pageTitle,resourceURI) );
	}

	/**
	 * Returns the entry whose locale equals the requested one, else the last default-locale entry
	 * met in the loop, else null. It also returns null when the page name was never registered.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String pageName, org.colos.ejs.library.utils.LocaleItem locale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> page = __htmlPagesMap.get(pageName);
		if (page==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultPage = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo hpi : page) {
			// The default is remembered before the exact-match test, so a default entry can still
			// be returned when no locale matches.
			if (hpi.getLocaleItem().isDefaultItem()) defaultPage = hpi;
			if (hpi.getLocaleItem().equals(locale)) return hpi;
		}
		return defaultPage;
	}

	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String pageName, org.colos.ejs.library.utils.LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName,locale);
	}

	public static String _getEjsModel() { return "/CyraRio/ch06/LogisticMapFixedPoints.xml"; }
	public static String _getModelDirectory() { return "PhysicsModeling/ch06/"; }
	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(540,446); }

	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> resourceList = new java.util.HashSet<String>();
		resourceList.add("/CyraRio/ch06/LogisticMapFixedPoints/CrossingPointFunction.jpg");
		resourceList.add("/CyraRio/ch06/LogisticMapFixedPoints/LogisticMapFixedPoints.html");
		resourceList.add("/CyraRio/ejsPage.css");
		resourceList.add("/CyraRio/ch06/LogisticMapFixedPoints/LogisticMapFixedPoints.html");
		return resourceList;
	}

	/**
	 * Handles the window flags, then sets search paths, launcher mode, the library path and the
	 * default screen from system properties. It also registers the default description page. Every
	 * path shown returns true, so callers' failure branches are not reached from here.
	 */
	public static boolean _common_initialization(String[] _args) {
		// First check the arguments for some generic flags
		String lookAndFeel = null;
		boolean decorate = true;
		if (_args!=null) for (int i= 0; i<_args.length; i++) {
			// "-_lookAndFeel" takes the following argument as its value and advances i past it.
			if (_args[i].equals("-_lookAndFeel")) lookAndFeel = _args[++i];
			else if (_args[i].equals("-_decorateWindows")) decorate = true;
			else if (_args[i].equals("-_doNotDecorateWindows")) decorate = false;
		}
		if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("PhysicsModeling/ch06/");
		boolean underEjs = false;
		try { if ("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true); } catch(Exception ex) { }
		try { if (System.getProperty("osp_ejs")!=null) { underEjs = true; org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/EJS/EJS_4.3.7/bin/config/"); } } catch(Exception ex) { underEjs = false; }
		// A missing or non-numeric "screen" property makes parseInt throw; the exception is
		// ignored and the default screen stays unchanged.
		try { org.colos.ejs.library.control.EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")) ); } catch(Exception ex) { }
		if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/EJS/EJS_4.3.7/bin/config/");
		LogisticMapFixedPoints._addHtmlPageInfo("Logistic Map Fixed Points",
											"_default_",
											"Logistic Map Fixed Points",
											"/CyraRio/ch06/LogisticMapFixedPoints/LogisticMapFixedPoints.html");
		return true;
	}

	public static void main(String[] _args) {
		if (!_common_initialization(_args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new LogisticMapFixedPoints(_args);
	} // end of main

	/**
	 * Builds a model whose main window is attached to the given frame and returns its "mainFrame"
	 * component. Returns null if initialization reports failure.
	 */
	public static javax.swing.JComponent getModelPane(String[] _args,javax.swing.JFrame _mainFrame) {
		if (!_common_initialization(_args)) return null;
		LogisticMapFixedPoints _demoInstance = new LogisticMapFixedPoints(
				"mainFrame", _mainFrame, null, null, _args, true);

		return (javax.swing.JComponent)_demoInstance._getView().getComponent("mainFrame");
	}

	public LogisticMapFixedPoints() { this(null,null,null,null,null,false); }

	public LogisticMapFixedPoints(String[] _args) { this(null,null,null,null,_args,true); }

	/**
	 * Windows are kept hidden while the simulation and view are built, then released at the end.
	 */
	public LogisticMapFixedPoints(String _startWith, java.awt.Frame _parent,
				java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet _applet, String[] _args,
				boolean _autoplayFirst) {
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = _args;
		__theApplet    = _applet;
		java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
		if (_nf instanceof java.text.DecimalFormat) {
		    java.text.DecimalFormat _dcf= (java.text.DecimalFormat) _nf;
		    java.text.DecimalFormatSymbols _dcfs= _dcf.getDecimalFormatSymbols();
		    _dcfs.setDecimalSeparator('.');
		}
		// The simulation constructor stores itself and a new view into this model's _simulation
		// and _view fields and calls reset; the next line reads the view back.
		_simulation	= new LogisticMapFixedPointsSimulation(this,_startWith,_parent,_codeBase,_autoplayFirst);
		_view		= (LogisticMapFixedPointsView) _simulation.getView();
		// Arguments are processed only once the view exists.
		_simulation.processArguments(_args);
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
	}

	@Override public String _getClassEjsModel() { return LogisticMapFixedPoints._getEjsModel(); }
	@Override public java.util.Set<String> _getClassEjsResources() { return LogisticMapFixedPoints._getEjsResources(); }
	@Override public String _getClassModelDirectory() { return LogisticMapFixedPoints._getModelDirectory(); }
	@Override public org.colos.ejs.library.View _getView() { return _view; }
	@Override public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
	@Override public int _getPreferredStepsPerDisplay() { return 1; }

	/* ================= Second we declare the elements of the simulation window that needs to be accesed ================= */

	/* ================= Third we declare the EJS variables ================= */

	public boolean showTable;
	/**
	 * Number of plot samples; plotFunction divides by npts-1, so it needs at least 2.
	 */
	public int npts		= 2000;
	public double xmin  = 0.01;
	public double xmax  = 0.99;
	/**
	 * Number of map applications per evaluation; the n field action keeps it at least 1.
	 */
	public int n	    = 5;
	/**
	 * Control parameter, kept in [0,1] by the r field action so that 4r lies in [0,4].
	 */
	public double r		= 0.96;
	/**
	 * Solver bracket; the range constraints keep xright at least 0.01 above xleft.
	 */
	public double xleft = 0.3;
	public double xright= 0.5;
	/**
	 * NaN means no root is currently known, and computeRoot then leaves the table empty.
	 */
	public double root	= Double.NaN;
	public double epsilon = 1E-14;
	/**
	 * The inner class reads the model's current n and r on each call, so edits take effect without
	 * a new instance.
	 */
	public org.apache.commons.math3.analysis.UnivariateFunction function = new LogisticIteration();
	/**
	 * Relative and absolute accuracy both come from epsilon at construction; a new epsilon needs a
	 * new solver, and _resetModel builds one.
	 */
	public org.apache.commons.math3.analysis.solvers.UnivariateSolver solver = new org.apache.commons.math3.analysis.solvers.BrentSolver(epsilon,epsilon);

	/* ================= Fourth we define some global variables ================= */

// none

	/* ================= Fifth we define the ResetEJS method ================= */

	@Override
	public void _resetModel() {
		// re-enable pages
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		// reset variables to their default values
		npts = 2000;
		xmin = 0.01;
		xmax = 0.99;
		n = 5;
		r = 0.96;
		xleft = 0.3;
		xright = 0.5;
		root = java.lang.Double.NaN;
		epsilon = 1E-14;
		function = new LogisticIteration();
		// The solver is built after epsilon is reset so that it uses the restored accuracy.
		solver = new org.apache.commons.math3.analysis.solvers.BrentSolver(epsilon,epsilon);
	}

	/* ================= Sixth we define the InitializeEJS method ================= */

	public void _initializeSolvers() {

	}

	@Override
	public void _initializeModel() {
		// An initialization page may set __shouldBreak to skip the steps that follow it.
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	/* ================= Seventh we define the evolution method ================= */

	@Override public void _automaticResetSolvers() { }

	@Override
	public void _resetSolvers() {

	}

	@Override
	public void _stepModel() {
		__shouldBreak = false;

	}

	/* ================= Eighth we declare the UpdateEJS method ================= */

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) return;
	}

	/* ================= Ninth we declare the freeMemory method ================= */

	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
		System.gc();
	}

	/* ================= Tenth we define methods such as reset, etc ================= */

// none

	/* ================= Finally we define the translatable strings ================= */

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/* ================= We include all pages that can be individually enabled/disabled ================= */

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Names must match exactly; an unknown name only prints a warning and changes no flag.
	 */
	public void _setPageEnabled(String pageName, boolean state) {
		boolean found = false;
		if ("Initialize".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = state;
		}
		if ("Range relations".equals(pageName)) {
			found = true;
			_isEnabled_constraints1 = state;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	public void _initialization1() {
		plotFunction();
		computeRoot();
	}

	public void _constraints1() {
		// First raises xleft to xmin and pushes xright at least 0.01 past it, then caps xright at
		// xmax and pulls xleft below it. Example with xmin=0.01, xmax=0.99, xleft=0.95,
		// xright=0.5: xleft stays 0.95, xright becomes 0.96, and the cap leaves it at 0.96. The
		// final bracket is [0.95,0.96].
		xleft  = Math.max(xleft,xmin);               // Check bounds
		xright = Math.max(xright,xleft+0.01);
		
		xright = Math.min(xright,xmax);               // Check bounds
		xleft  = Math.min(xleft,xright-0.01);
		
	}
	/**
	 * g(x)=f^n(x)-x is zero exactly at fixed points of the n-fold map, which are points of cycles
	 * whose period divides n. Example with n=1 and r=0.96: f(x)=3.84x(1-x), and the root is
	 * 1-1/3.84≈0.7396.
	 */
	class LogisticIteration implements org.apache.commons.math3.analysis.UnivariateFunction {
		@Override
		public double value(double x) {
			double fx = x;
			for (int i=0; i<n; ++i) {
				fx = 4.0*r*fx*(1.0-fx);
			}
			return fx-x;
		}
	}
	/**
	 * Samples npts points starting at xmin with step dx=(xmax-xmin)/(npts-1), for example
	 * 0.98/1999≈0.00049 with the defaults. Because x is built by repeated addition, the last
	 * sample can differ from xmax by rounding.
	 */
	public void plotFunction() {
		double[] xx = new double[npts];
		double[] yy = new double[npts];
		double x = xmin;
		double dx = (xmax-xmin)/(npts-1);
		for (int i=0; i<npts; ++i) {
			xx[i] = x;
			try {
				yy[i] = function.value(x);
			}
			catch (Exception ex) { }
			x+=dx;
		}
		_view.functionTrail.addPoints(xx,yy);
	}
	public void computeRoot() {
		// The midpoint of the bracket is the start guess, 0.4 with the defaults.
		double x0 =  (xleft+xright)/2.0;
		try {
			// Allows at most 100 evaluations. Brent's method needs g to change sign over the
			// bracket, and any exception, such as no bracketing or too many evaluations, sets root
			// to NaN.
			root = solver.solve(100,function,xleft,xright,x0);
		}
		catch (Exception ex) {
			root = Double.NaN;
		}
		// The table is cleared before the NaN check, so a failed solve leaves it empty.
		_view.dataTable.clearData();
		if (Double.isNaN(root)) return;
		double x = root;
		// Writes n+1 rows: the root and its n images. For a true n-cycle the last value returns
		// close to the root.
		for (int i=0; i <= n; ++i) {
			_view.dataTable.appendRow(new double[] {x});
			x = 4.0*r*x*(1.0-x);
		}
	}
// --------- METHODS IMPORTED FROM MODEL -----------

	public void _method_for_nField_action() {
	// Keeps n at least 1, then reinitializes, which replots and re-solves through the
	// initialization page.
	n = Math.max(1,n);
	_initialize();
	}


	public void _method_for_rField_action() {
	// Clamps r into [0,1] before reinitializing.
	r = Math.max(0.0,r);
	r = Math.min(1.0,r);
	_initialize();
	}


	public void _method_for_rootField_action() {
	_initialize();
	}


	public void _method_for_xleftField_action() {
	// Keeps xleft in [0.01, xright-0.01]. Nothing is re-solved here; the new bracket is used on
	// the next calculation.
	xleft  = Math.max(xleft,0.01);
	xleft = Math.min(xleft,xright-0.01);
	}


	public void _method_for_xrightField_action() {
	// Keeps xright in [xleft+0.01, 0.99], with the lower bound applied last.
	xright = Math.min(xright,0.99);
	xright = Math.max(xleft+0.01,xright);
	}


	/**
	 * Width of the shape drawn over the bracket, always at least 0.01 under the range constraints.
	 */
	public double _method_for_rangeShape_sizeX() {
	return xright-xleft;
	}


	public void _method_for_calcButton_action() {
	computeRoot();
	}


	public void _method_for_resetButton_action() {
	_reset();
	}


	public void _method_for_xminField_action() {
	// Keeps xmin in [0.01, xmax-0.01] and replots; the root is not recomputed.
	xmin = Math.max(xmin,0.01);
	xmin = Math.min(xmin,xmax-0.01);
	plotFunction();
	}


	public void _method_for_xmaxField_action() {
	// Keeps xmax in [xmin+0.01, 0.99] and replots; the root is not recomputed.
	xmax = Math.min(xmax,0.99);
	xmax = Math.max(xmax,xmin+0.01);
	plotFunction();
	}

}
