/*
 * Holds one button's wiring: the switch pin plus either a ground pin, a pull resistance or
 * neither, and the active-low flag. Each constructor fills only its own fields, so the others keep
 * their defaults.
 */
package it.zenvetec.iot.device.gpio.button.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;

public class ButtonGpioConfiguration implements IButtonGpioConfiguration {

	/**
	 * Defaults to OFF rather than null, so getPullResistance returns null only when null is passed
	 * to the resistance constructor.
	 */
	private RaspiPinPullResistance resistance = RaspiPinPullResistance.OFF;
	private RaspiGpioPin switchPin;
	private RaspiGpioPin groundPin = null;
	private boolean activeLow;
	
	public ButtonGpioConfiguration(RaspiGpioPin switchPin, boolean activeLow) {
		this.switchPin = switchPin;
		this.activeLow = activeLow;
	}
	
	public ButtonGpioConfiguration(RaspiGpioPin switchPin, RaspiGpioPin groundPin, boolean activeLow) {
		this.switchPin = switchPin;
		this.groundPin = groundPin;
		this.activeLow = activeLow;
	}
	
	public ButtonGpioConfiguration(RaspiGpioPin switchPin, RaspiPinPullResistance resistance, boolean activeLow) {
		this.switchPin = switchPin;
		this.resistance = resistance;
		this.activeLow = activeLow;
	}
	
	@Override
	public RaspiGpioPin getSwitchPin() {
		return switchPin;
	}

	@Override
	public RaspiGpioPin getGroundPin() {
		return groundPin;
	}

	@Override
	public RaspiPinPullResistance getPullResistance() {
		return resistance;
	}

	@Override
	public String getDefStringRep() {
		// Example: switch pin "4" with no ground pin gives
		// buttonGpioConfigData(pin(4),grndPin(null),PullResistence(X)), where X is the
		// resistance's getName().
		return "buttonGpioConfigData(pin("+switchPin.getName()+
				"),"+"grndPin("+(groundPin == null ? "null" : groundPin.getName())+"),"+
				"PullResistence("+resistance.getName()+"))";
	}
	
	@Override
	public boolean activeLow() {
		return this.activeLow;
	}

}
