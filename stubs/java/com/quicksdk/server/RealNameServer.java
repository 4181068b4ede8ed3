// Stand-in for the game SDK's server (not rebuilt): serves the real-name config it was given (404
// without one) with the time now (seconds) in the timestamp header.
package com.quicksdk.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RealNameServer {
	private final HttpServer server;

	public RealNameServer(String config) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/realName/config", exchange -> {
			exchange.getResponseHeaders().set("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			if (config == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = config.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
	}

	public String address() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
