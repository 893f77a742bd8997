/*
 * A logical sensor for distance readings at one position, fixed to SensorType.DISTANCE and exposed
 * as IDistanceSensor; its behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.distanceSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class DistanceSensor extends Sensor<IDistanceSensorData> implements IDistanceSensor {
	public DistanceSensor(IPosition position) {
		super(position, SensorType.DISTANCE);
	}
}
