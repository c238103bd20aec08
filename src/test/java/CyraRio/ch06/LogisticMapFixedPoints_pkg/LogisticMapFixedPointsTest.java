/*
 * Checks model fields and Swing components after each user action. JUnit makes a new instance for
 * each test method, so every test gets a fresh program from the field initializer, and exit closes
 * it afterwards. Helpers find components by view id and act through invokeAndWait, so each event
 * and the model update it causes are finished before the next assert.
 */
package CyraRio.ch06.LogisticMapFixedPoints_pkg;

import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import javax.swing.*;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.*;

/** Starts the program as main does and drives its elements as a user; launcher mode keeps the JVM on close. */
public class LogisticMapFixedPointsTest {
	static { System.setProperty("org.osp.launcher","true"); }
	LogisticMapFixedPoints m = start();

	static LogisticMapFixedPoints start(String... args) {
		LogisticMapFixedPoints._common_initialization(args);
		return new LogisticMapFixedPoints(args);
	}

	@After public void exit() { m._simulation.onExit(); }

	void type(String id, String text) throws Exception {
		// postActionEvent fires the field's action listeners as Enter would; invokeAndWait runs
		// this on the event thread and returns only after the change is handled.
		SwingUtilities.invokeAndWait(() -> { JTextField field = (JTextField) m._view.getComponent(id); field.setText(text); field.postActionEvent(); });
	}

	void click(String id) throws Exception { SwingUtilities.invokeAndWait(() -> ((AbstractButton) m._view.getComponent(id)).doClick(0)); }

	static void close(java.awt.Window window) throws Exception { SwingUtilities.invokeAndWait(() -> window.dispatchEvent(new WindowEvent(window,WindowEvent.WINDOW_CLOSING))); }

	static JTextField firstField(java.awt.Container container) {
		for (java.awt.Component child : container.getComponents()) {
			// Searches depth first in add order, so in the model pane the first hit is nField;
			// every Swing component is a Container, so the cast holds in this tree.
			JTextField field = child instanceof JTextField ? (JTextField) child : firstField((java.awt.Container) child);
			if (field!=null) return field;
		}
		return null;
	}

	JTable table() { return (JTable) ((JScrollPane) m._view.getComponent("dataTable")).getViewport().getView(); }

	@Test public void startShowsWindowAndRoot() {
		JFrame frame = (JFrame) m._view.getComponent("mainFrame");
		assertTrue(frame.isShowing() && frame.getTitle().equals("Logistic Map Fixed Points") && frame.getHeight()==423);
		assertTrue(m.root>0.3 && m.root<0.5 && Math.abs(m.function.value(m.root))<1e-12);
		assertEquals(new java.text.DecimalFormat("0.0000000000000#").format(m.root),((JTextField) m._view.getComponent("rootField")).getText());
		// There are n+1 rows: six with the default n of 5, and two with n=1 after calc.
		assertEquals(6,table().getRowCount());
	}

	@Test public void nClampThenCalcSolvesBracket() throws Exception {
		type("nField","0");
		// Once n is clamped to 1, root is NaN and the table is empty until calc is pressed.
		assertTrue(m.n==1 && Double.isNaN(m.root) && table().getRowCount()==0);
		// The right end is widened first, because a left end above the current right end is
		// clamped, as 0.8 is in bracketAndRangeAreClamped.
		type("xrightField","0.9");
		type("xleftField","0.6");
		click("calcButton");
		assertEquals("0.7395833333333",table().getValueAt(1,1));
		assertEquals(2,table().getRowCount());
	}

	@Test public void rIsClampedAndNoNumberIgnored() throws Exception {
		type("rField","1.5");
		assertEquals(1,m.r,0);
		type("rField","-2");
		// abc is not a number and leaves r unchanged, so the 0 checked next is the value that -2
		// was clamped to.
		type("rField","abc");
		assertEquals(0,m.r,0);
	}

	@Test public void bracketAndRangeAreClamped() throws Exception {
		type("xleftField","0.8");
		assertEquals(0.49,m.xleft,1e-12);
		type("xrightField","1.2");
		assertEquals(0.99,m.xright,1e-12);
		type("xminField","0.6");
		type("xmaxField","0.2");
		// An xmin above the left end followed by an xmax below xmin drags xmax, xright and xleft
		// into a bracket 0.01 wide.
		assertTrue(m.xmax==0.61 && m.xright==0.61 && m.xleft==0.6);
		// Writing fields directly bypasses the view, so the constraints are run by hand; they
		// restore the same bracket.
		m.xleft = m.xright = 0.7;
		m._constraints1();
		assertTrue(m.xright==0.61 && m.xleft==0.6);
	}

	@Test public void rootFieldAndResetRestore() throws Exception {
		double root = m.root;
		type("rootField","0.1");
		assertEquals(root,m.root,0);
		type("nField","2");
		type("xminField","0.5");
		click("resetButton");
		assertTrue(m.n==5 && m.xmin==0.01 && m.root==root);
	}

	@Test public void checkBoxShowsAndClosingHidesTable() throws Exception {
		click("trajectoryCheck");
		JDialog dialog = (JDialog) m._view.getComponent("tableDialog");
		assertTrue(m.showTable && dialog.isShowing() && table().getColumnName(0).equals("iteration"));
		close(dialog);
		assertFalse(m.showTable || dialog.isShowing() || ((JCheckBox) m._view.getComponent("trajectoryCheck")).isSelected());
	}

	@Test public void pagesOnAndOff() throws Exception {
		// With these three pages off, typing no longer pulls xleft up to xmin or recomputes root.
		m._setPageEnabled("Other",false);
		m._setPageEnabled("Range relations",false);
		m._setPageEnabled("Initialize",false);
		double root = m.root;
		type("xminField","0.4");
		type("nField","1");
		assertTrue(m.xleft==0.3 && m.root==root);
	}

	@Test public void flagsAndClosing() throws Exception {
		// Starts a second program only to see its flags take effect and closes it at once; the
		// look and feel and the decoration default are JVM-wide, so they stay set.
		start("-_lookAndFeel","metal","-_doNotDecorateWindows")._simulation.onExit();
		assertTrue(UIManager.getLookAndFeel().getName().equals("Metal") && !JFrame.isDefaultLookAndFeelDecorated());
		JFrame frame = (JFrame) m._view.getComponent("mainFrame");
		close(frame);
		assertFalse(frame.isDisplayable());
	}

	@Test public void descriptionPages() throws Exception {
		LogisticMapFixedPoints._addHtmlPageInfo("P","_default_","D","");
		LogisticMapFixedPoints._addHtmlPageInfo("P","es","E","");
		LogisticMapFixedPoints._addHtmlPageInfo("Q","xx","X","");
		// es has its own page and fr falls back to _default_; Q has only xx, so a null locale
		// finds nothing, and R is unknown.
		assertEquals("E",LogisticMapFixedPoints._getHtmlPageClassInfo("P",LocaleItem.getLocaleItem("es")).title);
		assertEquals("D",LogisticMapFixedPoints._getHtmlPageClassInfo("P",LocaleItem.getLocaleItem("fr")).title);
		assertNull(LogisticMapFixedPoints._getHtmlPageClassInfo("Q",null));
		assertNull(LogisticMapFixedPoints._getHtmlPageClassInfo("R",null));
		String text = "";
		// Polls up to 50 times, 100 ms apart, for the page text, since JEditorPane may load a page
		// in the background; the sleep sits in the update clause, so each scan runs before the
		// wait.
		for (int i=0; i<50 && !text.contains("Brent"); i++, Thread.sleep(100)) for (java.awt.Frame frame : java.awt.Frame.getFrames())
			if (frame.isShowing() && frame.getWidth()==647) text = ((JEditorPane) ((JScrollPane) ((JFrame) frame).getContentPane().getComponent(0)).getViewport().getView()).getText();
		assertTrue(text.contains("Brent"));
	}

	@Test public void modelPaneWorksInOwnFrame() throws Exception {
		JFrame frame = new JFrame();
		frame.add(LogisticMapFixedPoints.getModelPane(new String[0],frame));
		JTextField n = firstField(frame.getContentPane());
		SwingUtilities.invokeAndWait(() -> { n.setText("0"); n.postActionEvent(); });
		// A typed 0 in the first field, nField, is clamped and shown back as 1, even inside a
		// frame the test owns.
		assertEquals("1",n.getText());
		frame.dispose();
	}

	@Test public void appletWithSixParametersConnects() throws Exception {
		// The host gets the applet class, then name=value parameters with all six connection
		// names; the unknown locale xx leaves the default locale item.
		stubs.AppletHost host = new stubs.AppletHost(new String[] {LogisticMapFixedPointsApplet.class.getName(),"locale=xx","moodle_upload_file=f","ejsapp_id=1","user_id=2","context_id=3","language=en","username=u"});
		LogisticMapFixedPointsApplet applet = (LogisticMapFixedPointsApplet) host.applet;
		assertTrue(applet._simulation.eMersion instanceof org.colos.ejs.library.MoodleConnection && applet._simulation.getLocaleItem().isDefaultItem());
		assertEquals("5",firstField(applet.getContentPane()).getText());
		close(host.frame);
		assertFalse(applet._view.getComponent("tableDialog").isDisplayable());
	}

	@Test public void appletWithoutFrameAndParameterMissingHasNoConnection() {
		// moodle_upload_file is left out, so one of the six connection parameters is missing and
		// no connection is made.
		java.util.Map<String,String> parameters = java.util.Map.of("locale","es","ejsapp_id","1","user_id","2","context_id","3","language","en","username","u");
		LogisticMapFixedPointsApplet applet = new LogisticMapFixedPointsApplet();
		// The proxy answers getParameter from the map and gives null for every other call; init
		// runs with no frame around the applet.
		applet.setStub((java.applet.AppletStub) java.lang.reflect.Proxy.newProxyInstance(null,new Class<?>[] {java.applet.AppletStub.class},(proxy,method,arguments) -> method.getName().equals("getParameter") ? parameters.get(arguments[0]) : null));
		applet.init();
		assertTrue(applet._simulation.eMersion==null && !applet._simulation.getLocaleItem().isDefaultItem());
		assertEquals("5",firstField(applet.getContentPane()).getText());
		applet.stop();
	}
}
