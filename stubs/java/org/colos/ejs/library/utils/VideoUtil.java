// Stand-in: video tool: the simulation only creates one.
package org.colos.ejs.library.utils;

public class VideoUtil { }
