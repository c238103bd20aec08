// Stand-in: cursor: a vertical line at "x" or a horizontal line at "y"; none at NaN.
package org.colos.ejs.library.control.drawing2d;

public class ControlCursor extends org.colos.ejs.library.control.ControlElement { }
