/*
 * Sensor device interface whose readings are typed as ISpeedSensorData; it declares nothing more.
 */
package it.zenvetec.iot.sensors.speedSensor;

import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

public interface ISpeedSensorDevice extends ISensorDevice<ISpeedSensorData> {
}
