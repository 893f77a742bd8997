/*
 * The sensor view typed to distance readings; it adds no members.
 */
package it.zenvetec.iot.sensors.distanceSensor;

import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface IDistanceSensor extends ISensor<IDistanceSensorData> {
}
