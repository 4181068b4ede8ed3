// Stand-in for the game SDK's HTTP library's answer, read from a real HTTP answer.
package com.quickjoy.lib.jkhttp;

import java.io.IOException;
import java.net.HttpURLConnection;

public class Response {
	private final int code;
	private final String body;
	private final Headers headers;

	public Response(HttpURLConnection connection) throws IOException {
		code = connection.getResponseCode();
		body = code == 200 ? new String(connection.getInputStream().readAllBytes(), "UTF-8") : "";
		headers = connection::getHeaderField;
	}

	public int getResponseCode() {
		return code;
	}

	public String asString() {
		return body;
	}

	public Headers getHeaders() {
		return headers;
	}

	public interface Headers {
		String getHeaderValue(String name);
	}
}
