/*
 * Answers requests on one port. WebSocket handshakes go through a factory that opens a Ws for each
 * session. Other requests for three fixed paths are served from files under the website folder,
 * resolved against the working directory, and any other path gets a short HTML reply.
 */
package it.zenvetec.websocket_dolt;

import fi.iki.elonen.IWebSocketFactory;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response.Status;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketResponseHandler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class Server extends NanoHTTPD{
	WebSocketResponseHandler responseHandler;

	public Server(int port) {
		super(port);
		responseHandler = new WebSocketResponseHandler(webSocketFactory);
	}

	/**
	 * Field initializers run before the constructor body, so this factory is already set when the
	 * constructor builds the handler.
	 */
	IWebSocketFactory webSocketFactory = new IWebSocketFactory() {

		public WebSocket openWebSocket(IHTTPSession handshake) {
			return new Ws(handshake);
		}
	};

	public Response serve(IHTTPSession session) {
		// A null result from the handler sends the request on to the static-file branch below.
		Response ws = responseHandler.serve(session);
		if (ws == null) {
			String uri = session.getUri();
			try {
				FileInputStream fis = null;
				// The paths must match exactly, so any other path falls through to the fixed
				// reply.
				if (uri.equals("/")) {
					fis = new FileInputStream("website/robotWebUI.html");
					return new Response(Status.OK, "text/html", fis);
				} else if (uri.equals("/robotWebUI.js")) {
					fis = new FileInputStream("website/robotWebUI.js");
					return new Response(Status.OK, "text/javascript", fis);
				} else if (uri.equals("/robotWebUI.css")) {
					fis = new FileInputStream("website/robotWebUI.css");
					return new Response(Status.OK, "text/css", fis);
				} else {
					return new Response("<html>NOT UDERSTAND</html>");
				}
			} catch (FileNotFoundException e) {
				System.out.println("Somthing wrong");
				e.printStackTrace();
				return new Response(
						"<html><body style='color:red;font-family: Consolas;'>hello, i am runing....</body></html>");
			}
		} else {
			return ws;
		}
	}
}
