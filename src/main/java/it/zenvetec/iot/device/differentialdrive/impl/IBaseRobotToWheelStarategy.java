/*
 * Converts one base-robot command into a single left and right wheel command in one step, with no
 * sensor feedback.
 */
package it.zenvetec.iot.device.differentialdrive.impl;

import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

public interface IBaseRobotToWheelStarategy {
	public IDifferentialDriveWheelsCommand robotToWheelCommand(IBaseRobotCommand baseRobotCommand);

}
