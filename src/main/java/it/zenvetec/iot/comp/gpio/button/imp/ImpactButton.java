/*
 * Turns button state into impact readings by passing the pressed flag straight into
 * ImpactSensorData with the device position. Each reading is handed to setToLogicalSensorData as
 * soon as ButtonGpio reports a change.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.impact.ImpactSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class ImpactButton extends SensorDevice<IImpactSensorData> implements
		ISensorButton {
	/**
	 * Null until the first setSwitchData, so getLowLevelData returns null before any pin event.
	 */
	IImpactSensorData data;

	public ImpactButton(IPosition position) {
		super(position, SensorType.IMPACT);
	}

	@Override
	public void setSwitchData(boolean val) {
		data = new ImpactSensorData(getPosition(), val);
		setToLogicalSensorData(data);

	}

	@Override
	public IImpactSensorData getLowLevelData() {
		return data;
	}

}
