/*
 * Holds a DC motor's two direction pins, its optional enable pin and its driver type, and renders
 * them as a one-line description for logging.
 */
package it.zenvetec.iot.device.gpio.motor.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

/**
 * This class handles all the data necessary to configure the components of the
 * motors
 *
 */
public class DCMotorConfigurationGpio implements IDCMotorConfigurationGpio {

	private RaspiGpioPin minusPin;
	private RaspiGpioPin plusPin;
	/**
	 * Null means no enable pin was configured, and getDefStringRep prints "null" in its place.
	 */
	private RaspiGpioPin enablePin = null;
	private DCMotorGpioType motorGpioType;

	public DCMotorConfigurationGpio(DCMotorGpioType motorGpioType, RaspiGpioPin minusPin, RaspiGpioPin plusPin,
			RaspiGpioPin enablePin) {
		this.minusPin = minusPin;
		this.plusPin = plusPin;
		this.enablePin = enablePin;
		this.motorGpioType = motorGpioType;

		// Dereferencing both direction pins makes construction throw NullPointerException if
		// either is null, so a built object always has both.
		plusPin.getName();
		minusPin.getName();
	}

	public RaspiGpioPin getMinusPin() {
		return minusPin;
	}

	public RaspiGpioPin getEnablePin() {
		return enablePin;
	}

	public RaspiGpioPin getPlusPin() {
		return plusPin;
	}

	@Override
	public DCMotorGpioType getDcMotorGpioType() {
		return motorGpioType;
	}

	@Override
	public String getDefStringRep() {
		// With cw pin "0", ccw pin "1", no enable pin and SOFTPWM, this gives "motor
		// config(pin_cw(0),pin_ccw(1),pin_en(null),imp(softpwm))".
		return "motor config(" + "pin_cw(" + plusPin.getName() + ")," + "pin_ccw(" + minusPin.getName() + "),"
				+ "pin_en(" + (enablePin == null ? "null" : enablePin.getName()) + ")," + "imp("
				+ motorGpioType.getName() + ")" + ")";
	}
}
