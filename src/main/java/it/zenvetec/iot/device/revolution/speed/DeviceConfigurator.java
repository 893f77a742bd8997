/*
 * Builds a SpeedDevice for one configured element. It reads the wheel circumference from the
 * element's configuration lines and takes the first sensor in the component container as the
 * revolution source. When no positive circumference is found, it prints an error and returns null
 * instead of a device.
 */
package it.zenvetec.iot.device.revolution.speed;

import it.zenvetec.iot.device.revolution.speed.configurationData.ISpeedConfigurationData;
import it.zenvetec.iot.device.revolution.speed.configurationData.SpeedConfiguration;
import it.zenvetec.iot.device.revolution.speed.impl.SpeedDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensor;
import it.zenvetec.iot.sensors.speedSensor.ISpeedSensorDevice;

/**
 * Class that configures the revolution speed device from its configuration lines
 *
 */
public class DeviceConfigurator {

	public static final String CIRCUMFERENCE = "circumference";
	
	public static final String TIMEOUT = "timeout";
	
	/**
	 * @param config configuration with properties
	 * @param conmponents external devices
	 * @return speed device
	 */
	public static ISpeedSensorDevice getSpeedSensorDevice(IIotElementConfiguration config , IIotElementsContainer conmponents){
		IPosition position = config.getIotElement().getPosition();
		ISpeedConfigurationData configurationData = getConfigurationData(config);
		if(configurationData == null){
			System.err.println("Error: creating speed device configuration data");
			return null;
		}
		
		// Throws ClassCastException if the first sensor is not an IRevolutionSensor.
		return new SpeedDevice(position , configurationData , (IRevolutionSensor) conmponents.getSensors()[0]);
	}
	
	private static ISpeedConfigurationData getConfigurationData( IIotElementConfiguration configuration){
		String [] config = configuration.getConfig();
		IPosition position = configuration.getIotElement().getPosition();
		// Lines are matched against the lowercased key element-type-name.position-value, so key
		// speed.front with a line speed.front.circumference=2000 gives 2000; the lines themselves
		// are not lowercased.
		String key = configuration.getIotElement().getElementType().getName() 
				+ "." + position.getPositionValue();
		key = key.toLowerCase();
		ISpeedConfigurationData configurationData = null;
		int circum = 0;
		// Every line is checked, so the last matching line wins; a value that fails to parse is
		// ignored and leaves circum at its previous value.
		for (String line : config) {
			if(line.contains(key + "." + CIRCUMFERENCE + "=")){
				try {
					circum = new Integer(line.split("=")[1]);
				} catch (Exception  e) {
				}
				
			}
		}
		
		// A missing line, zero or a negative value all give null.
		if(circum > 0){
			configurationData = new SpeedConfiguration(circum);
		}
		return configurationData;
	}
	
}
