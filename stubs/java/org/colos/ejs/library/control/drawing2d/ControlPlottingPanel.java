// Stand-in: plotting panel. Axes scaled to its trails and titled "titleX" and "titleY"; draws its shapes,
// trails and cursors.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;

public class ControlPlottingPanel extends ControlElement {
	private final java.util.List<ControlElement> drawables = new java.util.ArrayList<ControlElement>();
	private double xmin, xmax, ymin, ymax;
	private int width, height;

	@Override protected java.awt.Component createComponent() {
		return new javax.swing.JPanel() {
			@Override protected void paintComponent(java.awt.Graphics g) {
				super.paintComponent(g);
				draw((java.awt.Graphics2D) g,getWidth(),getHeight());
			}
		};
	}

	@Override protected void add(ControlElement child) { drawables.add(child); }

	@Override public void update() {
		super.update();
		component.repaint();
	}

	private int px(double x) { return 50+(int) ((x-xmin)/(xmax-xmin)*(width-60)); }
	private int py(double y) { return height-35-(int) ((y-ymin)/(ymax-ymin)*(height-45)); }

	private void draw(java.awt.Graphics2D g, int w, int h) {
		width = w;
		height = h;
		// Axis ranges here always come from the trail points alone; the EJS plotting panel also
		// accepts fixed ranges through its minimum, maximum and autoscale properties, which this
		// stub lacks.
		xmin = ymin = 1e300;
		xmax = ymax = -1e300;
		for (ControlElement element : drawables) if (element instanceof ControlTrail) synchronized (element) {
			for (double[] point : ((ControlTrail) element).points) {
				xmin = Math.min(xmin,point[0]); xmax = Math.max(xmax,point[0]);
				ymin = Math.min(ymin,point[1]); ymax = Math.max(ymax,point[1]);
			}
		}
		for (ControlElement element : drawables) synchronized (element) {
			double x = element.getDouble("x"), y = element.getDouble("y"), size = element.getDouble("sizeX");
			g.setColor(element instanceof ControlShape ? java.awt.Color.YELLOW : element instanceof ControlTrail ? java.awt.Color.BLUE : java.awt.Color.RED);
			if (element instanceof ControlShape && !Double.isNaN(x+size)) g.fillRect(px(x),10,px(x+size)-px(x),h-45);
			if (element instanceof ControlCursor && !Double.isNaN(x)) g.drawLine(px(x),10,px(x),h-35);
			if (element instanceof ControlCursor && !Double.isNaN(y)) g.drawLine(50,py(y),w-10,py(y));
			double[] last = null;
			if (element instanceof ControlTrail) for (double[] point : ((ControlTrail) element).points) {
				if (last!=null) g.drawLine(px(last[0]),py(last[1]),px(point[0]),py(point[1]));
				last = point;
			}
		}
		g.setColor(java.awt.Color.BLACK);
		g.drawRect(50,10,w-60,h-45);
		g.drawString(String.format("%.3g",xmin),45,h-20);
		g.drawString(String.format("%.3g",xmax),w-40,h-20);
		g.drawString(String.format("%.3g",ymax),5,20);
		g.drawString(String.format("%.3g",ymin),5,h-35);
		g.drawString(properties.get("titleX"),w/2,h-5);
		g.drawString(properties.get("titleY"),55,25);
	}
}
