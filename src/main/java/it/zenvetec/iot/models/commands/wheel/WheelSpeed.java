/*
 * Wheel speed whose band is computed once, in the constructor, from the signed percentage: -50
 * gives RMEDIUM, printed "rmedium", and 0 gives "stop".
 */
package it.zenvetec.iot.models.commands.wheel;

public class WheelSpeed implements IWheelSpeed {
	private int percentageOfSpeed;
	private WheelSpeedValue speed;

	public WheelSpeed(int percentageOfSpeed) {
		this.percentageOfSpeed = percentageOfSpeed;
		this.speed = WheelSpeedValue.fromPercentage(percentageOfSpeed);
	}

	@Override
	public int getPercentageOfSpeed() {
		return percentageOfSpeed;
	}

	@Override
	public String getSpeedStringRep() {
		return speed.getName();
	}

	@Override
	public WheelSpeedValue getSpeed() {
		return speed;
	}
}
