/*
 * Estimates speed from revolution notifications it registers for in the constructor: each detected
 * revolution is timed against the previous detected one, and one wheel circumference over that
 * interval is published as a speed reading.
 */
package it.zenvetec.iot.device.revolution.speed.impl;

import it.zenvetec.iot.device.revolution.speed.configurationData.ISpeedConfigurationData;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.models.sensorData.speed.Speed;
import it.zenvetec.iot.models.sensorData.speed.SpeedSensorData;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensor;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensorObserver;
import it.zenvetec.iot.sensors.speedSensor.SpeedSensorDevice;

/**
 * Speed sensor device
 * , represents sensor that calculates the approximate vehicle speed
 *
 */
public class SpeedDevice extends SpeedSensorDevice implements IRevolutionSensorObserver{

	private ISpeedSensorData curSpeedData;
	private int circumference;
	/**
	 * 0 means no revolution has been seen yet, so the first detected revolution only records its
	 * time.
	 */
	private long curTimeStamp = 0;

	public SpeedDevice(IPosition position,
			ISpeedConfigurationData configurationData,
			IRevolutionSensor revolutionSensor) {
		super(position);
		this.circumference = configurationData.getCircumference();
		revolutionSensor.addObserver(this);
	}

	@Override
	public ISpeedSensorData getLowLevelData() {
		return this.curSpeedData;
	}


	@Override
	public void notify(IRevolutionSensorData data) {
		
		// Notifications without a detected revolution are ignored and do not move curTimeStamp.
		if(data.getRevolution().isDetected()){
			if(this.curTimeStamp != 0){
				long revolTime = data.getTimeStamp() - this.curTimeStamp;
				// The divisors treat the circumference as millimetres and the interval as
				// milliseconds, giving km/h: 2000 in 500 is 0.002 km over about 0.000139 h, 14.4
				// km/h. An interval of 0 divides by zero in float and yields infinity.
				float km = (float) (circumference * 1.0 / 1000000);
				float h = (float) (revolTime * 1.0 / (3600 * 1000));
				setToLogicalSensorData(new SpeedSensorData(getPosition(), new Speed(km / h)));
			} 
			this.curTimeStamp = data.getTimeStamp();
			
		}
	}

}
