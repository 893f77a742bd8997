/*
 * Contract for setting LED intensity, called by LedGpioDevice for ON and OFF.
 */
package it.zenvetec.iot.comp.gpio.led;

public interface ILedGpio  {

	void setIntensity(int newIntensity);

}
