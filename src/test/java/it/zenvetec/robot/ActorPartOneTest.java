package it.zenvetec.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.qactors.QActorContext;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The actors of part 001 in a context of their own, fed message lines over its port.
 */
public class ActorPartOneTest {

	@Test
	public void messagesQueueInOrderAndTheRobotRuns() throws Exception {
		String kb = "context(ctxpartone,'localhost','TCP',18075). qactor(handler,ctxpartone). qactor(robot,ctxpartone).";
		QActorContext ctx = new QActorContext("ctxpartone", null, new ByteArrayInputStream(kb.getBytes()),
				new FileInputStream("sysRules.pl")) {
			public void configure() {
			}
		};
		LinkedBlockingQueue<String> shown = new LinkedBlockingQueue<>();
		IOutputEnvView view = shown::add;
		MsgHandle_Robot handler = new MsgHandle_Robot("handler", ctx, view);
		new Robot("robot", ctx, view);
		try (Socket socket = new Socket("localhost", 18075); PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
			out.println("msg('cmd','dispatch','tester','handler','first',1)");
			out.println("msg('cmd','dispatch','tester','handler','it''s second',2)");
			out.println("msg('cmd','dispatch','tester','robot','hello',3)");
			assertEquals("first", handler.getMsgFromQueue().content);
			assertEquals("it's second", handler.getMsgFromQueue().content);
		}
		assertEquals("robot STARTS", shown.poll(5, TimeUnit.SECONDS));
		assertTrue(shown.poll(5, TimeUnit.SECONDS).contains("hello"));
	}
}
