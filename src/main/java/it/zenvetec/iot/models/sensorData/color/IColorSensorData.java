/*
 * Sensor reading that carries the colour seen by the sensor.
 */
package it.zenvetec.iot.models.sensorData.color;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IColorSensorData extends ISensorData {
	IColor getColor();
}
