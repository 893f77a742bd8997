/*
 * Serves robot commands that arrive as messages, in a loop that never ends. Each message's content
 * is stripped of quotes, parsed into a command object and run on the robot base shared through
 * RobotSysKb.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.qactors.ActorContext;
import it.zenvetec.qactors.QActor;
import it.zenvetec.robotUsage.utils.RobotActorCmdUtils;
import it.zenvetec.supports.FactoryProtocol;

public class RobotServer extends QActor {
protected IConnInteraction conn;
protected IBaseRobot robot = RobotSysKb.robotBase;
protected FactoryProtocol factoryP;


	public RobotServer(String id, ActorContext myCtx, IOutputView outView) throws Exception {
		super( id, myCtx, outView);

	}
 
 	protected void doJob() throws Exception { 
 		while ( true ) { //keep server alive
	 		// Blocks until a message arrives; an exception from any step leaves the loop and ends
	 		// doJob.
	 		String msg = receiveMsg();
			// All single quotes are removed before parsing, so content written as 'x' is parsed as
			// x.
			String cmd = myCtx.getContentMsg(msg).replaceAll("'", "");
			println("%%%  RobotServer RECEIVED : " + cmd);
			IBaseRobotCommand robotCommand = RobotActorCmdUtils.createRobotCommandFromRepString(cmd);
			robot.execute( robotCommand );
 		}
	}
 
 
}
