/*
 * Declares read access to a servo's GPIO pin, three position values and a one-line description.
 */
package it.zenvetec.iot.device.piblaster.servo360.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public interface IServo360Configuration {
	public RaspiGpioPin getGpio();

	public double getPos180();

	public double getPos90();

	public double getPos0();

	public String getDefStringRep();
}
