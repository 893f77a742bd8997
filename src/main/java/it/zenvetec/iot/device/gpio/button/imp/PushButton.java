package it.zenvetec.iot.device.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.button.ButtonSensorData;
import it.zenvetec.iot.models.sensorData.button.ButtonState;
import it.zenvetec.iot.models.sensorData.button.IButtonSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

/**
 * Reports pressed as PRESSED and released as RELEASED at the button's position. The data stays
 * null until the first pin change.
 */
public class PushButton extends SensorDevice<IButtonSensorData> implements ISensorButton {

	IButtonSensorData data;

	public PushButton(IPosition position) {
		super(position, SensorType.BUTTON);
	}

	@Override
	public void setSwitchData(boolean val) {
		// true maps to PRESSED; no active-low inversion happens here.
		data = new ButtonSensorData(this.getPosition(), val ? ButtonState.PRESSED : ButtonState.RELEASED);
		// The logical data and getLowLevelData share this one object.
		this.setToLogicalSensorData(data);
	}

	@Override
	public IButtonSensorData getLowLevelData() {
		return data;
	}
}
