/*
 * Read-only access to serial settings: port names and data rate.
 */
package it.zenvetec.iot.device.serial1.configurationData;

public interface IConfigurationDataSerial {
	public String[] getSerial();
	public int getDataRate();
}
