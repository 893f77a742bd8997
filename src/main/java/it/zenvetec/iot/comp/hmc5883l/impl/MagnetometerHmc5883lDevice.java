/*
 * Publishes magnetometer readings for a position. The constructor starts a background thread that
 * polls the shared IHmc5883l about every 10 ms. When a reading has moved enough, it stores a new
 * MagnetometerSensorData and passes it to setToLogicalSensorData, and getLowLevelData returns that
 * latest value.
 */
package it.zenvetec.iot.comp.hmc5883l.impl;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.MagnetometerSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

import java.io.IOException;

public class MagnetometerHmc5883lDevice extends SensorDevice<IMagnetometerSensorData> { 

	/**
	 * Written by the polling thread, and null until the first reading is published.
	 */
	IMagnetometerSensorData data;
	IHmc5883l magnetometer;

	public MagnetometerHmc5883lDevice(IHmc5883l magnetometer, IPosition position) {
		super(position, SensorType.MAGNETOMETER);
		this.magnetometer = magnetometer;
		doJob();
	}

	private void doJob() {
		new Thread() {
			public void run() {
				super.run();
				// These hold the last published x and y and start at 0, so a first reading with
				// both values within 2 of zero is not published.
				int cur_x = 0, cur_y = 0;
				while (!this.isInterrupted()) {
					int[] values = null;
					try {
						values = magnetometer.readValues();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// publish only when x or y moved by more than 2
					if (values != null && (Math.abs(cur_x - values[0]) > 2 || Math.abs(cur_y - values[1]) > 2)) {
						data = new MagnetometerSensorData(values[0], values[1], values[2], getPosition());
						setToLogicalSensorData(data);
						cur_x = values[0];
						cur_y = values[1];
					}
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
					}
				}
			};
		}.start();

	}

	@Override
	public IMagnetometerSensorData getLowLevelData() {
		return data;
	}

}
