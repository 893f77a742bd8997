package it.zenvetec.iot.device.differentialdrive.impl;

/**
 * Chooses how a robot's movements become wheel speeds, by the robot's name.
 */
public class RobotToWheelContext {
	/**
	 * No robot needs its own wheel offsets yet, so every name gets even wheels.
	 */
	public IBaseRobotToWheelStarategy getRTWStrategy(String robotName) {
		System.out.println("RobotToWheelContext strategy for " + robotName);
		// Zero offsets give both wheels the commanded speed, capped at 100.
		return new RobotToWheelStrategyCoefficients(0, 0);
	}
}
