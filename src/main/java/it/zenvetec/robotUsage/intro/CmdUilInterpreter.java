/*
 * Turns one key into a low-speed base robot command and hands it to the robot shared in
 * RobotSysKb. Each key gets a new command object built on the shared SPEED_LOW, the stop included,
 * so the speed keeps the identity that RobotSysKb's speeds are compared by.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;

/**
 * Runs a user's key on the robot: w forward, s backward, a left, d right, q or h stop.
 */
public class CmdUilInterpreter {

	public void execute(char cmd) {
		IBaseRobotCommand command;
		switch (cmd) {
		case 'w':
			command = new BaseRobotForward(RobotSysKb.SPEED_LOW);
			break;
		case 's':
			command = new BaseRobotBackward(RobotSysKb.SPEED_LOW);
			break;
		case 'a':
			command = new BaseRobotLeft(RobotSysKb.SPEED_LOW);
			break;
		case 'd':
			command = new BaseRobotRight(RobotSysKb.SPEED_LOW);
			break;
		case 'q':
		case 'h':
			command = new BaseRobotStop(RobotSysKb.SPEED_LOW);
			break;
		default:
			// An unknown key only prints and returns, so nothing reaches the robot for it.
			System.out.println("CmdUilInterpreter unknown command " + cmd);
			return;
		}
		// robotBase comes from the hardware configuration and can be null; then the command is
		// built but dropped without an error.
		if (RobotSysKb.robotBase != null)
			RobotSysKb.robotBase.execute(command);
	}
}
