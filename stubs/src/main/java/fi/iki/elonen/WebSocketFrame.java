// Stand-in for the old NanoHTTPD websocket API, which Maven Central does not serve.
package fi.iki.elonen;

import java.nio.charset.StandardCharsets;

/**
 * One received websocket message or control frame (RFC 6455), payload already unmasked.
 */
public class WebSocketFrame {
	public static final int CONTINUATION = 0, TEXT = 1, BINARY = 2, CLOSE = 8, PING = 9, PONG = 10;

	/** Close status codes of RFC 6455 section 7.4.1. */
	public enum CloseCode {
		NormalClosure(1000), GoingAway(1001), ProtocolError(1002), UnsupportedData(1003),
		NoStatusRcvd(1005), AbnormalClosure(1006), InvalidFramePayloadData(1007), PolicyViolation(1008),
		MessageTooBig(1009), MandatoryExt(1010), InternalServerError(1011), TLSHandshake(1015);

		private final int code;

		CloseCode(int code) {
			this.code = code;
		}

		public int getValue() {
			return code;
		}

		/** The constant for a code, or null for a code this enum does not name (e.g. 4000-4999). */
		public static CloseCode find(int value) {
			for (CloseCode c : values())
				if (c.code == value)
					return c;
			return null;
		}
	}

	private final int opCode;
	private final byte[] payload;

	public WebSocketFrame(int opCode, byte[] payload) {
		this.opCode = opCode;
		this.payload = payload;
	}

	public int getOpCode() {
		return opCode;
	}

	public byte[] getBinaryPayload() {
		return payload;
	}

	public String getTextPayload() {
		return new String(payload, StandardCharsets.UTF_8);
	}
}
