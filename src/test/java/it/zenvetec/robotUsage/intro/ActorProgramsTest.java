/*
 * Tests run in name order because they share one robot program, started once by startRobot for a
 * and b and stopped by c so that RobotServerVertx runs alone. a types a key into CtxRobotBrain, b
 * presses the buttons of the CtxRobotBrainWithGui window, and c sends a command over the web
 * page's websocket. Each then waits for the command and its wheel values in the output.
 */
package it.zenvetec.robotUsage.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;
import it.zenvetec.robotUsage.intro.ui.CtxRobotBrainWithGui;
import it.zenvetec.web.RobotServerVertx;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Runs the robot context and the brains as the programs do, each in its own process, on the ports
 * of robotKb.pl.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ActorProgramsTest {
	private static Program robot;

	/**
	 * Starts the robot program only once and waits for its 'RobotServerVertx server=' line, so a
	 * later call returns at once.
	 */
	static void startRobot() throws Exception {
		if (robot == null) {
			robot = new Program(CtxRobotServer.class);
			robot.await("RobotServerVertx server=", 0, 30000);
		}
	}

	@AfterClass
	public static void stopRobot() throws InterruptedException {
		if (robot != null)
			robot.close();
		robot = null;
	}

	@Test
	public void a_theBrainSendsItsCommandsAndTheTerminalKeysToTheRobot() throws Exception {
		startRobot();
		try (Program brain = new Program(CtxRobotBrain.class)) {
			// The brain's own commands, forward(30) then stop(30), are awaited before any key is
			// typed.
			robot.await("%%%  RobotServer RECEIVED : baseRobot(undefined,forward(30))", 0, 30000);
			robot.await("%%%  RobotServer RECEIVED : baseRobot(undefined,stop(30))", 0, 30000);
			brain.type("s\n");
			brain.await("usercmd|s from terminal");
			// The awaited text spans three lines, so the user command, backward(30) and the wheel
			// values must appear together in that order.
			robot.await("usercmd|s from terminal\nDifferentialDriveBaseRobot baseRobot(undefined,backward(30))\nleft: -5 right: -5");
		}
	}

	/**
	 * Depth-first search for a Button whose label equals text or a Label whose text contains it;
	 * gives the first match or null.
	 */
	private static Component find(Container container, String text) {
		for (Component c : container.getComponents()) {
			if (c instanceof Button && ((Button) c).getLabel().equals(text) || c instanceof Label && ((Label) c).getText().contains(text))
				return c;
			if (c instanceof Container && find((Container) c, text) != null)
				return find((Container) c, text);
		}
		return null;
	}

	/**
	 * Calls the button's listeners directly on the test thread instead of through the AWT event
	 * queue; an unknown label fails with NullPointerException.
	 */
	private static void press(Frame frame, String label) {
		Button button = (Button) find(frame, label);
		for (ActionListener listener : button.getActionListeners())
			listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
	}

	private static void assertWholeText(Label label) {
		assertTrue(label.getText() + " is cut", label.getWidth() >= label.getFontMetrics(label.getFont()).stringWidth(label.getText()));
	}

	@Test
	public void b_theWindowRaisesItsKeysAndCyclesTheSpeed() throws Exception {
		// Without a display the test is skipped, not failed.
		Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
		startRobot();
		CtxRobotBrainWithGui.main(new String[0]);
		Frame frame = null;
		for (Frame f : Frame.getFrames())
			if ("RobotUI".equals(f.getTitle()))
				frame = f;
		press(frame, "d");
		robot.await("usercmd|d from gui\nDifferentialDriveBaseRobot baseRobot(undefined,right(30))\nleft: 5 right: -5");
		assertTrue(find(frame, "ROBOT_SPEED_LOW") != null);
		// Each SPEED press moves the label on, here LOW to HIGH to MEDIUM; the half-second wait
		// leaves time for the new text before its width is checked.
		press(frame, "SPEED");
		Thread.sleep(500);
		assertWholeText((Label) find(frame, "ROBOT_SPEED_HIGH"));
		press(frame, "SPEED");
		Thread.sleep(500);
		assertWholeText((Label) find(frame, "ROBOT_SPEED_MEDIUM"));
		frame.dispose();
	}

	@Test
	public void c_theWebPageDrivesTheRobotAlone() throws Exception {
		stopRobot();
		try (Program server = new Program(RobotServerVertx.class)) {
			server.await("RobotServerVertx server=", 0, 30000);
			HttpClient client = HttpClient.newHttpClient();
			String page = null;
			// the server listens on 8080 just after it prints its name
			for (int i = 0; page == null; i++) {
				try {
					page = Program.get("http://localhost:8080/");
				} catch (java.net.ConnectException e) {
					if (i == 50)
						throw e;
					Thread.sleep(200);
				}
			}
			assertTrue(page.contains("robotWebUI.js"));
			// The listener never calls request, so after the one message that the default onOpen
			// requests, no more arrive; the future holds that first reply, text or binary.
			CompletableFuture<String> reply = new CompletableFuture<>();
			WebSocket socket = client.newWebSocketBuilder().buildAsync(URI.create("ws://localhost:8080/control/websocket"),
					new WebSocket.Listener() {
						public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
							reply.complete(data.toString());
							return null;
						}

						public CompletionStage<?> onBinary(WebSocket ws, ByteBuffer data, boolean last) {
							reply.complete(StandardCharsets.UTF_8.decode(data).toString());
							return null;
						}
					}).get(10, TimeUnit.SECONDS);
			socket.sendText("w-Medium", true);
			assertEquals("done baseRobot(undefined,forward(60))", reply.get(10, TimeUnit.SECONDS));
			server.await("left: 7 right: 7");
		}
	}
}
