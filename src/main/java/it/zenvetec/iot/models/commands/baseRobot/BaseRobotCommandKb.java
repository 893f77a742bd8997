/*
 * Shared low-speed command instances; STOP also carries SPEED_LOW, because the Def and JSON forms
 * always print a speed.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotCommandKb {
	public static final IBaseRobotSpeed SPEED_LOW = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_LOW);
	public static final IBaseRobotCommand LEFT_LOW = new BaseRobotLeft(SPEED_LOW);
	public static final IBaseRobotCommand RIGHT_LOW = new BaseRobotRight(SPEED_LOW);
	public static final IBaseRobotCommand STOP = new BaseRobotStop(SPEED_LOW);
}
