/*
 * Implements the LED contract by printing each requested intensity to standard output, optionally
 * holding a supply and a ground pin.
 */
package it.zenvetec.iot.device.gpio.led;

import com.pi4j.io.gpio.RaspiPin;

public class LedGpio implements ILedGpio {
	
	RaspiPin vcc;
	RaspiPin gnd;

	public LedGpio(RaspiPin vcc, RaspiPin gnd) {
		this.vcc = vcc;
		this.gnd = gnd;
	}
	
	LedGpio() {

	}
	
	@Override
	public void setIntensity(int val) {
		System.out.println("Led intensity = "+ val);
	}

}
