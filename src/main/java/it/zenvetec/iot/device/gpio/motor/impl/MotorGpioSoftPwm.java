package it.zenvetec.iot.device.gpio.motor.impl;

import java.util.concurrent.locks.LockSupport;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinState;

import it.zenvetec.iot.executors.motor.MotorDevice;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * DC motor whose speed is a software PWM made in Java on plain digital outputs (100 Hz, one step
 * per percent of speed). With an enable pin the direction pins hold the direction and the enable
 * pin carries the pulses; without one the pulses go on the direction pin of the running
 * direction while the other stays low.
 */
public class MotorGpioSoftPwm extends MotorDevice {

	/**
	 * 10 ms per period, i.e. 100 Hz; duty 30 gives 3 ms high and 7 ms low.
	 */
	private static final long PERIOD_NS = 10000000L;

	private GpioPinDigitalOutput cw;
	private GpioPinDigitalOutput ccw;
	private GpioPinDigitalOutput enable = null;
	// the pin that carries the pulses and the percentage of each period it is high
	private GpioPinDigitalOutput pulsed;
	private int duty = 0;

	public MotorGpioSoftPwm(IPosition position, Pin cwPin, Pin ccwPin, Pin enablePin) {
		super(position);
		cw = GpioFactory.getInstance().provisionDigitalOutputPin(cwPin, PinState.LOW);
		ccw = GpioFactory.getInstance().provisionDigitalOutputPin(ccwPin, PinState.LOW);
		if (enablePin != null)
			enable = GpioFactory.getInstance().provisionDigitalOutputPin(enablePin, PinState.LOW);
		// Without an enable pin, cw is pulsed until a direction is driven.
		pulsed = enable != null ? enable : cw;
		Thread pwm = new Thread(this::doPwm, "MotorGpioSoftPwm " + getDefStringRep());
		// Daemon, so this endless loop does not keep the JVM running.
		pwm.setDaemon(true);
		pwm.start();
	}

	@Override
	protected void executeClockWise(IMotorSpeed speed) {
		System.out.println("MotorGpioSoftPwm " + getDefStringRep() + " cw " + speed.getPercentageOfSpeed());
		drive(cw, speed.getPercentageOfSpeed());
	}

	@Override
	protected void executeCounterClockWise(IMotorSpeed speed) {
		System.out.println("MotorGpioSoftPwm " + getDefStringRep() + " ccw " + speed.getPercentageOfSpeed());
		drive(ccw, speed.getPercentageOfSpeed());
	}

	@Override
	protected void executeStop() {
		System.out.println("MotorGpioSoftPwm " + getDefStringRep() + " stop");
		// Stop is cw at 0%: every pin goes low and, with no enable pin, cw becomes the pulsed pin.
		drive(cw, 0);
	}

	/**
	 * All pins go low, then the direction pin (or, without an enable pin, the pulsed one) is set.
	 */
	private synchronized void drive(GpioPinDigitalOutput direction, int percentage) {
		cw.low();
		ccw.low();
		if (enable != null) {
			enable.low();
			if (percentage > 0)
				direction.high();
		} else
			pulsed = direction;
		// Clamped to 0..100, so a negative speed stops the motor and 150 runs at full duty.
		duty = Math.max(0, Math.min(100, percentage));
		if (duty > 0)
			pulsed.high();
	}

	private void doPwm() {
		while (true) {
			long high;
			synchronized (this) {
				high = PERIOD_NS * duty / 100;
				if (high > 0)
					pulsed.high();
			}
			if (high > 0)
				LockSupport.parkNanos(high);
			synchronized (this) {
				// At duty 100 the pin is never lowered and stays high.
				if (PERIOD_NS * duty / 100 < PERIOD_NS)
					pulsed.low();
			}
			// At duty 0 the loop only sleeps one full period.
			LockSupport.parkNanos(PERIOD_NS - high);
		}
	}
}
