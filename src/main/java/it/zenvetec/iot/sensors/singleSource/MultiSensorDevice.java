package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.SensorDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The devices of one sensor type fed by a single source: one device per position, created when
 * first asked for. A reading goes to the device at its own position.
 */
public class MultiSensorDevice<T extends ISensorData> {
	private SensorType sensorType;
	/**
	 * Keyed by position value only, so two IPosition objects with the same value share one device.
	 */
	private Map<PositionValue, SourceSensorDevice<T>> devices = new ConcurrentHashMap<>();

	public MultiSensorDevice(SensorType sensorType) {
		this.sensorType = sensorType;
	}

	public ISensorDevice<T> getInstanceOfSensorDevice(IPosition position) {
		// computeIfAbsent on a ConcurrentHashMap is atomic, so concurrent first requests for a
		// position get the same device, built with the first request's position object.
		return devices.computeIfAbsent(position.getPositionValue(), p -> new SourceSensorDevice<T>(position, sensorType));
	}

	/**
	 * The name the mock serial sensor configurator uses for getInstanceOfSensorDevice.
	 */
	public ISensorDevice<T> getSerialSensorDevice(IPosition position) {
		return getInstanceOfSensorDevice(position);
	}

	/**
	 * A reading for a position nobody asked for is dropped.
	 */
	public void setSerialData(T data) {
		// Looks up by the reading's own position and never creates a device.
		SourceSensorDevice<T> device = devices.get(data.getPosition().getPositionValue());
		if (device != null)
			device.setData(data);
	}

	private static class SourceSensorDevice<T extends ISensorData> extends SensorDevice<T> {
		/**
		 * volatile so getLowLevelData on another thread sees the latest reading; null until the
		 * first one arrives.
		 */
		private volatile T data = null;

		SourceSensorDevice(IPosition position, SensorType sensorType) {
			super(position, sensorType);
		}

		void setData(T data) {
			// Stored before forwarding, so anything reacting to the logical sensor already sees
			// the new value through getLowLevelData.
			this.data = data;
			setToLogicalSensorData(data);
		}

		@Override
		public T getLowLevelData() {
			return data;
		}
	}
}
