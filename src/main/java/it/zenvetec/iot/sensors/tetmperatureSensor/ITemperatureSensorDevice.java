/*
 * Sensor device interface typed to ITemperatureSensorData readings; it adds nothing further.
 */
package it.zenvetec.iot.sensors.tetmperatureSensor;

import it.zenvetec.iot.models.sensorData.temperature.ITemperatureSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

public interface ITemperatureSensorDevice extends ISensorDevice<ITemperatureSensorData> {
}
