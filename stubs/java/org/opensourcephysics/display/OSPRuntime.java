// Stand-in: runtime settings: the tool flags, the look and feel and launcher mode.
package org.opensourcephysics.display;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
	private static boolean launcherMode;

	public static void setLauncherMode(boolean value) { launcherMode = value; }
	public static boolean isLauncherMode() { return launcherMode; }

	/** An installed look and feel by name (case ignored) or by class name; decorated windows when decorate is true. */
	public static void setLookAndFeel(boolean decorate, String name) {
		javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorate);
		javax.swing.JDialog.setDefaultLookAndFeelDecorated(decorate);
		for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
			if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
		try { javax.swing.UIManager.setLookAndFeel(name); }
		catch (Exception ex) { System.err.println("Look and feel not found: "+name); }
	}
}
