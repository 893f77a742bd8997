/*
 * Right turn command; a given angle follows the speed in both the Def and JSON forms.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotRight extends BaseRobotCommand {
	public BaseRobotRight(IBaseRobotSpeed speed) {
		this(speed, null);
	}

	public BaseRobotRight(IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(MovementValue.RIGHT, speed, angle);
	}
}
