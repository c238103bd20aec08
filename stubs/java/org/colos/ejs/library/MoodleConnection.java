// Stand-in for the link to a Moodle server: keeps the six applet parameters and reaches no server.
package org.colos.ejs.library;

public class MoodleConnection {
	public final java.util.Map<String,String> parameters = new java.util.LinkedHashMap<String,String>();

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		for (String name : new String[] {"moodle_upload_file","ejsapp_id","user_id","context_id","language","username"}) parameters.put(name,applet.getParameter(name));
		System.err.println("MoodleConnection stand-in made for user "+parameters.get("username")+" (no server is reached): "+parameters);
	}
}
