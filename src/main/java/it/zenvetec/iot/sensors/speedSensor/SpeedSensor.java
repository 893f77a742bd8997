/*
 * Concrete speed sensor serving as both ISpeedSensor and ILogicalSpeedSensor; its constructor
 * passes the given position and SensorType.SPEED to the generic Sensor.
 */
package it.zenvetec.iot.sensors.speedSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class SpeedSensor extends Sensor<ISpeedSensorData> implements ISpeedSensor, ILogicalSpeedSensor{

    public SpeedSensor(IPosition position) {
        super(position, SensorType.SPEED);
    }
}
