package it.zenvetec.iot.models.commands.baseRobot;

/**
 * Heading in degrees, relative to the robot's heading when the command arrives.
 */
public interface IBaseRobotAngle {
	/**
	 * Any int is accepted; BaseRobotAngle enforces no range.
	 */
	int getAngle();
}
