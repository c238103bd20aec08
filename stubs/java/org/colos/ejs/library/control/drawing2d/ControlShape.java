// Stand-in: 2D shape: a shaded band from "x" to "x" + "sizeX", over the whole plot height.
package org.colos.ejs.library.control.drawing2d;

public class ControlShape extends org.colos.ejs.library.control.ControlElement { }
