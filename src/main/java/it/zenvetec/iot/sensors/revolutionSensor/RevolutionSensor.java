/*
 * A logical sensor for revolution readings at one position, fixed to SensorType.REVOLUTION and
 * exposed as IRevolutionSensor; its behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.revolutionSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class RevolutionSensor extends Sensor<IRevolutionSensorData> implements IRevolutionSensor {
	public RevolutionSensor(IPosition position) {
		super(position, SensorType.REVOLUTION);
	}
}
