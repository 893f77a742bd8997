/*
 * Sensor interface fixed to ISpeedSensorData readings; it adds no members.
 */
package it.zenvetec.iot.sensors.speedSensor;

import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface ISpeedSensor extends ISensor<ISpeedSensorData>{
}
