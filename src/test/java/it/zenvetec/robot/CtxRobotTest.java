/*
 * Runs CtxRobot, waits until the robot actor starts, then writes three message lines to port 8075
 * and waits for each of them in the output.
 */
package it.zenvetec.robot;

import it.zenvetec.Program;

import java.io.PrintWriter;
import java.net.Socket;

import org.junit.Test;

/**
 * The actors "robot" and "handler" in their context, as CtxRobot starts them, fed message lines over its port.
 */
public class CtxRobotTest {

	@Test
	public void messagesQueueInOrderAndTheRobotRuns() throws Exception {
		try (Program ctx = new Program(CtxRobot.class)) {
			ctx.await("robot STARTS");
			try (Socket socket = new Socket("localhost", 8075); PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
				out.println("msg('cmd','dispatch','tester','handler','first',1)");
				// The apostrophe is written doubled and is awaited doubled below, as the log line
				// prints the message as it was sent.
				out.println("msg('cmd','dispatch','tester','handler','it''s second',2)");
				out.println("msg('cmd','dispatch','tester','robot','hello',3)");
				int first = ctx.await("CtxRobot msg('cmd','dispatch','tester','handler','first',1)");
				// The value the first await returned is passed on with 10000, tying this search to
				// the first message's line.
				ctx.await("CtxRobot msg('cmd','dispatch','tester','handler','it''s second',2)", first, 10000);
				ctx.await("robot RECEIVED msg('cmd','dispatch','tester','robot','hello',3)");
			}
		}
	}
}
