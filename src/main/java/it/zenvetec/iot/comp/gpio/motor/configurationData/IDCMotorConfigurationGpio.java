package it.zenvetec.iot.comp.gpio.motor.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public interface IDCMotorConfigurationGpio {

	RaspiGpioPin getPlusPin();
	
	RaspiGpioPin getMinusPin();
	
	RaspiGpioPin getEnablePin();

	DCMotorGpioType getDcMotorGpioType();
	
	/**
	 * @return a textual representation of the pins and the implementation type
	 */
	String getDefStringRep();
}
