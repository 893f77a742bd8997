package it.zenvetec.iot.device.serial.configurationData;

import it.zenvetec.iot.device.serial1.configurationData.IConfigurationDataSerial;

/**
 * The serial ports and data rate of a sensor, as serial1 holds them.
 */
public interface ISensorConfigurationSerial extends IConfigurationDataSerial {
}
