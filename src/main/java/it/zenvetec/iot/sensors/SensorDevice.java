package it.zenvetec.iot.sensors;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

/**
 * The superclass of the sensor devices: each reading given to setToLogicalSensorData goes to the
 * logical sensor, if one is attached.
 */
public abstract class SensorDevice<T extends ISensorData> implements ISensorDevice<T> {
	private IPosition position;
	private SensorType sensorType;
	/**
	 * Stays null until setLogicalSensor is called; while null, setToLogicalSensorData drops each
	 * reading and isObserved returns false.
	 */
	private ILogicalSensor<T> logicalSensor = null;

	/**
	 * Leaves position and sensor type null for good, since both fields are private and have no
	 * setters, so getPosition and getSensorType return null.
	 */
	protected SensorDevice() {
	}

	public SensorDevice(IPosition position, SensorType sensorType) {
		this.position = position;
		this.sensorType = sensorType;
	}

	public IPosition getPosition() {
		return position;
	}

	@Override
	public SensorType getSensorType() {
		return sensorType;
	}

	@Override
	public void setLogicalSensor(ILogicalSensor<T> logicalSensor) {
		this.logicalSensor = logicalSensor;
	}

	protected void setToLogicalSensorData(T data) {
		if (logicalSensor != null)
			logicalSensor.setData(data);
	}

	/**
	 * True when a logical sensor is attached and someone observes it.
	 */
	protected boolean isObserved() {
		return logicalSensor != null && logicalSensor.isObserved();
	}

	public abstract T getLowLevelData();
}
