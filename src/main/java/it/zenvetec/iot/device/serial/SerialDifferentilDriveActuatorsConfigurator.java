/*
 * Builds the serial differential-drive actuators device for an element's position, handing it the
 * serial IO manager that SysKb returns for the SerialAdapter singleton without any port or rate
 * arguments.
 */
package it.zenvetec.iot.device.serial;

import it.zenvetec.iot.device.serial.impl.SerialAdapter;
import it.zenvetec.iot.device.serial.impl.SerialDiferentialDriveActuators;
import it.zenvetec.iot.device.serial.impl.SysKb;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;

public class SerialDifferentilDriveActuatorsConfigurator {

	
	public static IActuatorsDevice getDifferentialDriveActuators(IIotElementConfiguration configuration) {
		return new SerialDiferentialDriveActuators(configuration.getIotElement().getPosition(),
				SysKb.getSerialIOManager(SerialAdapter.getInstance()));
	}
	
	
}
