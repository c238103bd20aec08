/*
 * Connects a model to its view for the EJS runtime. The constructor records the codebase and
 * model, builds the view, captures the main window under an applet, sets 20 frames per second and
 * the model's steps per display, resets, adds the description page and chooses a locale.
 * setViewLocale fills in titles, labels, number formats and tooltips for the view elements.
 * initEmersion opens a Moodle connection only when the applet supplies all six required
 * parameters.
 */
package CyraRio.ch06.LogisticMapFixedPoints_pkg;

/**
 * This class implements a simulation
 */


class LogisticMapFixedPointsSimulation extends org.colos.ejs.library.Simulation {

	public LogisticMapFixedPointsSimulation(LogisticMapFixedPoints _model, String _startWith, java.awt.Frame _parent, java.net.URL _codeBase, boolean _autoplayFirst) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		try {
			// An absent property gives false, and an exception while reading it also leaves the
			// flag false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		}
		catch(Exception _ex) { setUnderEjs(false); }
		setCodebase(_codeBase);
		setModel(_model);
		// The model gets this simulation before its view is created; the view is stored on the
		// model before setView.
		_model._simulation = this;
		_model._view = new LogisticMapFixedPointsView(this,_startWith,_parent);
		setView(_model._view);
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether reset runs before or after
		// it is set.
		if (_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		addDescriptionPage("Logistic Map Fixed Points",647,300,true);

		recreateDescriptionPanel();
		// An applet "locale" parameter chooses the locale; otherwise the current locale item is
		// set again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			org.colos.ejs.library.utils.LocaleItem preferredLocale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem( _model._getApplet().getParameter("locale") );
			setLocaleItem( preferredLocale , false);
		}
		else setLocaleItem ( getLocaleItem() , false );
	}

	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("mainFrame"); _windows.add("tableDialog"); return _windows;
	}
	@Override
	public String getMainWindow() { return "mainFrame"; }

	@Override
	protected void setViewLocale() {
		// Calls with no setProperty only look an element up; the others set its text, format, size
		// or tooltip.
		getView().getElement("mainFrame")
			.setProperty("title","Logistic Map Fixed Points")
			.setProperty("size","540,423");
		getView().getElement("upperPanel");
		getView().getElement("parameterPanel");
		getView().getElement("nPanel");
		getView().getElement("nLabel").setProperty("text"," n = ");
		getView().getElement("nField").setProperty("format","0")
			.setProperty("size","0,24")
			.setProperty("tooltip","Pixed point period.");
		getView().getElement("rPanel");
		getView().getElement("rLabel").setProperty("text"," r = ");
		getView().getElement("rField").setProperty("format","0.00#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Control parameter..");
		getView().getElement("rootPanel");
		getView().getElement("rootlabel").setProperty("text"," root = ");
		// Shows the root to 13 or more decimals, close to the model's 1E-14 solver accuracy.
		getView().getElement("rootField").setProperty("format","0.0000000000000#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Control parameter..");
		getView().getElement("rangePanel");
		getView().getElement("rangeLabel").setProperty("text","root bracket: ");
		getView().getElement("xleftPanel");
		getView().getElement("xleftLabel").setProperty("text"," left = ");
		getView().getElement("xleftField").setProperty("format","0.00#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Maximum x-value for plot.");
		getView().getElement("xrightPanel");
		getView().getElement("xrightLabel").setProperty("text"," right = ");
		getView().getElement("xrightField").setProperty("format","0.00#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Maximum x-value for plot.");
		getView().getElement("functionPlottingPanel")
			.setProperty("titleX","x")
			.setProperty("titleY","f^{(n)}(x)-x");
		getView().getElement("rangeShape");
		getView().getElement("functionTrail");
		getView().getElement("axisCursor");
		getView().getElement("rootCursor");
		getView().getElement("xleftCursor");
		getView().getElement("xrightCursor");
		getView().getElement("controlPanel");
		getView().getElement("buttonPanel")
			.setProperty("size","80,24");
		getView().getElement("calcButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","Computes the root.");
		getView().getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Resets the simulation.");
		getView().getElement("scalePanel");
		getView().getElement("xminPanel");
		getView().getElement("xminLabel").setProperty("text"," x min = ");
		getView().getElement("xminField").setProperty("format","0.00#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Minimum x-value for plot.");
		getView().getElement("xMaxField");
		getView().getElement("xmaxLabel").setProperty("text"," x max = ");
		getView().getElement("xmaxField").setProperty("format","0.00#")
			.setProperty("size","0,24")
			.setProperty("tooltip","Maximum x-value for plot.");
		getView().getElement("trajectoryCheck")
			.setProperty("text","trajectory")
			.setProperty("tooltip","Shows the n-cycle trajectory.");
		getView().getElement("tableDialog")
			.setProperty("title","Periodic logistic trajectory")
			.setProperty("size","288,294");
		// Two columns: an integer index and x with 13 decimals, matching the rows computeRoot
		// appends.
		getView().getElement("dataTable")
			.setProperty("columnNames","iteration,x")
			.setProperty("columnFormat","0,0.0000000000000");
		// Base-class locale handling runs after the element properties above are set.
		super.setViewLocale();
	}

	@Override
	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet _applet = super.initEmersion();
		// The connection is created only when the applet exists and all six parameters are
		// present; otherwise eMersion is left unchanged.
		if (_applet!=null
			&& _applet.getParameter("moodle_upload_file")!=null
			&& _applet.getParameter("ejsapp_id")!=null
			&& _applet.getParameter("user_id")!=null
			&& _applet.getParameter("context_id")!=null
			&& _applet.getParameter("language")!=null
			&& _applet.getParameter("username")!=null) eMersion = new org.colos.ejs.library.MoodleConnection(_applet, this);
		return _applet;
	}

}
