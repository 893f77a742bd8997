/*
 * The sensor view typed to magnetometer readings; it adds no members.
 */
package it.zenvetec.iot.sensors.magnetometerSensor;

import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.sensors.ISensor;

public interface IMagnetometer extends ISensor<IMagnetometerSensorData> {
}
