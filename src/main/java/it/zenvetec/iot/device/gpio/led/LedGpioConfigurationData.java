/*
 * Holds an LED's supply and ground pins, which are set only in the constructor and returned
 * unchanged by the two getters.
 */
package it.zenvetec.iot.device.gpio.led;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class LedGpioConfigurationData implements ILedGpioConfigurationData {
	
	private RaspiGpioPin vcc;
	private RaspiGpioPin gnd;
	
	
	public LedGpioConfigurationData(RaspiGpioPin vcc, RaspiGpioPin gnd){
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
