/*
 * Holds the motor's plus (CW), minus (CCW) and optional enable pins with its implementation type,
 * and renders them as text through getDefStringRep.
 */
package it.zenvetec.iot.comp.gpio.motor.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class DCMotorConfigurationGpio implements IDCMotorConfigurationGpio {

	private RaspiGpioPin minusPin;
	private RaspiGpioPin plusPin;
	private RaspiGpioPin enablePin = null;
	private DCMotorGpioType motorGpioType;

	/**
	 * consider : plus -> CW; minus -> CCW
	 * 
	 * @param motorGpioType
	 * @param minusPin
	 * @param plusPin
	 * @param enablePin
	 */
	public DCMotorConfigurationGpio(DCMotorGpioType motorGpioType, RaspiGpioPin minusPin, RaspiGpioPin plusPin,
			RaspiGpioPin enablePin) {
		this.minusPin = minusPin;
		this.plusPin = plusPin;
		this.enablePin = enablePin;
		this.motorGpioType = motorGpioType;

		// Dereferencing both pins makes a null plus or minus pin throw NullPointerException during
		// construction instead of later.
		plusPin.getName();
		minusPin.getName();
	}

	public DCMotorGpioType getDcMotorGpioType() {
		return motorGpioType;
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
	public String getDefStringRep() {
		// Only the enable pin is null-checked, so it prints as "null" when absent; the other three
		// values must be non-null.
		return "motor config" + "(pin_cw(" + plusPin.getName() + ")," + "pin_ccw(" + minusPin.getName() + ")," + "pin_en("
				+ ((enablePin == null) ? "null" : enablePin.getName()) + ")," + "imp(" + motorGpioType.getName() + "))";
	}
}
