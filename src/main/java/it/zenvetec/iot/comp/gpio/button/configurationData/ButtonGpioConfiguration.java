/*
 * Holds one button's wiring: the switch pin, plus either a ground pin or a pull resistance, and
 * the active-low flag. Each constructor sets exactly one mode, and nothing changes the fields
 * afterwards.
 */
package it.zenvetec.iot.comp.gpio.button.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;

public class ButtonGpioConfiguration implements IButtonGpioConfiguration {
	private RaspiGpioPin switchPin;
	/**
	 * Defaults to OFF, so the pin-only and ground-pin constructors report OFF rather than null.
	 */
	private RaspiPinPullResistance resistance = RaspiPinPullResistance.OFF;
	/**
	 * Stays null except in the ground-pin constructor; createSwitchSensor tests this to choose the
	 * ground wiring.
	 */
	private RaspiGpioPin groundPin = null;
	private boolean activeLow = false;

	public ButtonGpioConfiguration(RaspiGpioPin pinValue, boolean active_low) {
		this.switchPin = pinValue;
		this.activeLow = active_low;
	}

	public ButtonGpioConfiguration(RaspiGpioPin pinValue, RaspiGpioPin grndPin,
			boolean active_low) {
		this.switchPin = pinValue;
		this.groundPin = grndPin;
		this.activeLow = active_low;
	}

	public ButtonGpioConfiguration(RaspiGpioPin pinValue,
			RaspiPinPullResistance pullResistance, boolean active_low) {
		this.switchPin = pinValue;
		this.resistance = pullResistance;
		this.activeLow = active_low;
	}

	@Override
	public RaspiGpioPin getSwitchPin() {
		return this.switchPin;
	}

	@Override
	public RaspiGpioPin getGroundPin() {
		return this.groundPin;
	}

	@Override
	public RaspiPinPullResistance getPullResistance() {
		return this.resistance;
	}

	@Override
	public String getDefStringRep() {
		// An absent ground pin is printed as the text "null".
		return "buttonGpioConfigData(pin("+this.switchPin.getName()+"),grndPin("+(groundPin==null?"null":this.groundPin.getName())+"),PullResistence("+this.resistance.getName()+"))";
	}

	@Override
	public boolean activeLow() {
		return this.activeLow;
	}

}
