/*
 * Left turn command; BaseRobotCommandKb.LEFT_LOW is a shared instance at low speed.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotLeft extends BaseRobotCommand {
	public BaseRobotLeft(IBaseRobotSpeed speed) {
		this(speed, null);
	}

	public BaseRobotLeft(IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(MovementValue.LEFT, speed, angle);
	}
}
