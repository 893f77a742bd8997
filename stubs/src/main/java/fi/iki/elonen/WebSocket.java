// Stand-in for the old NanoHTTPD websocket API, which Maven Central does not serve.
package fi.iki.elonen;

import fi.iki.elonen.WebSocketFrame.CloseCode;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One websocket connection (RFC 6455) on a nanohttpd 2.1.0 socket. The connection's nanohttpd
 * thread runs the read loop and calls the on* methods; send and close may be called from any thread.
 */
public abstract class WebSocket {
	private static final int OPEN = 0, CLOSING = 1, CLOSED = 2;
	private static final int MAX_PAYLOAD = 1 << 24;

	private final NanoHTTPD.IHTTPSession handshakeRequest;
	private final Object writeLock = new Object();
	private OutputStream out;
	private volatile int state = OPEN;
	private CloseCode closeCode;
	private String closeReason;

	public WebSocket(NanoHTTPD.IHTTPSession handshakeRequest) {
		this.handshakeRequest = handshakeRequest;
	}

	public NanoHTTPD.IHTTPSession getHandshakeRequest() {
		return handshakeRequest;
	}

	protected void onOpen() {
	}

	protected abstract void onMessage(WebSocketFrame messageFrame);

	protected void onPong(WebSocketFrame pongFrame) {
	}

	protected void onClose(CloseCode code, String reason, boolean initiatedByRemote) {
	}

	protected void onException(IOException e) {
		System.out.println("WebSocket: " + e);
	}

	/** Sends one text message; thread-safe. */
	public void send(String text) throws IOException {
		synchronized (writeLock) {
			if (state != OPEN)
				throw new IOException("WebSocket is closed");
			writeFrame(WebSocketFrame.TEXT, text.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Starts the close handshake; onClose follows when the client answers or the connection ends. */
	public void close(CloseCode code, String reason) throws IOException {
		synchronized (writeLock) {
			if (state != OPEN)
				return;
			state = CLOSING;
			closeCode = code;
			closeReason = reason == null ? "" : reason;
			if (out != null)
				writeFrame(WebSocketFrame.CLOSE, closeBody());
		}
	}

	/** 1005, 1006 and 1015 must not be sent (RFC 6455 7.4.1), so they go out as 1011. */
	private byte[] closeBody() {
		int code = closeCode.getValue();
		if (code == 1005 || code == 1006 || code == 1015)
			code = 1011;
		byte[] reason = closeReason.getBytes(StandardCharsets.UTF_8);
		return ByteBuffer.allocate(2 + Math.min(reason.length, 123)).putShort((short) code)
				.put(reason, 0, Math.min(reason.length, 123)).array();
	}

	/** Server frames are never masked nor fragmented. */
	private void writeFrame(int opCode, byte[] payload) throws IOException {
		synchronized (writeLock) {
			if (out == null)
				throw new IOException("WebSocket is not open yet");
			int n = payload.length;
			ByteBuffer frame = ByteBuffer.allocate(10 + n).put((byte) (0x80 | opCode));
			if (n < 126)
				frame.put((byte) n);
			else if (n < 65536)
				frame.put((byte) 126).putShort((short) n);
			else
				frame.put((byte) 127).putLong(n);
			frame.put(payload);
			out.write(frame.array(), 0, frame.position());
			out.flush();
		}
	}

	NanoHTTPD.Response handshakeResponse(final String acceptKey) {
		return new NanoHTTPD.Response(NanoHTTPD.Response.Status.SWITCH_PROTOCOL, null, (InputStream) null) {
			@Override
			protected void send(OutputStream outputStream) {
				run(handshakeRequest.getInputStream(), outputStream, acceptKey);
			}
		};
	}

	/** Writes the 101 answer and reads frames until the connection closes. */
	private void run(InputStream in, OutputStream os, String acceptKey) {
		CloseCode endCode = CloseCode.AbnormalClosure;
		String endReason = "connection lost";
		boolean byRemote = true;
		try {
			synchronized (writeLock) {
				os.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
						+ "Sec-WebSocket-Accept: " + acceptKey + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
				os.flush();
				out = os;
				if (state == CLOSING)
					writeFrame(WebSocketFrame.CLOSE, closeBody());
			}
			onOpen();
			ByteArrayOutputStream message = new ByteArrayOutputStream();
			int messageOp = WebSocketFrame.TEXT;
			while (state != CLOSED) {
				byte[] head = readFully(in, 2);
				boolean fin = (head[0] & 0x80) != 0;
				int op = head[0] & 0x0F;
				if ((head[1] & 0x80) == 0)
					throw new IOException("unmasked client frame");
				long len = head[1] & 0x7F;
				if (len == 126)
					len = ByteBuffer.wrap(readFully(in, 2)).getShort() & 0xFFFF;
				else if (len == 127)
					len = ByteBuffer.wrap(readFully(in, 8)).getLong();
				if (len < 0 || len > MAX_PAYLOAD)
					throw new IOException("frame too large: " + len);
				byte[] mask = readFully(in, 4);
				byte[] payload = readFully(in, (int) len);
				for (int i = 0; i < payload.length; i++)
					payload[i] ^= mask[i & 3];

				if (op == WebSocketFrame.CONTINUATION || op == WebSocketFrame.TEXT || op == WebSocketFrame.BINARY) {
					if (op != WebSocketFrame.CONTINUATION)
						messageOp = op;
					message.write(payload);
					if (fin && state == OPEN) {
						WebSocketFrame frame = new WebSocketFrame(messageOp, message.toByteArray());
						message.reset();
						try {
							onMessage(frame);
						} catch (RuntimeException e) {
							onException(new IOException("onMessage failed: " + e, e));
						}
					} else if (fin)
						message.reset();
				} else if (op == WebSocketFrame.PING) {
					synchronized (writeLock) {
						if (state == OPEN)
							writeFrame(WebSocketFrame.PONG, payload);
					}
				} else if (op == WebSocketFrame.PONG) {
					onPong(new WebSocketFrame(op, payload));
				} else if (op == WebSocketFrame.CLOSE) {
					int code = payload.length >= 2 ? ByteBuffer.wrap(payload).getShort() & 0xFFFF : 1005;
					synchronized (writeLock) {
						byRemote = state == OPEN;
						if (byRemote) // echo the client's code
							writeFrame(WebSocketFrame.CLOSE, Arrays.copyOf(payload, Math.min(payload.length, 2)));
						state = CLOSED;
					}
					endCode = CloseCode.find(code);
					endReason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
				} else
					throw new IOException("unknown opcode " + op);
			}
		} catch (IOException e) {
			if (state == OPEN && !(e instanceof EOFException))
				onException(e);
			endReason = String.valueOf(e.getMessage());
		} finally {
			if (!byRemote || state == CLOSING) { // the close was ours: report our code
				endCode = closeCode;
				endReason = closeReason;
				byRemote = false;
			}
			state = CLOSED;
			try {
				os.close(); // closes the socket; nanohttpd then ends this connection
			} catch (IOException e) {
			}
			onClose(endCode, endReason, byRemote);
		}
	}

	/** Reads n bytes; read timeouts are skipped while open, and end the wait for a close reply. */
	private byte[] readFully(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		for (int off = 0; off < n;) {
			try {
				int r = in.read(b, off, n - off);
				if (r < 0)
					throw new EOFException("connection closed");
				off += r;
			} catch (SocketTimeoutException e) {
				if (state != OPEN)
					throw e;
			}
		}
		return b;
	}
}
