package it.zenvetec.iot.device.gpio.motor.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

/**
 * This interface handles all the data necessary to configure the components of the motors
 *
 */
public interface IDCMotorConfigurationGpio {
	/**
	 * Plus is the clockwise pin and minus the counter-clockwise pin; enable may be null.
	 */
	public RaspiGpioPin getPlusPin();
	public RaspiGpioPin getMinusPin();
	public RaspiGpioPin getEnablePin();
	public DCMotorGpioType getDcMotorGpioType();
	public String getDefStringRep();

}
