/*
 * Runs an HTTP server on the given port where websocket upgrades take priority. serve hands each
 * request to the websocket handler first. It then falls back to the control page, read from a path
 * relative to the working directory, with a plain-text 404 if that file is missing.
 */
package it.zenvetec.examples.control.websocket;

import fi.iki.elonen.IWebSocketFactory;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketFrame;
import fi.iki.elonen.WebSocketResponseHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Serves the control page and passes each websocket text message (a command key) to the adapter.
 */
public class Server extends NanoHTTPD {
	WebSocketResponseHandler responseHandler;
	HttpControlAdapter adapter;

	public Server(int port, HttpControlAdapter adapter) {
		super(port);
		this.adapter = adapter;
		responseHandler = new WebSocketResponseHandler(webSocketFactory);
	}

	IWebSocketFactory webSocketFactory = new IWebSocketFactory() {

		public WebSocket openWebSocket(IHTTPSession handshake) {
			return new WebSocket(handshake) {
				@Override
				protected void onMessage(WebSocketFrame messageFrame) {
					// The whole text payload goes to the adapter unparsed, and nothing is sent
					// back on the socket.
					adapter.parseSingleSensorJsonMsg(messageFrame.getTextPayload());
				}
			};
		}
	};

	public Response serve(IHTTPSession session) {
		Response ws = responseHandler.serve(session);
		if (ws != null)
			return ws;
		try {
			return new Response(Response.Status.OK, "text/html", new FileInputStream("website/control.html"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "website/control.html not found");
		}
	}
}
