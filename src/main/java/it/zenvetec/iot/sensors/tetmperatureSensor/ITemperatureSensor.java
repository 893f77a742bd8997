/*
 * Sensor interface fixed to ITemperatureSensorData readings, with no members of its own.
 */
package it.zenvetec.iot.sensors.tetmperatureSensor;

import it.zenvetec.iot.models.sensorData.temperature.ITemperatureSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface ITemperatureSensor extends ISensor<ITemperatureSensorData> { }
