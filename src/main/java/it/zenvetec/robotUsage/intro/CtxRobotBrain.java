/*
 * Builds an actor context from robotKb.pl and sysRules.pl, both read from the working directory,
 * and starts three components in it. These are a keyboard reader, a handler that shows usercmd
 * events, and a brain actor that sends robot commands to the actor named robotserver.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.contactEvent.platform.EventPlatformKb;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;

import java.io.FileInputStream;
import java.io.InputStream;

public class CtxRobotBrain extends ActorContext {
	
	public CtxRobotBrain(String name,IOutputView view, InputStream sysKb, InputStream sysRules)
			throws Exception {		
		super(name, view, sysKb, sysRules);
	}

	public void configure() {		
		try {
			// The single catch wraps all three constructors, so a failure in one skips the
			// components created after it.
			new RobotTerminal("robotterminal",this, outView);		 
			new TerminalHandler("th", this, "usercmd", outView);			
			new RobotBrain("robotbrain",this, outView); 
	 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	public static void main( String[] args ) throws Exception	{
		InputStream sysKbStream  = new FileInputStream("robotKb.pl");
		InputStream sysRulesStream  = new FileInputStream("sysRules.pl");
		new CtxRobotBrain("ctxrobotbrain",
				 EventPlatformKb.stdOutView, sysKbStream, sysRulesStream ).configure();
	}
}
