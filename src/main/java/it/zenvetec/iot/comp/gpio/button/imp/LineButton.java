/*
 * Turns button state into line readings by passing the pressed flag straight into LineSensorData
 * with the device position. Each reading goes to setToLogicalSensorData when ButtonGpio reports a
 * change.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.line.LineSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class LineButton extends SensorDevice<ILineSensorData> implements
		ISensorButton {
	/**
	 * Null until the first setSwitchData, so getLowLevelData returns null before any pin event.
	 */
	ILineSensorData data;

	public LineButton(IPosition position) {
		super(position, SensorType.LINE);

	}

	@Override
	public void setSwitchData(boolean val) {
		data = new LineSensorData(getPosition(), val);
		setToLogicalSensorData(data);

	}

	@Override
	public ILineSensorData getLowLevelData() {
		return data;
	}
}
