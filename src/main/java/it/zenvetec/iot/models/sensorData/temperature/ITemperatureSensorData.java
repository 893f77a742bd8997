/*
 * A marker type for temperature readings; it adds no members to the sensor data contract.
 */
package it.zenvetec.iot.models.sensorData.temperature;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface ITemperatureSensorData extends ISensorData {
}
