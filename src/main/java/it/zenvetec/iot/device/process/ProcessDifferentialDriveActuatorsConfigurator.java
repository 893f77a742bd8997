/*
 * getDifferentialDriveActuators ignores its parameters and returns null, so callers get no
 * IActuators.
 */
package it.zenvetec.iot.device.process;

import it.zenvetec.iot.executors.actuators.IActuators;

public class ProcessDifferentialDriveActuatorsConfigurator {
	public static IActuators getDifferentialDriveActuators(
			String... parameters) {

		return null;
	}
}
