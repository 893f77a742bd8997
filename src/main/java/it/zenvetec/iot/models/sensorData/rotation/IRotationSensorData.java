/*
 * Rotation sensor reading that exposes its Euler angles in degrees.
 */
package it.zenvetec.iot.models.sensorData.rotation;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IRotationSensorData extends ISensorData {
	EulerAngles getEulerAngles();
}
