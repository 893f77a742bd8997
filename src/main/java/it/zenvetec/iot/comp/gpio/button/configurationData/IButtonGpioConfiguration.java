package it.zenvetec.iot.comp.gpio.button.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;

/**
 * 
 * define how to configure button to read digital input
 * 
 * 
 */

public interface IButtonGpioConfiguration {
	/**
	 * 
	 * @return the pin to wait 
	 * 
	 */
	public RaspiGpioPin getSwitchPin();
	/**
	 * 
	 * @return the pin to ground a circuit to the switch , null if not grounding
	 */
	public RaspiGpioPin getGroundPin();
	/**
	 * 
	 * @return the pull resistance to use
	 */
	public RaspiPinPullResistance getPullResistance();
	/**
	 * 
	 * @return string rappresentation of this configuration
	 */
	public String getDefStringRep();

	public boolean activeLow();
}
