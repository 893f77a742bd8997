/*
 * Contract for driving an LED by one integer intensity value.
 */
package it.zenvetec.iot.device.gpio.led;

public interface ILedGpio {
	
	public void setIntensity(int value);

}
