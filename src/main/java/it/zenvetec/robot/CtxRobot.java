package it.zenvetec.robot;

import it.zenvetec.qactors.QActorContext;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Actor context of the actor "robot" and the actor "handler", whose messages are taken
 * one at a time and printed.
 */
public class CtxRobot extends QActorContext {
protected MsgHandle_Robot handler;

	public CtxRobot(String name, InputStream sysKb, InputStream sysRules) throws Exception {
		super(name, null, sysKb, sysRules);
	}

	public void configure() {
		try {
			// Not stored here; registering in the context keeps it reachable.
			new Robot("robot", this, null);
			// The handler's thread is already running before the field is set.
			handler = new MsgHandle_Robot("handler", this, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Its context and actors are in robotHandlerKb.pl, not in robotKb.pl, so the contexts of
	 * robotKb.pl do not forward their events to it.
	 */
	public static void main( String[] args ) throws Exception	{
		InputStream sysKbStream  = new FileInputStream("robotHandlerKb.pl");
		InputStream sysRulesStream  = new FileInputStream("sysRules.pl");
		CtxRobot ctx = new CtxRobot("ctxrobothandler", sysKbStream, sysRulesStream );
		// handler is set by configure; after that the loop takes messages one at a time and never
		// ends.
		ctx.configure();
		while( true ) System.out.println("CtxRobot " + ctx.handler.getMsgFromQueue());
	}
}
