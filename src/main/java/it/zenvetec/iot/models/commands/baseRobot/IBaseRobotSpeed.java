/*
 * A robot speed as both its band and its exact percentage.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public interface IBaseRobotSpeed {
	BaseRobotSpeedValue getSpeed();
	int getPercentageOfSpeed();
}
