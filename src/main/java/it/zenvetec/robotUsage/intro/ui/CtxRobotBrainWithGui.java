/*
 * Starts the GUI version of the brain context. It opens a yellow-on-black AWT frame titled
 * RobotUI, writes a status line, builds the command and sensor panels through RobotBrainUI, and
 * registers the handler that prints usercmd events. The letter buttons raise those same usercmd
 * events, so each letter press is echoed on the output view.
 */
package it.zenvetec.robotUsage.intro.ui;

import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;
import it.zenvetec.robotUsage.intro.RobotSysKb;
import it.zenvetec.robotUsage.intro.TerminalHandler;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.InputStream;

public class CtxRobotBrainWithGui extends ActorContext {
	
	public CtxRobotBrainWithGui(String name,IOutputView view, InputStream sysKb, InputStream sysRules)
			throws Exception {		
		super(name, view, sysKb, sysRules);
	}

	public void configure() {		
		try {
			IBasicEnvAwt env = new EnvFrame("RobotUI", Color.yellow, Color.black);
			// The frame must be initialised before the status bar and panels are added to it.
			env.init();
			env.writeOnStatusBar("Robot Brain | working ... ",14);
			new RobotBrainUI(env);

			new TerminalHandler("th", this, "usercmd", outView);			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	public static void main( String[] args ) throws Exception	{
		InputStream sysKbStream  = new FileInputStream("robotKb.pl");
		InputStream sysRulesStream  = new FileInputStream("sysRules.pl");
		new CtxRobotBrainWithGui("ctxrobotbrain",
				RobotSysKb.stdOutView, sysKbStream, sysRulesStream ).configure();
	}
}
