package it.zenvetec.iot.device.gpio.motor.impl;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinState;

import it.zenvetec.iot.executors.motor.MotorDevice;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * DC motor on two digital outputs (an H bridge): clockwise sets the cw pin high and the ccw pin
 * low, counter clockwise the reverse, stop sets both low. The speed is only on or off: 0% stops.
 */
public class MotorGpioBase extends MotorDevice {

	protected GpioPinDigitalOutput cw;
	protected GpioPinDigitalOutput ccw;

	public MotorGpioBase(IPosition position, Pin cwPin, Pin ccwPin) {
		super(position);
		// Both outputs start low, so the motor is stopped from construction on.
		cw = GpioFactory.getInstance().provisionDigitalOutputPin(cwPin, PinState.LOW);
		ccw = GpioFactory.getInstance().provisionDigitalOutputPin(ccwPin, PinState.LOW);
	}

	@Override
	protected void executeClockWise(IMotorSpeed speed) {
		// Any positive speed means full power; 0 or less leaves both pins low.
		System.out.println("MotorGpioBase " + getDefStringRep() + " cw " + speed.getPercentageOfSpeed());
		set(speed.getPercentageOfSpeed() > 0, false);
	}

	@Override
	protected void executeCounterClockWise(IMotorSpeed speed) {
		System.out.println("MotorGpioBase " + getDefStringRep() + " ccw " + speed.getPercentageOfSpeed());
		set(false, speed.getPercentageOfSpeed() > 0);
	}

	@Override
	protected void executeStop() {
		System.out.println("MotorGpioBase " + getDefStringRep() + " stop");
		set(false, false);
	}

	/**
	 * Going from cw to ccw passes through both pins low before ccw goes high.
	 */
	private void set(boolean cwHigh, boolean ccwHigh) {
		// pins go low before the other goes high, so both are never high together
		if (!cwHigh)
			cw.low();
		if (!ccwHigh)
			ccw.low();
		if (cwHigh)
			cw.high();
		if (ccwHigh)
			ccw.high();
	}
}
