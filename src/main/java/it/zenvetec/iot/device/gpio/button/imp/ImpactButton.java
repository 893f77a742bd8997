/*
 * Presents a button as an impact sensor. Each state change is wrapped, together with the device
 * position, in a new reading, stored, and forwarded to setToLogicalSensorData; getLowLevelData
 * returns null until the first event.
 */
package it.zenvetec.iot.device.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.impact.ImpactSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class ImpactButton extends SensorDevice<IImpactSensorData> implements ISensorButton {

	IImpactSensorData data;
	
	public ImpactButton(IPosition position) {
		super(position, SensorType.IMPACT);
	}

	@Override
	public void setSwitchData(boolean val) {
		data = new ImpactSensorData(this.getPosition(), val);
		this.setToLogicalSensorData(data);
	}

	@Override
	public IImpactSensorData getLowLevelData() {
		return data;
	}
}
