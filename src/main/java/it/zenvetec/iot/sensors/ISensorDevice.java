package it.zenvetec.iot.sensors;

import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

/**
 * A low level device that feeds its readings to a logical sensor.
 */
public interface ISensorDevice<T extends ISensorData> {
	SensorType getSensorType();
	void setLogicalSensor(ILogicalSensor<T> logicalSensor);
	/**
	 * May return null. Sensor then falls back to its last stored reading.
	 */
	T getLowLevelData();
}
