/*
 * Reads the robot's configuration once, when the class is first used, and then answers queries
 * about the components it built. getRobotConfigName finds the per-robot properties path.
 * IotConfigurationFromFile turns that file into element configurations, and
 * IotComponentsFromConfiguration creates the devices and attaches them to the logical components
 * kept by LogicalComponentFactory. These steps run in that order, because the printed listings and
 * every getter read the components that creation produced. The getters return a new HashSet on
 * each call, filled from LogicalComponentFactory's shared collections.
 */
package it.zenvetec.iot.configurator;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.Sensor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class Configurator {
	/**
	 * Eager singleton: the first use of the class reads the files and builds every component.
	 * An exception from doJob is printed and ends the process with status 1.
	 */
	private static Configurator instance = new Configurator();
	/**
	 * Combined with the name read from hardwareConfiguration.properties as
	 * CONF_DIR/name/CONF_FILE.
	 */
	public static final String CONF_DIR = "configuration";
	public static final String CONF_FILE = "iotRobot.properties";
	
	private Configurator() {
		try { 
			doJob();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	public static Configurator getInstance() {
		return instance;
	}
	
	
	
	/**
	 * Reflection exceptions from component creation are not caught here; they propagate to the
	 * constructor.
	 */
	private void doJob() throws NoSuchMethodException, SecurityException, ClassNotFoundException,
			IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		
			String configurationPath = getRobotConfigName();
			Map<String, String> compProperties = IotConfigurationFromFile.loadConfig(configurationPath);
			Set<IIotElementConfiguration> configurations = IotConfigurationFromFile
					.getComponentConfigurations(compProperties);
			IotComponentsFromConfiguration.createComponents(configurations);
			System.out.println("***** all sensors *****");
			// getISensors gives every sensor, while the second loop lists only those from
			// getSharedSensors.
			for (Sensor<?> sensor : LogicalComponentFactory.getISensors()) {
				System.out.println(sensor.getDefStringRep());
			}
			System.out.println("***** shared sensors ******");
			for (Sensor<?> sensor : LogicalComponentFactory.getSharedSensors()) {
				System.out.println(sensor.getDefStringRep());
			}
			System.out.println("===== all executors =====");
			for (@SuppressWarnings("rawtypes") IExecutor outComp : LogicalComponentFactory.getExecutors()) {
				System.out.println(outComp.getDefStringRep());
			}
			System.out.println("===== shared executors =====");
			for (@SuppressWarnings("rawtypes") IExecutor outComp : LogicalComponentFactory.getSharedExecutors()) {
				System.out.println(outComp.getDefStringRep());
			}
			System.out.println("===== ");
			
		
	}
	
	/**
	 * Copies only what getSharedSensors yields, so changing the returned set does not change the
	 * factory's collection.
	 */
	public Set<ISensor<?>> getSensors() {
		Set<ISensor<?>> sensors = new HashSet<>();
		for (ISensor<?> sensor: LogicalComponentFactory.getSharedSensors()) {
			sensors.add(sensor);
		}
		return sensors;
	}
	
	public Set<IExecutor<?>> getExecutors( ) {
		Set<IExecutor<?>> executors = new HashSet<>();
		for (IExecutor<?> executor : LogicalComponentFactory.getSharedExecutors()) {
			executors.add(executor);
		}
		return executors;
	}
	
	public Set<ISensor<?>> getSensors( SensorType type) {
		Set<ISensor<?>> sensors = new HashSet<>();
		for (ISensor<?> sensor : LogicalComponentFactory.getSharedSensors()) {
			// Compares by reference, which matches only the same enum constant.
			if (sensor.getElementType() == type) {
				sensors.add(sensor);
			}
		}
		return sensors;
	}
	
	public Set<IExecutor<?>> getExecutors( ExecutorType type) {
		Set<IExecutor<?>> executors = new HashSet<>();
		for (IExecutor<?> executor : LogicalComponentFactory.getSharedExecutors()) {
			if (executor.getElementType() == type) {
				executors.add(executor);
			}
		}
		return executors;
	}
	
	/**
	 * Returns the last BASEROBOT executor met in the set's iteration order, or null if there is
	 * none. It prints every shared executor's representation while scanning.
	 */
	public IBaseRobot getBaseRobot() {
		IBaseRobot baseRobot = null;
		for(IExecutor<?> outComp : getExecutors()) {
			// The element type is mapped back to an ExecutorType through its name so that it can
			// drive the switch.
			ExecutorType typeValue = ExecutorType.getByName(outComp.getElementType().getName());
			System.out.println(outComp.getDefStringRep());
			switch (typeValue) {
			case BASEROBOT: 
				baseRobot = (IBaseRobot) outComp;
				break;
			
			default: //NOTHING TODO loop again
				break;
			}
		}
		return baseRobot;
	}

	private static String getRobotConfigName() {
		Properties properties = new Properties();
		String robotConf = null;
		// The relative name is resolved against the process's working directory.
		try (FileInputStream in = new FileInputStream("hardwareConfiguration.properties")) {
			properties.load(in);
			robotConf = properties.getProperty("configuration");
			// For example, configuration=alpha gives "configuration/alpha/iotRobot.properties".
			if (robotConf != null) robotConf = Configurator.CONF_DIR + "/" + robotConf + "/" + Configurator.CONF_FILE;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// robotConf stays null when hardwareConfiguration.properties could not be read or names no
		// configuration.
		if(robotConf==null) {
			System.err.println("Configuration file not found");
			// Stops the whole process, with exit status 1.
			System.exit(1);
		}
		return robotConf;
	}
}
