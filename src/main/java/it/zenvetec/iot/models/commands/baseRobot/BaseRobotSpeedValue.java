/*
 * Speed bands with their percentages; BaseRobotSpeed's lookup needs them listed in rising order.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public enum BaseRobotSpeedValue {
	ROBOT_SPEED_LOW(30), ROBOT_SPEED_MEDIUM(60), ROBOT_SPEED_HIGH(100);

	private int percentage;

	private BaseRobotSpeedValue(int percentage) {
		this.percentage = percentage;
	}

	public int getPercentage() {
		return percentage;
	}
}
