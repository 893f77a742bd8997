/*
 * A read-only view of a button's pin wiring and active-low flag, used when building the GPIO
 * input.
 */
package it.zenvetec.iot.device.gpio.button.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;

public interface IButtonGpioConfiguration {

	public RaspiGpioPin getSwitchPin();
	
	public RaspiGpioPin getGroundPin();

	public RaspiPinPullResistance getPullResistance();
	
	public String getDefStringRep();
	
	public boolean activeLow();
	
}
