/*
 * A logical sensor for button readings at one position, fixed to SensorType.BUTTON; all its
 * behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.buttonSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.button.IButtonSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class ButtonSensor extends Sensor<IButtonSensorData> {
	public ButtonSensor(IPosition position) {
		super(position, SensorType.BUTTON);
	}
}
