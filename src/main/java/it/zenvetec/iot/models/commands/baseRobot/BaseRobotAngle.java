/*
 * Fixed turn angle, stored exactly as given with no range check.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotAngle implements IBaseRobotAngle {
	private int angle;

	public BaseRobotAngle(int angle) {
		this.angle = angle;
	}

	@Override
	public int getAngle() {
		return angle;
	}
}
