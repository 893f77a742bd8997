/*
 * Plain holder of one LED state value; it is never changed after construction.
 */
package it.zenvetec.iot.models.commands.led;

public class LedStatte implements ILedState {
	private LedStateValue stateValue;

	public LedStatte(LedStateValue stateValue) {
		this.stateValue = stateValue;
	}

	@Override
	public LedStateValue getStateValue() {
		return stateValue;
	}
}
