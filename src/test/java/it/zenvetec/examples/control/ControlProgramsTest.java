/*
 * Runs each control program in a child JVM through Program and checks its output, its pi-blaster
 * file, or the HTTP, websocket and UDP traffic it answers. Each await starts searching from the
 * previous match, so a chain of awaits checks the order in which lines appeared as well as their
 * presence. Ports 7777 (UDP) and 8080 (HTTP) are fixed, so the tests cannot run in parallel.
 */
package it.zenvetec.examples.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;
import it.zenvetec.examples.control.jedi.MainJediController;
import it.zenvetec.examples.control.jedi.udpserver.UdpControllerMain;
import it.zenvetec.examples.control.jedi.udpserver.ISourceObserver;
import it.zenvetec.examples.control.jedi.udpserver.UdpServer;
import it.zenvetec.examples.control.mag_calibration.MagnetometerCallibration;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The control programs over the shipped mock configuration: wheel commands show as
 * "left: N right: N", the camera servo as a "18=<duty>" line in the pi-blaster file.
 */
public class ControlProgramsTest {

	@Test
	public void forwardBackwardLeftRightDrivesThenStops() throws Exception {
		try (Program program = new Program(ForwardBackwardLeftRight.class)) {
			// The first wait gets the default 10 s for the JVM to start, and each later wait gets
			// 5 s from the index of the previous match.
			int at = program.await("left: 5 right: 5");
			at = program.await("left: -5 right: -5", at, 5000);
			at = program.await("left: -5 right: 5", at, 5000);
			at = program.await("left: 5 right: -5", at, 5000);
			program.await("left: 0 right: 0", at, 5000);
		}
	}

	@Test
	public void onlySensorsListsTheSensorsAndPrintsTheirReadings() throws Exception {
		try (Program program = new Program(OnlySensors.class)) {
			program.await("found sensor distance.front json:{\"position\":{\"relative\":\"front\"},\"type\":\"distance\"}");
			program.await("found sensor magnetometer.front json:");
			program.await("OnlySensors obs:{\"p\":\"f\",\"t\":\"d\",\"d\":{\"cm\":7}}");
			program.await("OnlySensors obs:{\"p\":\"bk\",\"t\":\"i\",\"d\":{\"detection\":\"loss\"}}");
		}
	}

	/** Forward stops at once: the mock distance sensors read 7 and 1 cm. */
	@Test
	public void terminalKeysDriveTheRobotAndTheCamera() throws Exception {
		try (Program program = new Program(TerminalControlMag.class)) {
			// Keys are typed only after the menu is printed.
			program.await("q quit");
			program.type("w\n");
			int at = program.await("left: 9 right: 9");
			program.await("left: 0 right: 0", at, 3000);
			program.type("k");
			// Passes only if the file holds exactly this one line.
			program.awaitPiBlaster("18=0.172");
			program.type("q");
			// The q key alone must end the process within 5 s; close would then kill it anyway.
			assertTrue(program.process().waitFor(5, TimeUnit.SECONDS));
		}
	}

	/** The port is in use at the start: the server tries it again each second until it is free. */
	@Test
	public void udpDatagramsDriveTheRobot() throws Exception {
		// Holding the port here makes the server's first bind attempts fail.
		DatagramSocket taken = new DatagramSocket(7777);
		try (Program program = new Program(UdpControllerMain.class)) {
			program.await("Thread start");
			Thread.sleep(1500);
			taken.close();
			// Splitting on the text gives one more piece than there are mentions, so this allows
			// at most four "udp socket" lines in about 1.5 s. Rapid retries would fail it.
			assertTrue(program.output(), program.output().split("udp socket").length < 5);
			program.await("The server is ready on port 7777");
			udp("x");
			udp("s");
			// "s" drives backward at high speed, so both wheels show -9.
			program.await("left: -9 right: -9");
		} finally {
			taken.close();
		}
	}

	@Test
	public void udpServerPassesTheDatagramAsSent() throws Exception {
		BlockingQueue<String> received = new LinkedBlockingQueue<>();
		// The server runs inside this JVM, on a port of its own apart from the child programs'
		// 7777.
		UdpServer server = new UdpServer(7778);
		ISourceObserver observer = received::add;
		server.addObserver(observer);
		String datagram = null;
		// The datagram is resent up to 50 times, with a 100 ms poll after each, so the test still
		// passes if the server is not yet listening when the first one is sent.
		for (int i = 0; datagram == null && i < 50; i++) {
			udp("w", 7778);
			datagram = received.poll(100, TimeUnit.MILLISECONDS);
		}
		server.removeObserver(observer);
		assertEquals("w", datagram);
	}

	@Test
	public void jediControllerTakesUdpAndWebsocketKeys() throws Exception {
		try (Program program = new Program(MainJediController.class)) {
			program.await("The server is ready on port 7777");
			program.await("Server running on port 8080");
			udp("j");
			program.await("18=0.194");
			// This queue is never read; only the keys sent matter here.
			WebSocket ws = Program.websocket("ws://localhost:8080/", new LinkedBlockingQueue<>());
			ws.sendText("a", true).get();
			program.await("left: -9 right: 9");
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
		}
	}

	@Test
	public void websocketKeysReachTheMockController() throws Exception {
		try (Program program = new Program(it.zenvetec.examples.control.websocket.Main.class)) {
			program.await("Server running on port 8080");
			assertTrue(Program.get("http://localhost:8080/").contains("ws.send(key)"));
			WebSocket ws = Program.websocket("ws://localhost:8080/", new LinkedBlockingQueue<>());
			ws.sendText("w", true).get();
			program.await("forward w");
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
		}
	}

	@Test
	public void calibrationTurnsAndStreamsTheMagnetometer() throws Exception {
		try (Program program = new Program(MagnetometerCallibration.class)) {
			program.await("Server running on port 8080");
			program.await("left: -5 right: 5");
			BlockingQueue<String> received = new LinkedBlockingQueue<>();
			WebSocket ws = Program.websocket("ws://localhost:8080/", received);
			// The first message must arrive within 5 s and be the mock magnetometer reading,
			// exactly as the server sends it.
			assertEquals("{\"p\":\"f\",\"t\":\"m\",\"d\":{\"raw3axes\":{\"x\":10,\"y\":10,\"z\":10}}}",
					received.poll(5, TimeUnit.SECONDS));
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
			// Closing the socket must make the server report the disconnect.
			program.await("user disconnected");
		}
	}

	@Test
	public void calibrationPageServesWithoutARobot() throws Exception {
		try (Program program = new Program(it.zenvetec.examples.control.mag_calibration.web.Main.class)) {
			program.await("Server running on port 8080");
			assertTrue(Program.get("http://localhost:8080/").contains("raw3axes"));
			WebSocket ws = Program.websocket("ws://localhost:8080/", new LinkedBlockingQueue<>());
			ws.sendText("hello", true).get();
			program.await("User message : hello");
			ws.sendClose(WebSocket.NORMAL_CLOSURE, "").get();
		}
	}

	private static void udp(String key) throws Exception {
		udp(key, 7777);
	}

	private static void udp(String key, int port) throws Exception {
		try (DatagramSocket socket = new DatagramSocket()) {
			// The string length serves as the byte count, which matches for the one-letter ASCII
			// keys used here.
			socket.send(new DatagramPacket(key.getBytes(), key.length(), InetAddress.getLoopbackAddress(), port));
		}
	}
}
