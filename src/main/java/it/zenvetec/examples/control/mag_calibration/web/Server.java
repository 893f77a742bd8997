/*
 * Serves one HTTP page and websocket upgrades on the given port. serve offers each request to the
 * websocket handler first. Only when that handler returns null does it answer with the calibration
 * page, read from a path relative to the working directory.
 */
package it.zenvetec.examples.control.mag_calibration.web;

import fi.iki.elonen.IWebSocketFactory;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketResponseHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Serves the calibration page; each websocket connection gets the magnetometer readings (see Ws).
 */
public class Server extends NanoHTTPD {
	WebSocketResponseHandler responseHandler;
	MagCallibrationAdapter adapter;

	public Server(int port, MagCallibrationAdapter adapter) {
		super(port);
		this.adapter = adapter;
		responseHandler = new WebSocketResponseHandler(webSocketFactory);
	}

	/**
	 * Each upgrade gets its own Ws bound to the shared adapter. Field initialisers run before the
	 * constructor body, so the factory exists when the handler is built.
	 */
	IWebSocketFactory webSocketFactory = new IWebSocketFactory() {

		public WebSocket openWebSocket(IHTTPSession handshake) {
			return new Ws(handshake, adapter);
		}
	};

	public Response serve(IHTTPSession session) {
		Response ws = responseHandler.serve(session);
		if (ws != null)
			return ws;
		try {
			return new Response(Response.Status.OK, "text/html", new FileInputStream("website/magCalibration.html"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "website/magCalibration.html not found");
		}
	}
}
