/*
 * Builds sensor devices whose readings come from the text output of an external program. Each
 * public factory follows the same steps. It takes the element's position and config lines, gets a
 * device for that position from the shared ProcessAdapter's multi-device of the matching kind, and
 * reads the ".exec=" entry into a configuration process. It then asks SysKB to start that
 * executable with the ProcessAdapter as its observer. Output lines from the program reach the
 * adapter, which serves the returned device.
 */
package it.zenvetec.iot.device.process;

import it.zenvetec.iot.device.process.imp.ProcessAdapter;
import it.zenvetec.iot.device.process.imp.SysKB;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.configurationData.ISensorConfigurationProcess;
import it.zenvetec.iot.models.configurationData.SensorConfigutarionProcess;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

public class DeviceConfigurator {
	/**
	 * Returns the line device for the element's position. Its readings depend on the executable
	 * named in the config being started by SysKB.
	 */
	public static ISensorDevice<ILineSensorData> getLineSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();
		// The device is taken from the shared adapter before the process starts, so the adapter is
		// already in place when the program's output arrives.
		ISensorDevice<ILineSensorData> device = ProcessAdapter.getInstance()
				.getLineMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.LINE, config);
		// SysKB caches by executable name. If two elements share one ".exec=" value, only one
		// process is started, and both elements' devices are fed by that process through the
		// adapter. The returned ProcessSensorSet is not kept.
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Same steps as the line factory, using the impact multi-device and SensorType.IMPACT.
	 */
	public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();

		ISensorDevice<IImpactSensorData> device = ProcessAdapter.getInstance()
				.getImpactMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.IMPACT, config);
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Same steps, using the distance multi-device and SensorType.DISTANCE.
	 */
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();

		ISensorDevice<IDistanceSensorData> device = ProcessAdapter.getInstance()
				.getDistanceMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.DISTANCE, config);
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Same steps, using the color multi-device and SensorType.COLOR.
	 */
	public static ISensorDevice<IColorSensorData> getColorSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();

		ISensorDevice<IColorSensorData> device = ProcessAdapter.getInstance()
				.getColorMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.COLOR, config);
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Same steps, using the rotation multi-device and SensorType.ROTATION.
	 */
	public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();

		ISensorDevice<IRotationSensorData> device = ProcessAdapter.getInstance()
				.getRotationMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.ROTATION, config);
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Same steps, using the magnetometer multi-device and SensorType.MAGNETOMETER.
	 */
	public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		String[] config = configuration.getConfig();

		ISensorDevice<IMagnetometerSensorData> device = ProcessAdapter.getInstance()
				.getMagnetometerMultiDevice().getInstanceOfSensorDevice(position);
		ISensorConfigurationProcess configurationProcess = getConfigurationProcess(
				position, SensorType.MAGNETOMETER, config);
		SysKB.getProcessSensorSet(
				configurationProcess.getExecutable(),
				ProcessAdapter.getInstance());
		return device;
	}

	/**
	 * Pairs the position and sensor type with the executable found in the config lines. The
	 * executable is null when no line holds ".exec=".
	 */
	private static ISensorConfigurationProcess getConfigurationProcess(
			IPosition position, SensorType sensorType, String[] config) {
		// Matches by substring, so any line ending its key in ".exec=" counts, whatever prefix
		// comes before it.
		String key = ".exec=";
		String exec = getValByKey(key, config);

		return new SensorConfigutarionProcess(position, sensorType, exec);
	}

	/**
	 * Returns the text after the first "=" of the first line that contains key, or null if no line
	 * does. For example, "line.front.exec=/opt/reader" gives "/opt/reader".
	 */
	private static String getValByKey(String key, String[] config) {
		for (String string : config) {
			if (string.contains(key)) {
				// Only the piece between the first and second "=" is kept, so "x.exec=cmd a=1"
				// gives "cmd a". An empty value such as "x.exec=" leaves a single element after
				// split and throws ArrayIndexOutOfBoundsException.
				return string.split("=")[1];
			}
		}
		return null;
	}
}
