/*
 * Sensor reading that carries the distance measured by the sensor.
 */
package it.zenvetec.iot.models.sensorData.distance;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IDistanceSensorData extends ISensorData {
	IDistance getDistance();
}
