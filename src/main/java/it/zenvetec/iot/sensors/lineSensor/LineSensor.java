/*
 * A logical sensor for line readings at one position, fixed to SensorType.LINE; all its behaviour
 * comes from Sensor.
 */
package it.zenvetec.iot.sensors.lineSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class LineSensor extends Sensor<ILineSensorData> {
	public LineSensor(IPosition position) {
		super(position, SensorType.LINE);
	}
}
