/*
 * A string-source observer that passes every line it is notified of to one static
 * MultiSensorSource, whose string-to-reading step is StringToSensorData.toSensorData. The static
 * getters return that same source's device group for each sensor type. Because the source is
 * static, every adapter instance and every caller of the getters shares one source and its device
 * groups.
 */
package it.zenvetec.iot.sensors.singleSorce;

import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.singleSource.MultiSensorDevice;
import it.zenvetec.iot.sensors.singleSource.MultiSensorSource;
import it.zenvetec.iot.sensors.string.IObserverStringSource;

/**
 * Parses the lines of a single string source, such as "us n 7", and hands each reading to the
 * device of its type and position.
 */
public class SingleSorceMultiSensorAdapter implements IObserverStringSource {
	/**
	 * Static, so creating more adapters adds more entry points to the same source, not more device
	 * groups.
	 */
	private static final MultiSensorSource source = new MultiSensorSource() {
		@Override
		public ISensorData getSensorDataFromString(String data) {
			return StringToSensorData.toSensorData(data);
		}
	};

	public static MultiSensorDevice<ILineSensorData> getLineMultiDevice() {
		return source.getLineMultiDevice();
	}

	public static MultiSensorDevice<IMagnetometerSensorData> getMagnetometerMultiDevice() {
		return source.getMagnetometerMultiDevice();
	}

	public static MultiSensorDevice<IImpactSensorData> getImpactMultiDevice() {
		return source.getImpactMultiDevice();
	}

	public static MultiSensorDevice<IColorSensorData> getColorMultiDevice() {
		return source.getColorMultiDevice();
	}

	public static MultiSensorDevice<IDistanceSensorData> getDistanceMultiDevice() {
		return source.getDistanceMultiDevice();
	}

	public static MultiSensorDevice<IRotationSensorData> getRotationMultiDevice() {
		return source.getRotationMultiDevice();
	}

	@Override
	public void notify(String data) {
		// The line is handed on unchanged, on the caller's thread.
		source.notify(data);
	}
}
