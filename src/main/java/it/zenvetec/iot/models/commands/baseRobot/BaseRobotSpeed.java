/*
 * Robot speed held as a band and a percentage; either constructor derives one from the other.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public class BaseRobotSpeed implements IBaseRobotSpeed {
	private BaseRobotSpeedValue speed;
	private int percentageOfSpeed;

	public BaseRobotSpeed(BaseRobotSpeedValue speed) {
		this.speed = speed;
		this.percentageOfSpeed = speed.getPercentage();
	}

	/**
	 * The band is the highest one whose percentage the value reaches, LOW below that.
	 */
	public BaseRobotSpeed(int percentageOfSpeed) {
		this.percentageOfSpeed = percentageOfSpeed;
		this.speed = BaseRobotSpeedValue.ROBOT_SPEED_LOW;
		// Relies on BaseRobotSpeedValue listing bands in rising order: 75 passes 30 and 60 but not
		// 100, giving MEDIUM; 150 gives HIGH and is kept unclamped.
		for (BaseRobotSpeedValue value : BaseRobotSpeedValue.values()) {
			if (percentageOfSpeed >= value.getPercentage())
				this.speed = value;
		}
	}

	@Override
	public BaseRobotSpeedValue getSpeed() {
		return speed;
	}

	@Override
	public int getPercentageOfSpeed() {
		return percentageOfSpeed;
	}
}
