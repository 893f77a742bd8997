// Stand-in for the old NanoHTTPD websocket API (its ServerRunner), which Maven Central does not serve.
package fi.iki.elonen;

import java.io.IOException;

public class ServerRunner {

	/**
	 * Starts the server and blocks until it stops (its listener thread is a daemon, so the
	 * program would otherwise end here). Does not read System.in, so it also runs without a terminal.
	 */
	public static void executeInstance(NanoHTTPD server) {
		try {
			server.start();
		} catch (IOException e) {
			System.err.println("Couldn't start server: " + e);
			// This returns, while the library's runner calls System.exit(-1) here.
			return;
		}
		System.out.println("Server running on port " + server.getListeningPort() + ", stop it with Ctrl+C.");
		while (server.isAlive()) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				server.stop();
				Thread.currentThread().interrupt();
			}
		}
		System.out.println("Server stopped.");
	}
}
