/*
 * Turns HMC5883L x and y readings into a heading published as rotation data. The constructor
 * starts a thread that polls about every 10 ms and uses the same more-than-2 change filter on x
 * and y as the magnetometer device. Each new EulerAngles(heading, 0, 0) goes to
 * setToLogicalSensorData. getLowLevelData returns the volatile latest value, or null before the
 * first one.
 */
package it.zenvetec.iot.device.hmc5883l.impl;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;
import it.zenvetec.iot.sensors.SensorDevice;

import java.io.IOException;

public class RotationSensorHmc5883lDevice extends SensorDevice<IRotationSensorData>  {

	volatile IRotationSensorData data;
	IHmc5883l rotationSensor;

	public RotationSensorHmc5883lDevice(IHmc5883l rotationSensor, IPosition position) {
		super(position,SensorType.ROTATION);
		this.rotationSensor = rotationSensor;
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
						values = rotationSensor.readValues();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if(values != null && (Math.abs(cur_x - values[0]) > 2 || Math.abs(cur_y - values[1]) > 2)){
						
						int compassx = values[0];
						int compassy = values[1];
						// atan2 takes x first, then y, and negative results get 2π added, so the
						// heading lies in [0, 360) degrees, truncated to int. For example x=100,
						// y=0 gives 90, and x=-100, y=0 gives -π/2, shifted to 270.
						int angl = (int) Math.toDegrees((Math.atan2(compassx, compassy)<0) ? Math.atan2(compassx, compassy) + 2*Math.PI : Math.atan2(compassx, compassy));						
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
			}
		}.start();
	}

	@Override
	public IRotationSensorData getLowLevelData() {
		return data;
	}
	
}
