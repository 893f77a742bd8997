/*
 * Immutable holder for one servo's pin and its positions at 0, 90 and 180, plus a readable
 * summary. Each getter returns the value stored at construction.
 */
package it.zenvetec.iot.device.piblaster.servo360.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class Servo360Configuration implements IServo360Configuration {

	private RaspiGpioPin gpio;
	private double pos180;
	private double pos90;
	private double pos0;

	/**
	 * Arguments come in the order pos180, pos0, pos90, which differs from the field order, so
	 * callers must pass pos0 second.
	 */
	public Servo360Configuration(RaspiGpioPin gpio, double pos180, double pos0,
			double pos90) {
		super();
		this.gpio = gpio;
		this.pos180 = pos180;
		this.pos90 = pos90;
		this.pos0 = pos0;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.device.piblaster.servo360.configurationData.IServo360Configuration#getGpio()
	 */
	@Override
	public RaspiGpioPin getGpio() {
		return gpio;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.device.piblaster.servo360.configurationData.IServo360Configuration#getPos180()
	 */
	@Override
	public double getPos180() {
		return pos180;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.device.piblaster.servo360.configurationData.IServo360Configuration#getPos0()
	 */
	@Override
	public double getPos0() {
		return pos0;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.device.piblaster.servo360.configurationData.IServo360Configuration#getDefStringRep()
	 */
	@Override
	public String getDefStringRep() {
		// Builds a one-line summary of the pin name, pos0 and pos180, such as "piBlaster servo
		// config( pin(P1),pos0(0.5),pos180(2.5))". A null gpio throws NullPointerException here.
		StringBuilder stringBulder = new StringBuilder("piBlaster servo config( ")
				.append("pin(").append(gpio.getName()).append(")").append(",")
				.append("pos0(").append(pos0).append(")").append(",")
				.append("pos180(").append(pos180).append(")").append(")");
		return stringBulder.toString();
	}

	@Override
	public double getPos90() {
		return pos90;
	}

}
