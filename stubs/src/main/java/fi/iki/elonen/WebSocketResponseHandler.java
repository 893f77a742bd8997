// Stand-in for the old NanoHTTPD websocket API, which Maven Central does not serve.
package fi.iki.elonen;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;

/**
 * Answers websocket upgrade requests (RFC 6455 opening handshake) with a WebSocket from the factory.
 */
public class WebSocketResponseHandler {
	private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
	private final IWebSocketFactory factory;

	public WebSocketResponseHandler(IWebSocketFactory factory) {
		this.factory = factory;
	}

	/** The handshake response for an upgrade request, or null for any other request. */
	public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
		Map<String, String> headers = session.getHeaders();
		String connection = headers.get("connection");
		if (!"websocket".equalsIgnoreCase(headers.get("upgrade")) || connection == null
				|| !connection.toLowerCase().contains("upgrade"))
			return null;
		String key = headers.get("sec-websocket-key");
		if (key == null || !"13".equals(headers.get("sec-websocket-version"))) {
			NanoHTTPD.Response r = new NanoHTTPD.Response(NanoHTTPD.Response.Status.BAD_REQUEST,
					NanoHTTPD.MIME_PLAINTEXT, "Unsupported websocket handshake");
			r.addHeader("Sec-WebSocket-Version", "13");
			return r;
		}
		return factory.openWebSocket(session).handshakeResponse(acceptKey(key.trim()));
	}

	static String acceptKey(String key) {
		try {
			byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
			return Base64.getEncoder().encodeToString(sha1);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
