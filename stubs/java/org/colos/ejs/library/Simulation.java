// Stand-in: simulation: reset, initialize and update of model and view, the locale, the description pages and
// the exit. No run loop: nothing plays.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.*;

public abstract class Simulation {
	private static String pathToLibrary;
	protected VideoUtil videoUtil;
	public Object eMersion;
	private Model model;
	private View view;
	private java.net.URL codebase;
	private boolean underEjs, autoplay, ended;
	private int fps, stepsPerDisplay;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final java.util.Map<String,int[]> descriptionPages = new java.util.LinkedHashMap<String,int[]>();
	private final java.util.List<java.awt.Window> descriptionWindows = new java.util.ArrayList<java.awt.Window>();

	public static void setPathToLibrary(String path) { pathToLibrary = path; }
	public void setUnderEjs(boolean value) { underEjs = value; }
	public void setCodebase(java.net.URL url) { codebase = url; }
	public void setFPS(int value) { fps = value; }
	public void setStepsPerDisplay(int value) { stepsPerDisplay = value; }
	public void setAutoplay(boolean value) { autoplay = value; }
	public void setModel(Model value) { model = value; }
	public Model getModel() { return model; }
	public void setView(View value) { view = value; }
	public View getView() { return view; }
	public void setEnded() { ended = true; }
	public void processArguments(String[] args) { }

	public abstract java.util.List<String> getWindowsList();
	public abstract String getMainWindow();
	protected void setViewLocale() { }

	public void reset() {
		model._resetModel();
		initialize();
	}

	public void initialize() {
		model._initializeModel();
		update();
	}

	public void update() {
		model._updateModel();
		view.update();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem item, boolean flag) {
		if (item!=null && !item.equals(localeItem)) {
			localeItem = item;
			recreateDescriptionPanel();
		}
		setViewLocale();
	}

	public void addDescriptionPage(String name, int width, int height, boolean visible) {
		descriptionPages.put(name,new int[] {width,height,visible ? 1 : 0});
	}

	/** A window a page, showing what the model names for the current locale. */
	public void recreateDescriptionPanel() {
		for (java.awt.Window window : descriptionWindows) window.dispose();
		descriptionWindows.clear();
		for (java.util.Map.Entry<String,int[]> page : descriptionPages.entrySet()) {
			HtmlPageInfo info = model._getHtmlPageInfo(page.getKey(),localeItem);
			if (info==null) continue;
			javax.swing.JEditorPane pane = new javax.swing.JEditorPane();
			pane.setEditable(false);
			try { pane.setPage(org.opensourcephysics.tools.ResourceLoader.getResource(info.link)); }
			catch (java.io.IOException ex) { System.err.println("Page not found: "+info.link); }
			javax.swing.JFrame window = new javax.swing.JFrame(info.title);
			window.add(new javax.swing.JScrollPane(pane));
			window.setBounds(540,0,page.getValue()[0],page.getValue()[1]);
			window.setVisible(page.getValue()[2]==1);
			descriptionWindows.add(window);
		}
	}

	public LauncherApplet initEmersion() { return model._getApplet(); }

	public void onExit() {
		for (String name : getWindowsList()) {
			java.awt.Component window = view.getComponent(name);
			if (window instanceof java.awt.Window) ((java.awt.Window) window).dispose();
		}
		for (java.awt.Window window : descriptionWindows) window.dispose();
		model._freeMemory();
		if (!model._isApplet() && !underEjs && !org.opensourcephysics.display.OSPRuntime.isLauncherMode()) System.exit(0);
	}
}
