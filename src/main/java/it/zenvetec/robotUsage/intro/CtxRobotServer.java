/*
 * Sets up the robot-side context. It activates a web server sized by the SituatedSysKb core count,
 * registers a usercmd handler that turns each event's first character into a robot action, and
 * creates the actor that receives cmd messages and runs them on the robot.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;
import it.zenvetec.system.SituatedSysKb;
import it.zenvetec.web.RobotServerVertx;

import java.io.FileInputStream;
import java.io.InputStream;

public class CtxRobotServer extends ActorContext {
	
	public CtxRobotServer(String name,IOutputView view, InputStream sysKb, InputStream sysRules)
			throws Exception {		
		super(name, view, sysKb, sysRules);
	}

	public void configure() {		
		try {
 			new RobotServerVertx(outView, false).activate(SituatedSysKb.executorNumberOfCores);
			// Listens for the same usercmd event id that RobotTerminal and the GUI executor raise.
			new TerminalHandlerExecutor("termhandle",this, "usercmd", outView);			
			new RobotServer("robotserver",this, outView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	public static void main( String[] args ) throws Exception	{
		InputStream sysKbStream  = new FileInputStream("robotKb.pl");
		InputStream sysRulesStream  = new FileInputStream("sysRules.pl");
		new CtxRobotServer("ctxrobot",
				RobotSysKb.stdOutView, sysKbStream, sysRulesStream ).configure();
	}
}
