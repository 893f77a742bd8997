package it.zenvetec.iot.models.commands.baseRobot;

import it.zenvetec.iot.models.commands.ICommand;

/**
 * A movement of the whole robot; the angle is null when none is given.
 */
public interface IBaseRobotCommand extends ICommand {
	/**
	 * Both forms read the speed directly, so it must not be null.
	 */
	IBaseRobotSpeed getSpeed();
	IBaseRobotAngle getAngle();
	MovementValue getMovement();
}
