/*
 * Abstract temperature device base typing SensorDevice to ITemperatureSensorData; its implicit
 * constructor calls SensorDevice's no-argument one.
 */
package it.zenvetec.iot.sensors.tetmperatureSensor;

import it.zenvetec.iot.models.sensorData.temperature.ITemperatureSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public abstract class TemperatureSensorDevice extends SensorDevice<ITemperatureSensorData> implements ITemperatureSensorDevice {
}
