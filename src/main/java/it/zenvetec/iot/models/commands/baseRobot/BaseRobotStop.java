/*
 * Stop command; it still needs a non-null speed, since the Def string prints one.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotStop extends BaseRobotCommand {
	public BaseRobotStop(IBaseRobotSpeed speed) {
		this(speed, null);
	}

	public BaseRobotStop(IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(MovementValue.STOP, speed, angle);
	}
}
