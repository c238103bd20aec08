/*
 * Runs the model inside an applet. Optional tools are switched off when the class loads. init
 * registers search paths and the description page, then builds the model, attaching its main
 * window to a parent frame when one exists. Reset, initialize and stop are passed on to that
 * model.
 */
package CyraRio.ch06.LogisticMapFixedPoints_pkg;

/**
 * A class to embed the view in an applet
 */


public class LogisticMapFixedPointsApplet extends org.colos.ejs.library.LauncherApplet {

	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
		org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/PhysicsModeling/ch06/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"PhysicsModeling/ch06/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("PhysicsModeling/ch06/");
		
		LogisticMapFixedPoints._addHtmlPageInfo("Logistic Map Fixed Points",
													"_default_",
													"Logistic Map Fixed Points"	,
													"/CyraRio/ch06/LogisticMapFixedPoints/LogisticMapFixedPoints.html");
		// With a parent frame, "mainFrame" is the start window opened in it; otherwise no start
		// window is named.
		if (getParentFrame()!=null) {
			_model = new LogisticMapFixedPoints("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new LogisticMapFixedPoints(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called only after model, simulation and view are in place.
		_simulation.initEmersion();
	}

	@Override
	public void _reset() {
		_model._reset();
	}

	@Override
	public void _initialize() {
		_model._initialize();
	}

	@Override
	public void stop() { _model.getSimulation().onExit(); }

}
