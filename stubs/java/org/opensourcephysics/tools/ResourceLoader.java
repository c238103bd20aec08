// Stand-in: resource loader: a resource is looked for on the class path, then in the search paths.
package org.opensourcephysics.tools;

public class ResourceLoader {
	private static final java.util.List<String> searchPaths = new java.util.ArrayList<String>();

	public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
	public static void addAppletSearchPath(String path) { addSearchPath(path); }

	/** A search path is a folder or a URL, relative to the working folder. Null when none has the resource. */
	public static java.net.URL getResource(String name) {
		String local = name.replaceFirst("^/","");
		java.net.URL url = ResourceLoader.class.getResource("/"+local);
		for (String path : searchPaths) if (url==null) try {
			url = new java.net.URL(new java.net.URL(new java.io.File(".").toURI().toURL(),path),local);
			url.openStream().close();
		}
		catch (Exception ex) { url = null; }
		return url;
	}
}
