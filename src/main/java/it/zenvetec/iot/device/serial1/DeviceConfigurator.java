package it.zenvetec.iot.device.serial1;

import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

/**
 * Builds the devices that send their commands as json lines over the serial port.
 */
public class DeviceConfigurator {

	/**
	 * Same keys (".ports", ".rate") and the same serial link as the serial implementation; with
	 * neither key the ports the system lists are tried.
	 */
	public static IActuatorsDevice getActuatorsDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		return it.zenvetec.iot.device.serial.DeviceConfigurator.getActuatorsDevice(configuration, container);
	}
}
