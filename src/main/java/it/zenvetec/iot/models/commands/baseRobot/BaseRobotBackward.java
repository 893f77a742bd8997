/*
 * Backward movement; the one-argument form leaves the angle null, so neither representation
 * includes it.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotBackward extends BaseRobotCommand {
	public BaseRobotBackward(IBaseRobotSpeed speed) {
		this(speed, null);
	}

	public BaseRobotBackward(IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(MovementValue.BACKWARD, speed, angle);
	}
}
