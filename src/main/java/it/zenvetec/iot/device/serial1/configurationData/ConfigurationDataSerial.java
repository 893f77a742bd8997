/*
 * Holds the serial port names and data rate given at construction and returns them as stored
 * through the configuration interface.
 */
package it.zenvetec.iot.device.serial1.configurationData;

public class ConfigurationDataSerial implements IConfigurationDataSerial {
	String[] serial;
	private int dataRate;

	public ConfigurationDataSerial(String[] serial,int dataRate){
		this.serial = serial;
		this.dataRate=dataRate;
	}
	

	@Override
	public String[] getSerial() {
		return serial;
	}

	@Override
	public int getDataRate() {
		return dataRate;
	}

	
}
