/*
 * Exposes a LED's Vcc and GND connections as RaspiGpioPin values.
 */
package it.zenvetec.iot.comp.gpio.led;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public interface ILedGpioConfigurationData {

	RaspiGpioPin getVcc();

	RaspiGpioPin getGND();

}
