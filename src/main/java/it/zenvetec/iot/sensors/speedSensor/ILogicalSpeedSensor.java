/*
 * Logical sensor interface whose readings are typed as ISpeedSensorData.
 */
package it.zenvetec.iot.sensors.speedSensor;

import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.ILogicalSensor;

public interface ILogicalSpeedSensor extends ILogicalSensor<ISpeedSensorData> {
}
