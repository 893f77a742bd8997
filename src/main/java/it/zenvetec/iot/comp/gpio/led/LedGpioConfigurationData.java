/*
 * Stores the two pins passed to the constructor and returns them unchanged through the
 * ILedGpioConfigurationData getters, with no null check and no setters.
 */
package it.zenvetec.iot.comp.gpio.led;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class LedGpioConfigurationData implements ILedGpioConfigurationData {
	private RaspiGpioPin vcc;
	private RaspiGpioPin gnd;
	
	
	public LedGpioConfigurationData(RaspiGpioPin vcc, RaspiGpioPin gnd) {
		super();
		this.vcc = vcc;
		this.gnd = gnd;
	}

	@Override
	public RaspiGpioPin getVcc() {
		return vcc;
	}

	@Override
	public RaspiGpioPin getGND() {
		return gnd;
	}

}
