/*
 * Motor speed kept exactly as given; 40 gives the Def text "speed(40)", and no value is clamped to
 * 0 to 100.
 */
package it.zenvetec.iot.models.commands.motor;

public class MotorSpeed implements IMotorSpeed {
	private int percentageOfSpeed;

	public MotorSpeed(int percentageOfSpeed) {
		this.percentageOfSpeed = percentageOfSpeed;
	}

	@Override
	public int getPercentageOfSpeed() {
		return percentageOfSpeed;
	}

	@Override
	public String getDefStringRep() {
		return "speed(" + percentageOfSpeed + ")";
	}
}
