package it.zenvetec.examples.control.mag_calibration.web;

import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.iot.sensors.magnetometerSensor.IMagnetometer;

public class MagCallibrationAdapter {
	IMagnetometer magnetometer;
	

	public MagCallibrationAdapter(IMagnetometer magnetometer) {
		this.magnetometer = magnetometer;
	}

	public void parseSingleSensorJsonMsg(ISensorObserver<IMagnetometerSensorData> observer) {	
		magnetometer.addObserver(observer);
	}

	public void removeSensorObserver(ISensorObserver<IMagnetometerSensorData> sobs) {
		magnetometer.removeObserver(sobs);		
	}

	public void setMsg(String textPayload) {
		System.out.println(textPayload);		
	}
	
}
