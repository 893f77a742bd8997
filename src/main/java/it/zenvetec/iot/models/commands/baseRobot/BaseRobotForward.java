/*
 * Forward movement; with no angle the Def data reads e.g. "forward(30)", else "forward(30,45)".
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotForward extends BaseRobotCommand {
	public BaseRobotForward(IBaseRobotSpeed speed) {
		this(speed, null);
	}

	public BaseRobotForward(IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(MovementValue.FORWARD, speed, angle);
	}
}
