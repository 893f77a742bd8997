/*
 * Hands out sensor and actuator devices that share one serial link. Each sensor getter takes the
 * device for the element's position from the matching multi-device of the SerialAdapter singleton.
 * It then reads ports and data rate from the configuration lines and passes them to SysKb to get
 * the serial IO manager. When the lines lack a usable port or rate, the manager is requested with
 * the adapter alone. The actuators getter does the same serial setup before building the
 * differential-drive actuators.
 */
package it.zenvetec.iot.device.serial;

import it.zenvetec.iot.device.serial.configurationData.ISensorConfigurationSerial;
import it.zenvetec.iot.device.serial.configurationData.SensorConfigurationSerial;
import it.zenvetec.iot.device.serial.impl.SerialAdapter;
import it.zenvetec.iot.device.serial.impl.SysKb;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

/**
 * 
 * Class that configures serial devices from their configuration lines
 *
 */
public class DeviceConfigurator {

	
	/**
	 * Keys are matched anywhere in a line, so a line with any prefix, such as serial.ports=,
	 * matches.
	 */
	public static final String PORTS = ".ports";
	
	public static final String RATE = ".rate";
	
	/**
	 * @param configuration line sensor configuration properties
	 * @param container container for components
	 * @return line sensor device
	 */
	public static ISensorDevice<ILineSensorData> getLineSensorDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
			// The device is fetched before the serial settings are parsed, and it is returned even
			// when parsing yields null.
			IPosition position = configuration.getIotElement().getPosition();
			String [] config = configuration.getConfig();
			ISensorDevice<ILineSensorData> device = 
				SerialAdapter.getInstance().
					getLineMultiDevice().getInstanceOfSensorDevice(position);
			
			ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
			
			createIOManager(configurationSerial);
			
			return device;
	}
	
	/**
	 * @param configuration impact sensor configuration properties
	 * @param container container for components
	 * @return impact sensor device
	 */
	public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
		IPosition position = configuration.getIotElement().getPosition();
		String [] config = configuration.getConfig();
		ISensorDevice<IImpactSensorData> device = 
			SerialAdapter.getInstance().
				getImpactMultiDevice().getInstanceOfSensorDevice(position);
		
		ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
		
		createIOManager(configurationSerial);
		
		return device;
	}
	
	/**
	 * @param configuration distance sensor configuration properties
	 * @param container container for components
	 * @return distance sensor device
	 */
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
		IPosition position = configuration.getIotElement().getPosition();
		String [] config = configuration.getConfig();
		ISensorDevice<IDistanceSensorData> device = 
			SerialAdapter.getInstance().
				getDistanceMultiDevice().getInstanceOfSensorDevice(position);
		
		ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
		
		createIOManager(configurationSerial);
		
		return device;
	}
	
	/**
	 * @param configuration color sensor configuration properties
	 * @param container container for components
	 * @return color sensor device
	 */
	public static ISensorDevice<IColorSensorData> getColorSensorDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
		IPosition position = configuration.getIotElement().getPosition();
		String [] config = configuration.getConfig();
		ISensorDevice<IColorSensorData> device = 
			SerialAdapter.getInstance().
				getColorMultiDevice().getInstanceOfSensorDevice(position);
		
		ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
		
		createIOManager(configurationSerial);
		
		return device;
	}
	
	/**
	 * @param configuration rotation sensor configuration properties
	 * @param container container for components
	 * @return rotation sensor device
	 */
	public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
		IPosition position = configuration.getIotElement().getPosition();
		String [] config = configuration.getConfig();
		ISensorDevice<IRotationSensorData> device = 
			SerialAdapter.getInstance().
				getRotationMultiDevice().getInstanceOfSensorDevice(position);
		
		ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
		
		createIOManager(configurationSerial);
		
		return device;		
	}
	
	/**
	 * @param configuration magnetometer sensor configuration properties
	 * @param container container for components
	 * @return magnetometer sensor device
	 */
	public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(
			IIotElementConfiguration configuration , IIotElementsContainer container){
		IPosition position = configuration.getIotElement().getPosition();
		String [] config = configuration.getConfig();
		ISensorDevice<IMagnetometerSensorData> device = 
			SerialAdapter.getInstance().
				getMagnetometerMultiDevice().getInstanceOfSensorDevice(position);
		
		ISensorConfigurationSerial configurationSerial = getConfigurationSerial(config);
		
		createIOManager(configurationSerial);
		
		return device;		
	}
	
	/**
	 * @param configuration actuators configuration properties
	 * @param container container for components
	 * @return actuators device that writes each command to the serial port
	 */
	public static IActuatorsDevice getActuatorsDevice(IIotElementConfiguration configuration , IIotElementsContainer container){
		// The configured overload of getSerialIOManager runs first; the actuators configurator
		// then asks SysKb again through the one-argument overload.
		createIOManager(getConfigurationSerial(configuration.getConfig()));
		return SerialDifferentilDriveActuatorsConfigurator.getDifferentialDriveActuators(configuration);
	}
	
	private static ISensorConfigurationSerial getConfigurationSerial(String [] config){
		SensorConfigurationSerial configurationSerial = null;

		String [] ports = null;
		// -1 marks a missing rate, so an explicit rate of -1 is rejected as well.
		int dataRate = -1;
		
		try {
		
			String ports_line = getValByKey(config, PORTS);
			String rateStr = getValByKey(config, RATE);
			
			if(rateStr != null){
				// A non-numeric rate, including one with surrounding spaces, throws
				// NumberFormatException and ends in the catch below.
				dataRate = new Integer(rateStr);
			}
			
			// The thrown message carries both raw values, so the warning shows which one was
			// missing.
			if(ports_line == null
					|| dataRate == -1)
				throw new Exception ("port=" + ports_line + " rate=" + rateStr);
			
			// Ports are split on commas without trimming: A,B gives A and B, while A, B keeps the
			// leading space on the second port.
			if(ports_line.contains(",")){
				ports = ports_line.split(",");
			}else{
				ports = new String [] {ports_line};
			}
			
			configurationSerial = new SensorConfigurationSerial(ports , dataRate);
			
		} catch (Exception e) {
			// Any failure, including the exception thrown above, becomes a warning on standard
			// output and a null result.
			System.out.println("%-% DeviceConfigurator WARNING " + e.getMessage());
			configurationSerial = null;
		}
		
		return configurationSerial;
	}
	
	/**
	 * Returns the text between the first and second = of the first line containing key=, or null
	 * when no line matches; a line ending right after = throws ArrayIndexOutOfBoundsException,
	 * which getConfigurationSerial catches.
	 */
	private static String getValByKey(String [] config , String key){
		for (String line : config) {
			if(line.contains(key + "=")){
				return line.split("=")[1];
			}
		}
		
		return null;
	}
	
	private static void createIOManager(ISensorConfigurationSerial configurationSerial){
		// Without settings, SysKb is asked for the manager with the adapter alone; otherwise the
		// parsed ports and rate are passed too.
		if(configurationSerial == null){
			SysKb.getSerialIOManager(SerialAdapter.getInstance());
		}else{
			SysKb.getSerialIOManager(
				SerialAdapter.getInstance(),
				configurationSerial.getSerial(),
				configurationSerial.getDataRate());
		}
	}
	
}
