/*
 * Starts three server programs and checks them over HTTP, over a websocket on port 8080 and
 * through their printed output. Main is checked for its page, its announcements, observing on and
 * off, and servo and base robot commands. websocket_dolt.Main is checked for its stylesheet, its
 * lists and readings for every sensor. MainAdapterTest is checked only by what it prints.
 */
package it.zenvetec.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;
import it.zenvetec.websocket.adapter.MainAdapterTest;

import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The robotWebUI servers over the shipped mock configuration (sensors read by the mock board, a
 * camera servo at top, the base robot at bottom).
 */
public class WebsocketServersTest {

	@Test
	public void websocketMainSubscribesUnsubscribesAndRunsCommands() throws Exception {
		try (Program program = new Program(Main.class)) {
			program.await("Server running on port 8080");
			assertTrue(Program.get("http://localhost:8080/").contains("<script src=\"/robotWebUI.js\">"));
			assertTrue(Program.get("http://localhost:8080/robotWebUI.js").contains("new WebSocket("));
			BlockingQueue<String> received = new LinkedBlockingQueue<>();
			WebSocket ws = Program.websocket("ws://localhost:8080/", received);
			assertTrue(next(received).contains("{\"position\":{\"relative\":\"back\"},\"type\":\"distance\"}"));
			assertTrue(next(received).contains("{\"position\":{\"relative\":\"top\"},\"type\":\"servo\"}"));

			ws.sendText("{\"type\":\"distance\",\"position\":{\"relative\":\"front\"},\"observe\":\"true\"}", true).get();
			assertEquals("{\"p\":\"f\",\"t\":\"d\",\"d\":{\"cm\":7}}", next(received));
			ws.sendText("{\"type\":\"distance\",\"position\":{\"relative\":\"front\"},\"observe\":\"false\"}", true).get();
			// The pause lets readings sent before the unsubscribe arrive and clearing drops them,
			// so the next 1.2 seconds must bring none.
			Thread.sleep(600);
			received.clear();
			assertNull(received.poll(1200, TimeUnit.MILLISECONDS));

			// a command without its angle is no command
			ws.sendText("{\"type\":\"servo\",\"position\":{\"relative\":\"top\"},\"t\":\"servo\",\"p\":\"top\",\"c\":{}}", true).get();
			ws.sendText("{\"type\":\"servo\",\"position\":{\"relative\":\"top\"},\"t\":\"servo\",\"p\":\"top\",\"c\":{\"angle\":90}}", true).get();
			// The angle of 90 is expected to show up as 18=0.150 through awaitPiBlaster.
			program.awaitPiBlaster("18=0.150");
			// The whole output serves as the failure message; the command without an angle sent
			// above must not have caused a NullPointerException.
			assertFalse(program.output(), program.output().contains("NullPointerException"));
			ws.sendText("{\"type\":\"baseRobot\",\"position\":{\"relative\":\"bottom\"},\"t\":\"baseRobot\",\"p\":\"bottom\","
					+ "\"c\":{\"movement\":\"backward\",\"speed\":50}}", true).get();
			// Backward at speed 50 is expected as -7 on both wheels.
			program.await("left: -7 right: -7");
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
			program.await("user disconnected");
		}
	}

	@Test
	public void doltServesThePageAndEveryReading() throws Exception {
		try (Program program = new Program(it.zenvetec.websocket_dolt.Main.class)) {
			program.await("Server running on port 8080");
			assertTrue(Program.get("http://localhost:8080/robotWebUI.css").contains("table"));
			BlockingQueue<String> received = new LinkedBlockingQueue<>();
			WebSocket ws = Program.websocket("ws://localhost:8080/", received);
			assertTrue(next(received).startsWith("{\"sensors\":["));
			assertTrue(next(received).startsWith("{\"executors\":["));
			// The star in type and position asks for every reading. Up to 20 messages are gathered
			// until both a t m reading and a p bk reading are among them, and each wait fails the
			// test after 5 seconds without a message.
			ws.sendText("{\"type\":\"*\",\"position\":\"*\"}", true).get();
			String readings = "";
			for (int i = 0; i < 20 && !(readings.contains("\"t\":\"m\"") && readings.contains("\"p\":\"bk\"")); i++)
				readings += next(received);
			assertTrue(readings, readings.contains("\"t\":\"m\"") && readings.contains("\"p\":\"bk\""));
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
		}
	}

	@Test
	public void mainAdapterTestSubscribesLineAndColour() throws Exception {
		try (Program program = new Program(MainAdapterTest.class)) {
			program.await("{\"p\":\"f\",\"t\":\"l\",\"d\":{\"detection\":");
			program.await("{\"p\":\"f\",\"t\":\"c\",\"d\":{\"color\":");
			// No distance reading may have been printed by the time the colour reading appears.
			assertFalse(program.output().contains("\"t\":\"d\""));
		}
	}

	/**
	 * Waits up to 5 seconds for the next message and fails with 'no message' otherwise, so callers
	 * never get null.
	 */
	private static String next(BlockingQueue<String> received) throws InterruptedException {
		String message = received.poll(5, TimeUnit.SECONDS);
		assertTrue("no message", message != null);
		return message;
	}
}
