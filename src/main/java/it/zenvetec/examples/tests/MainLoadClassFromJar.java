/*
 * Builds a logical color sensor at the FRONT position and loads a factory class from the mock
 * component jar through a child class loader. It then calls the factory's static
 * getColorSensorDevice reflectively to get a device, links the sensor and the device to each
 * other, and registers an observer that prints each reading's JSON.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.iotElement.configuration.IotElementConfiguration;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.iot.sensors.colorSensor.ColorSensor;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class MainLoadClassFromJar {

	public static void main(final String[] args) throws NoSuchMethodException, SecurityException, ClassNotFoundException, IllegalAccessException,
	        IllegalArgumentException, InvocationTargetException, MalformedURLException {
		
		final String factoryName = "it.zenvetec.iot.comp.mock.ComponentConfigurator";
		final String methodName = "getColorSensorDevice";
		
		final Position position = new Position(PositionValue.FRONT);
		final ColorSensor sensor = new ColorSensor(position);
		ISensorDevice<IColorSensorData> deviceSens = null;
		IIotElementConfiguration configuration;
		
		configuration = new IotElementConfiguration(sensor, new String[] { "" }, "mock", true);
		
		// load the device factory from the mock component jar
		final File f = new File("dist/it.zenvetec.iot.comp.mock.jar");
		// Using this class's loader as the parent lets the jar's classes resolve shared types such
		// as ISensorDevice to the same Class objects, so the cast of the result succeeds.
		final URLClassLoader child = new URLClassLoader(new URL[] { f.toURI().toURL() }, MainLoadClassFromJar.class.getClassLoader());
		final Class<?> classToLoad = Class.forName(factoryName, true, child);
		
		// The lookup needs the exact parameter types (configuration, container). The null target
		// in invoke means the method must be static, and the container argument is passed as null.
		final Method method = classToLoad.getMethod(methodName, IIotElementConfiguration.class, IIotElementsContainer.class);
		deviceSens = (ISensorDevice<IColorSensorData>) method.invoke(null, configuration, null);
		
		// The link runs both ways: the sensor holds its device, and the device holds back its
		// logical sensor.
		sensor.setSensorDevice(deviceSens);
		deviceSens.setLogicalSensor(sensor);
		
		sensor.addObserver(new ISensorObserver<IColorSensorData>() {
			
			@Override
			public void notify(IColorSensorData data) {
				System.out.println(data.getJsonStringRep());
				
			}
		});
		
	}
	
}
