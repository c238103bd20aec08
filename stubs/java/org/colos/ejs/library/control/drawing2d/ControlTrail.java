// Stand-in: trail: the points of a curve, at most "maximumPoints" of them, the newest kept.
package org.colos.ejs.library.control.drawing2d;

public class ControlTrail extends org.colos.ejs.library.control.ControlElement {
	final java.util.List<double[]> points = new java.util.ArrayList<double[]>();

	public synchronized void addPoints(double[] x, double[] y) {
		for (int i=0; i<x.length; i++) points.add(new double[] {x[i],y[i]});
		double maximum = getDouble("maximumPoints");
		if (points.size()>maximum) points.subList(0,points.size()-(int) maximum).clear();
	}
}
