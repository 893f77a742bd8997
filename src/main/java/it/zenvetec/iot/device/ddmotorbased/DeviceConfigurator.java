/*
 * Wraps a container's first two executors, cast to motors, into a differential-drive actuator
 * device at the configured element's position.
 */
package it.zenvetec.iot.device.ddmotorbased;

import it.zenvetec.iot.device.ddmotorbased.impl.MotorBasedDDActuators;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.executors.motor.IMotor;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

public class DeviceConfigurator {

	public static IActuatorsDevice getActuatorsDevice(IIotElementConfiguration configuration,IIotElementsContainer container)
	{		
		IMotor leftMotor =(IMotor) container.getExecutor()[0];
		IMotor rightMotor=(IMotor) container.getExecutor()[1];
		
		// Index 0 is read as left and index 1 as right; the constructor takes right before left.
		return new MotorBasedDDActuators(configuration.getIotElement().getPosition(),rightMotor, leftMotor);
				
	}
}
