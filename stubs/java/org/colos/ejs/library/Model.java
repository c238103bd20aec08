// Stand-in: model base class: the calls that a model hands on to its simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.*;

public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected boolean __shouldBreak;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;

	public void _reset() { getSimulation().reset(); }
	public void _initialize() { getSimulation().initialize(); }
	public boolean _isApplet() { return __theApplet!=null; }
	public LauncherApplet _getApplet() { return __theApplet; }
	public Simulation getSimulation() { return _getSimulation(); }

	public abstract String _getClassEjsModel();
	public abstract java.util.Set<String> _getClassEjsResources();
	public abstract String _getClassModelDirectory();
	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract int _getPreferredStepsPerDisplay();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _automaticResetSolvers();
	public abstract void _resetSolvers();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale);
}
