// Stand-in for a browser's applet host: runs an applet in a frame, with name=value parameters ("width" and
// "height" among them) and the working folder as code base. Closing the frame stops the applet.
package stubs;

public class AppletHost implements java.applet.AppletStub {
	private final java.util.Map<String,String> parameters = new java.util.HashMap<String,String>();
	public final java.applet.Applet applet;
	public final javax.swing.JFrame frame = new javax.swing.JFrame();

	/** Usage: AppletHost APPLET_CLASS [name=value ...] */
	public static void main(String[] args) throws Exception { new AppletHost(args); }

	public AppletHost(String[] args) throws Exception {
		for (int i=1; i<args.length; i++) parameters.put(args[i].replaceFirst("=.*",""),args[i].replaceFirst("[^=]*=",""));
		applet = (java.applet.Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(this);
		frame.add(applet);
		frame.setSize(Integer.parseInt(parameters.getOrDefault("width","540")),Integer.parseInt(parameters.getOrDefault("height","446")));
		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override public void windowClosing(java.awt.event.WindowEvent event) {
				applet.stop();
				applet.destroy();
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
	}

	@Override public boolean isActive() { return true; }
	@Override public java.net.URL getDocumentBase() { return getCodeBase(); }
	@Override public java.net.URL getCodeBase() {
		try { return new java.io.File(".").getCanonicalFile().toURI().toURL(); }
		catch (java.io.IOException ex) { return null; }
	}
	@Override public String getParameter(String name) { return parameters.get(name); }
	@Override public java.applet.AppletContext getAppletContext() { return null; }
	@Override public void appletResize(int width, int height) { frame.setSize(width,height); }
}
