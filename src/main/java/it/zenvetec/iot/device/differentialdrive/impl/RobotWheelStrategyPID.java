/*
 * A strategy whose conversion returns null for every command, so callers that pass its result to
 * the actuators pass null.
 */
package it.zenvetec.iot.device.differentialdrive.impl;

import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

public class RobotWheelStrategyPID implements IBaseRobotToWheelStarategy{

	@Override
	public IDifferentialDriveWheelsCommand robotToWheelCommand(IBaseRobotCommand baseRobotCommand) {
		return null;
	}

}
