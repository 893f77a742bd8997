/*
 * The sensor view typed to rotation readings; it adds no members.
 */
package it.zenvetec.iot.sensors.rotationSensor;

import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface IRotationSensor extends ISensor<IRotationSensorData> {
}
