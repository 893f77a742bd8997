/*
 * The sensor view typed to revolution readings; it adds no members.
 */
package it.zenvetec.iot.sensors.revolutionSensor;

import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface IRevolutionSensor extends ISensor<IRevolutionSensorData> {
}
