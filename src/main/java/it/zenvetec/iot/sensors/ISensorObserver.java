package it.zenvetec.iot.sensors;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * Receives each new reading of the sensors it observes.
 */
public interface ISensorObserver<T extends ISensorData> {
	/**
	 * Called on the thread that calls Sensor.setData, once for each reading.
	 */
	void notify(T data);
}
