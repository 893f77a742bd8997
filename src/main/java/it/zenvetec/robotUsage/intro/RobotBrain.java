/*
 * Works as a client that waits one second and then sends a fixed forward, backward, stop sequence
 * to the robotserver actor. Each command is sent as a dispatch carrying the command's default
 * string form.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;
import it.zenvetec.qactors.QActor;

public class RobotBrain extends QActor {
 
	public RobotBrain(String id, ActorContext myCtx, IOutputView outView) throws Exception {
		super( id, myCtx, outView);
		
	}
	@Override
	public void doJob() throws Exception {
		println("RobotProxy STARTS");
		Thread.sleep(1000);
		//test
		execute(RobotSysKb.FORWARD);
		execute(RobotSysKb.BACKWARD);
		execute( RobotSysKb.STOP );

	}	
	/**
	 * Send failures are printed and not rethrown, so doJob goes on with the next command in the
	 * sequence.
	 */
	public void execute(IBaseRobotCommand  command) {
		try {
			String msg = command.getDefStringRep();
			println("SEND to the remote robot THE COMMAND "+msg);
			sendMsg( "cmd", "robotserver", "dispatch", msg);
		} catch( Exception e ) {
			println("ERROR   " + e.getMessage());
		}
	}

}
