/*
 * Turns the sensor's x and y readings into a compass heading. Construction starts a thread that
 * polls the shared IHmc5883l about every 10 ms. When x or y moves by more than 2 from the last
 * published pair, the thread computes a heading in whole degrees and wraps it with the position as
 * RotationSensorData. It then passes that to setToLogicalSensorData and keeps it for
 * getLowLevelData.
 */
package it.zenvetec.iot.comp.hmc5883l.impl;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

import java.io.IOException;

public class RotationSensorHmc5883lDevice extends SensorDevice<IRotationSensorData> { 

	IRotationSensorData data;
	IHmc5883l rotationSensor;

	public RotationSensorHmc5883lDevice(IHmc5883l rotation, IPosition position) {
		super(position, SensorType.ROTATION);
		this.rotationSensor = rotation;
		doJob();
	}

	private void doJob() {
		new Thread() {
			public void run() {
				super.run();
				int cur_x = 0, cur_y = 0;
				while (!this.isInterrupted()) {
					int[] values = null;
					try {
						values = rotationSensor.readValues();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// publish only when x or y moved by more than 2
					if (values != null && (Math.abs(cur_x - values[0]) > 2 || Math.abs(cur_y - values[1]) > 2)) {
						int compassx = values[0];
						int compassy = values [1];
						
						// heading in degrees, normalized to [0, 360)
						int angl =  (int)(Math.atan2(compassx,compassy) < 0 ? Math.toDegrees(Math.atan2(compassx,compassy)+2*Math.PI) : Math.toDegrees(Math.atan2(compassx,compassy)));
						data = new RotationSensorData(new EulerAngles(angl,0,0), getPosition());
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
	public IRotationSensorData getLowLevelData() {
		return data;
	}

}
