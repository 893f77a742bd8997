/*
 * Implements ILedGpio by printing each requested intensity to standard output.
 */
package it.zenvetec.iot.comp.gpio.led;

import com.pi4j.io.gpio.RaspiPin;

public class LedGpio implements ILedGpio {

	RaspiPin vcc;
	RaspiPin gnd;
	
	public LedGpio(RaspiPin vcc, RaspiPin gnd) {
		super();
		this.vcc = vcc;
		this.gnd = gnd;
	}
	/**
	 * Package-private; ComponentConfigurator calls it, so both pins stay null.
	 */
	LedGpio(){};

	@Override
	public void setIntensity(int newIntensity) {
		
			System.out.println("Led intensity = " + newIntensity);
	}
}
