/*
 * A logical sensor for rotation readings at one position, fixed to SensorType.ROTATION and exposed
 * as IRotationSensor; its behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.rotationSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class RotationSensor extends Sensor<IRotationSensorData> implements IRotationSensor {
	public RotationSensor(IPosition position) {
		super(position, SensorType.ROTATION);
	}
}
