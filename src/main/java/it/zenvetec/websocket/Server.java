/*
 * Answers every HTTP request through serve. A websocket upgrade goes first to the handler, which
 * opens a Ws through the factory. Any other request is answered from a file path or with a 404.
 */
package it.zenvetec.websocket;

import fi.iki.elonen.IWebSocketFactory;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketResponseHandler;

import it.zenvetec.websocket.adapter.Adapter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Serves the robot web page (website/robotWebUI.*) and one Ws per websocket connection, all over
 * the same adapter.
 */
public class Server extends NanoHTTPD {
	WebSocketResponseHandler responseHandler;
	Adapter adapter;

	public Server(int port, Adapter adapter) {
		super(port);
		this.adapter = adapter;
		// The webSocketFactory field initializer has already run at this point, because instance
		// initializers run before the constructor body, so the handler gets a non-null factory.
		responseHandler = new WebSocketResponseHandler(webSocketFactory);
	}

	IWebSocketFactory webSocketFactory = new IWebSocketFactory() {

		public WebSocket openWebSocket(IHTTPSession handshake) {
			// Each handshake gets its own Ws, and every Ws shares this server's one adapter.
			return new Ws(handshake, adapter);
		}
	};

	public Response serve(IHTTPSession session) {
		// A non-null answer means the handler took the request as a websocket; anything else falls
		// through to the files.
		Response ws = responseHandler.serve(session);
		if (ws != null)
			return ws;
		String uri = session.getUri();
		try {
			if (uri.equals("/"))
				return new Response(Response.Status.OK, "text/html", new FileInputStream("website/robotWebUI.html"));
			if (uri.equals("/robotWebUI.js"))
				return new Response(Response.Status.OK, "text/javascript", new FileInputStream("website/robotWebUI.js"));
			if (uri.equals("/robotWebUI.css"))
				return new Response(Response.Status.OK, "text/css", new FileInputStream("website/robotWebUI.css"));
		} catch (FileNotFoundException e) {
			// A missing file is printed, and the request then gets the 404 below.
			e.printStackTrace();
		}
		return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, uri + " not found");
	}
}
