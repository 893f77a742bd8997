/*
 * Builds a route distance device from the element's first sensor, cast to a revolution sensor, and
 * from a circumference and timeout read from config lines.
 */
package it.zenvetec.iot.device.revolution.route;

import it.zenvetec.iot.device.revolution.route.configurationData.IRouteConfigurationData;
import it.zenvetec.iot.device.revolution.route.configurationData.RouteConfiguration;
import it.zenvetec.iot.device.revolution.route.impl.RouteDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensor;

public class DeviceConfigurator {
	public static final String CIRCUMFERENCE = "circumference";
	public static final String TIMEOUT = "timeout";

	/**
	 * Returns null and prints an error when a valid circumference or timeout is missing. A first
	 * sensor that is not an IRevolutionSensor throws ClassCastException.
	 */
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(
			IIotElementConfiguration config, IIotElementsContainer conmponents) {
		IPosition position = config.getIotElement().getPosition();

		IRouteConfigurationData configurationData = getConfigurationData(config);

		if (configurationData == null) {
			System.out
					.println("error: creating speed device configuration data");
			return null;
		}
		return new RouteDevice(position,
				configurationData,
				(IRevolutionSensor) conmponents.getSensors()[0]);
	}

	private static IRouteConfigurationData getConfigurationData(
			IIotElementConfiguration configuration) {
		String[] config = configuration.getConfig();
		IPosition position = configuration.getIotElement().getPosition();
		// The key prefix is the element type name and the position value, in lowercase. For
		// example, type "Route" at position "Left" gives "route.left", which matches lines like
		// "route.left.circumference=200".
		String key = configuration.getIotElement().getElementType().getName()
				+ "." + position.getPositionValue();
		key = key.toLowerCase();
		IRouteConfigurationData configurationData = null;
		int circum = 0;
		int timeout = -1;
		// Every line is checked, so when several lines match, the last parseable value wins.
		// Matching is by substring, so longer keys that end the same way also match.
		for (String string : config) {
			if (string.contains(key + "." + CIRCUMFERENCE + "=")) {
				try {
					// A value that is not an integer is ignored, and the field keeps its earlier
					// value.
					circum = new Integer(string.split("=")[1]);
				} catch (Exception e) {
				}
			}
			if (string.contains(key + "." + TIMEOUT + "=")) {
				try {
					timeout = new Integer(string.split("=")[1]);
				} catch (Exception e) {
				}
			}
		}
		// Both settings are required. The circumference must be positive and the timeout zero or
		// more, so the defaults 0 and -1 stand for "not given". For example, circumference=200
		// with no timeout line returns null.
		if (circum > 0 && timeout >= 0) {
			configurationData = new RouteConfiguration(circum, timeout);
		}
		return configurationData;
	}
}
