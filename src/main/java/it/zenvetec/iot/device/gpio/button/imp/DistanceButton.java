/*
 * Presents a button as a distance sensor: pressed maps to CLOSE and released to FAR. Each new
 * reading is stored and passed to setToLogicalSensorData.
 */
package it.zenvetec.iot.device.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.DistanceValue;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class DistanceButton extends SensorDevice<IDistanceSensorData> implements ISensorButton {

	IDistanceSensorData data;
	
	public DistanceButton(IPosition position) {
		super(position, SensorType.DISTANCE);
	}
	
	@Override
	public void setSwitchData(boolean val) {
		data = new DistanceSensorData(new Distance(val ? DistanceValue.CLOSE : DistanceValue.FAR), this.getPosition());
		this.setToLogicalSensorData(data);
	}

	@Override
	public IDistanceSensorData getLowLevelData() {
		return data;
	}

}
