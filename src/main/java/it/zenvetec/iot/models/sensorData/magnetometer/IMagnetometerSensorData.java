/*
 * Magnetometer reading that exposes the raw x, y and z values.
 */
package it.zenvetec.iot.models.sensorData.magnetometer;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IMagnetometerSensorData extends ISensorData {
	Raw3Axes getRawData();
}
