/*
 * A logical sensor for magnetometer readings at one position, fixed to SensorType.MAGNETOMETER and
 * exposed as IMagnetometer; its behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.magnetometerSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class MagnetometerSensor extends Sensor<IMagnetometerSensorData> implements IMagnetometer {
	public MagnetometerSensor(IPosition position) {
		super(position, SensorType.MAGNETOMETER);
	}
}
