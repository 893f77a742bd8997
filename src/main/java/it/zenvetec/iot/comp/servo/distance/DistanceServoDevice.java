/*
 * Drives a servo through a fixed sweep and, at each stop, reads a distance sensor, publishing each
 * positive reading tagged with the device position and the direction matching the servo angle. The
 * constructor stores the sensor and servo and starts a background thread, so polling begins as
 * soon as the object exists. The thread sweeps only while isObserved() is true and otherwise idles
 * in 300 ms steps. The latest published reading stays in data, which getLowLevelData returns.
 */
package it.zenvetec.iot.comp.servo.distance;

import it.zenvetec.iot.executors.servo.IServo;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.sensorData.DirectionFactory;
import it.zenvetec.iot.models.sensorData.IDirection;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.SensorDevice;
import it.zenvetec.iot.sensors.distanceSensor.IDistanceSensor;

/**
 * Low level device which contains an servo device and a distance sensor
 * low level device and performs a poll by moving the servo and take the distance values regarding 
 * the current servo angle.
 */
public class DistanceServoDevice extends SensorDevice<IDistanceSensorData> {
	IDistanceSensorData data;
	ISensor<IDistanceSensorData> sensor;
	IServo servo;
	
	public DistanceServoDevice(IPosition position, IDistanceSensor sensor, IServo servo)  {
		super(position, SensorType.DISTANCE);
		this.sensor = sensor;
		this.servo = servo;
		// The sensor and servo must be assigned before this call, because the started thread reads
		// both.
		doJob();
	}
	
	private void doJob() {
		new Thread() {
			public void run() {
				super.run();
				int sleep = 300;
				// The sweep order is 90, 0, 90, 180, twice; each index pairs with the same index
				// in direction, so both arrays must keep the same length and order.
				int[] angles = new int[8]; 
				angles[0] = 90; angles[1] = 0; 
				angles[2] = 90; angles[3] = 180; 
				angles[4] = 90; angles[5] = 0; 
				angles[6] = 90; angles[7] = 180; 
				IDirection[] direction = new IDirection[8]; 
				direction[0] = DirectionFactory.ANGLE90; direction[1] = DirectionFactory.ANGLE0; 
				direction[2] = DirectionFactory.ANGLE90; direction[3] = DirectionFactory.ANGLE180; 
				direction[4] = DirectionFactory.ANGLE90; direction[5] = DirectionFactory.ANGLE0; 
				direction[6] = DirectionFactory.ANGLE90; direction[7] = DirectionFactory.ANGLE180; 
				while(!isInterrupted()) {
					if (isObserved()) {
						for (int i = 0 ; i < angles.length; i++) {
							servo.execute(new ServoCommand(angles[i]));
							try {
								// Gives the servo 300 ms to reach the angle before the reading.
								Thread.sleep(sleep);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
							// The -1 stays when the read throws, so the check below skips failed
							// reads as well as non-positive distances.
							int cm = -1;
							try {
								cm = sensor.getData().getDistance().getDistanceCm();
							} catch (Exception e) {
							}
							if (cm > 0){
								data = new DistanceSensorData(new Distance(cm), 
										DistanceServoDevice.this.getPosition(), direction[i]);
								setToLogicalSensorData(data);
							}
		
						}
					} else {
						try {
							Thread.sleep(sleep);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		}.start();
	}
	
	@Override
	public IDistanceSensorData getLowLevelData() {
		return data;
	}
}
