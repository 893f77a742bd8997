/*
 * Turns button state into distance readings: pressed becomes CLOSE and released becomes FAR, at
 * the device's position. Each reading is handed to setToLogicalSensorData as soon as ButtonGpio
 * reports a change.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.DistanceValue;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

public class DistanceButton extends SensorDevice<IDistanceSensorData> implements ISensorButton{
	/**
	 * Null until the first setSwitchData, so getLowLevelData returns null before any pin event.
	 */
	IDistanceSensorData data;
	public DistanceButton(IPosition position) {
		super(position, SensorType.DISTANCE);	
	
	}
	@Override
	public void setSwitchData(boolean val) {
		data= new DistanceSensorData(new Distance(val?DistanceValue.CLOSE:DistanceValue.FAR), getPosition());
		setToLogicalSensorData(data);
		
	}
	@Override
	public IDistanceSensorData getLowLevelData() {
		return data;
	}
	
}
