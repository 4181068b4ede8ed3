// Stand-in for the game SDK's network client: a real HTTP GET from the server that the setting
// quicksdk.server names (by default one on this machine).
package com.quicksdk.net;

import com.quickjoy.lib.jkhttp.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Connect {
	private static final Connect INSTANCE = new Connect();

	public static Connect getInstance() {
		return INSTANCE;
	}

	public Response getRealNameConfigForPlugin() throws IOException {
		URL url = new URL(System.getProperty("quicksdk.server", "http://localhost:8976") + "/realName/config");
		return new Response((HttpURLConnection) url.openConnection());
	}
}
