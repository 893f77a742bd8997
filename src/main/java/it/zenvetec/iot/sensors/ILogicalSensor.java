package it.zenvetec.iot.sensors;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * The device's view of a logical sensor: it hands each reading on and asks if anyone listens.
 */
public interface ILogicalSensor<T extends ISensorData> {
	void setData(T data);
	/**
	 * Sensor answers true while at least one observer is registered.
	 */
	boolean isObserved();
}
