// Stand-in for the old NanoHTTPD websocket API, which Maven Central does not serve.
package fi.iki.elonen;

/**
 * Builds the WebSocket that handles one accepted upgrade request.
 */
public interface IWebSocketFactory {
	WebSocket openWebSocket(NanoHTTPD.IHTTPSession handshake);
}
