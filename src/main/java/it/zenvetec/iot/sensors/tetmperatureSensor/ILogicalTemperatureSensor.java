/*
 * Logical sensor interface whose readings are typed as ITemperatureSensorData; it declares no
 * members.
 */
package it.zenvetec.iot.sensors.tetmperatureSensor;

import it.zenvetec.iot.models.sensorData.temperature.ITemperatureSensorData;
import it.zenvetec.iot.sensors.ILogicalSensor;

public interface ILogicalTemperatureSensor extends ILogicalSensor<ITemperatureSensorData> {
}
