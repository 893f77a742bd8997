/*
 * Presents a button as a line sensor. Each pressed or released state becomes a new reading at the
 * device position, is stored, and is forwarded to setToLogicalSensorData; getLowLevelData returns
 * null until the first event.
 */
package it.zenvetec.iot.device.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.line.LineSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class LineButton extends SensorDevice<ILineSensorData> implements ISensorButton {

	ILineSensorData data;
	
	public LineButton(IPosition position) {
		super(position, SensorType.LINE);
	}

	@Override
	public void setSwitchData(boolean val) {
		data = new LineSensorData(this.getPosition(), val);
		this.setToLogicalSensorData(data);
	}
	
	@Override
	public ILineSensorData getLowLevelData() {
		return data;
	}
}
