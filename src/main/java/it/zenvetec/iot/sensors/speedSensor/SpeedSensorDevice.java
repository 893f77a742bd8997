/*
 * Abstract base for speed sensor devices typed to ISpeedSensorData; its constructor passes the
 * position and SensorType.SPEED on to SensorDevice.
 */
package it.zenvetec.iot.sensors.speedSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public abstract class SpeedSensorDevice extends SensorDevice<ISpeedSensorData> implements ISpeedSensorDevice {
    public SpeedSensorDevice(IPosition position) {
        super(position, SensorType.SPEED);
    }
}
