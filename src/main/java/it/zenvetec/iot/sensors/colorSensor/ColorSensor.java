/*
 * A logical sensor for color readings at one position, fixed to SensorType.COLOR; all its
 * behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.colorSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class ColorSensor extends Sensor<IColorSensorData> {
	public ColorSensor(IPosition position) {
		super(position, SensorType.COLOR);
	}
}
