/*
 * Supplies the supply and ground pins that wire an LED.
 */
package it.zenvetec.iot.device.gpio.led;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public interface ILedGpioConfigurationData {
	public RaspiGpioPin getVcc();
	public RaspiGpioPin getGND();
	
}
