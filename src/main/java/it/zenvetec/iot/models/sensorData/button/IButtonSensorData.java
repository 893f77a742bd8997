/*
 * Sensor-data contract that adds access to a button's state.
 */
package it.zenvetec.iot.models.sensorData.button;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IButtonSensorData extends ISensorData{
	
	public ButtonState getButtonState();
}
