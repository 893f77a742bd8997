/*
 * Links web socket connections to a single magnetometer. A connection registers its observer
 * through parseSingleSensorJsonMsg and unregisters it through removeSensorObserver. Both calls do
 * nothing when the magnetometer is null.
 */
package it.zenvetec.examples.control.mag_calibration.web;

import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.iot.sensors.magnetometerSensor.IMagnetometer;

public class MagCallibrationAdapter {
	IMagnetometer magnetometer;
	

	/**
	 * Without a magnetometer (null) the page is served and connections get no readings.
	 */
	public MagCallibrationAdapter(IMagnetometer magnetometer) {
		this.magnetometer = magnetometer;
	}

	public void parseSingleSensorJsonMsg(ISensorObserver<IMagnetometerSensorData> observer) {	
		if (magnetometer != null) magnetometer.addObserver(observer);
	}

	public void removeSensorObserver(ISensorObserver<IMagnetometerSensorData> sobs) {
		if (magnetometer != null) magnetometer.removeObserver(sobs);		
	}

	/**
	 * Text from a client is only printed; none of it reaches the magnetometer.
	 */
	public void setMsg(String textPayload) {
		System.out.println(textPayload);		
	}
	
}
