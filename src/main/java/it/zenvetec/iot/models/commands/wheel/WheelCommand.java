/*
 * Wheel command whose string form is just its speed band name, e.g. "rmedium"; speed must be
 * non-null to print it.
 */
package it.zenvetec.iot.models.commands.wheel;

public class WheelCommand implements IWheelCommand {
	private IWheelSpeed speed;

	public WheelCommand(IWheelSpeed speed) {
		this.speed = speed;
	}

	@Override
	public IWheelSpeed getSpeed() {
		return speed;
	}

	@Override
	public String getStringRep() {
		return speed.getSpeedStringRep();
	}
}
