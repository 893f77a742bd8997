/*
 * Wraps an IHmc5883l as a magnetometer sensor. The constructor starts a background thread that
 * polls readValues about every 20 ms and publishes accepted samples as raw x, y, z data through
 * setToLogicalSensorData. The volatile data field hands the latest sample to getLowLevelData,
 * which returns null until the first publish.
 */
package it.zenvetec.iot.device.hmc5883l.impl;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.MagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.Raw3Axes;
import it.zenvetec.iot.sensors.SensorDevice;

import java.io.IOException;

public class MagnetometerHmc5883lDevice extends SensorDevice<IMagnetometerSensorData>  {

	volatile IMagnetometerSensorData data;
	IHmc5883l magnetometer;

	public MagnetometerHmc5883lDevice(IHmc5883l magnetometer, IPosition position) {
		super(position,SensorType.MAGNETOMETER);
		this.magnetometer = magnetometer;
		doJob();
	}

	private void doJob() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				int cur_x = 0;
				int cur_y = 0;
				while (!isInterrupted()) {
					int [] values = null;
					try {
						values = magnetometer.readValues();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// A sample is published only when x or y moves more than 2 from the last
					// published one, so z alone never triggers it. Both start at 0, so a first
					// reading of (1, -2, 500) is not published. A failed read leaves values null
					// and skips the iteration.
					if(values != null && (Math.abs(cur_x - values[0]) > 2 || Math.abs(cur_y - values[1]) > 2)){
							data = new MagnetometerSensorData(new Raw3Axes(values[0],values[1],values[2]), getPosition());
							setToLogicalSensorData(data);
							cur_x = values[0]; 
							cur_y = values[1];
					}
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
					}
				}
			}
		}.start();
	}

	@Override
	public IMagnetometerSensorData getLowLevelData() {
		return data;
	}
	
}
