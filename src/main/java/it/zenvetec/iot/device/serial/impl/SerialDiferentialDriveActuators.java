package it.zenvetec.iot.device.serial.impl;

import it.zenvetec.iot.device.serial1.impl.ISerialJsonExecutor;
import it.zenvetec.iot.device.serial1.impl.JsonActuators;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * serial1's JsonActuators under the name the serial configurator uses.
 */
public class SerialDiferentialDriveActuators extends JsonActuators {

	/**
	 * Both arguments go to JsonActuators unchanged. The serial configurator passes the IO manager
	 * from SysKb.
	 */
	public SerialDiferentialDriveActuators(IPosition position, ISerialJsonExecutor actuators) {
		super(position, actuators);
	}
}
