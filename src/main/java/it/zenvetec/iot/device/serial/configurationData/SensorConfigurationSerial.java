package it.zenvetec.iot.device.serial.configurationData;

import it.zenvetec.iot.device.serial1.configurationData.ConfigurationDataSerial;

/**
 * serial1's ConfigurationDataSerial under the name the serial configurator uses.
 */
public class SensorConfigurationSerial extends ConfigurationDataSerial implements ISensorConfigurationSerial {

	/**
	 * Ports are passed in the order they are listed in the configuration line.
	 */
	public SensorConfigurationSerial(String[] serial, int dataRate) {
		super(serial, dataRate);
	}
}
