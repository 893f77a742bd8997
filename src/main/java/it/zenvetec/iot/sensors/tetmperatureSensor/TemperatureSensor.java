/*
 * Concrete temperature sensor serving as both ITemperatureSensor and ILogicalTemperatureSensor;
 * its constructor hands the position and SensorType.TEMPERATURE to the generic Sensor.
 */
package it.zenvetec.iot.sensors.tetmperatureSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.temperature.ITemperatureSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class TemperatureSensor extends Sensor<ITemperatureSensorData> implements ITemperatureSensor, ILogicalTemperatureSensor{
    public TemperatureSensor(IPosition position) {
        super(position, SensorType.TEMPERATURE);
    }
}
