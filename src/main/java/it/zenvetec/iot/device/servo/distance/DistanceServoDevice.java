/*
 * Distance sensor that sweeps a servo to take readings in several directions. The constructor
 * stores the sensor and servo and starts a background thread. While the device is observed, the
 * thread moves the servo through four angles, waits, reads the distance and publishes each
 * positive reading tagged with its direction, and getLowLevelData returns the latest one.
 */
package it.zenvetec.iot.device.servo.distance;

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

public class DistanceServoDevice extends SensorDevice<IDistanceSensorData>{
	IDistanceSensorData data;
	ISensor<IDistanceSensorData> sensor;
	IServo servo;
	
	public DistanceServoDevice(IPosition position, 
			IDistanceSensor sensor,IServo servo) {
		super(position, SensorType.DISTANCE);
		this.sensor=sensor;
		this.servo=servo;
		doJob();
	}

	private void doJob() {
		new Thread(){
			public void run() {
				super.run();
				int sleep=300;
				// angles[i] is paired with direction[i]: 90 with forward, 0 with left, 180 with
				// right; forward comes twice, so a sweep goes 90, 0, 90, 180.
				int [] angles={90,0,90,180};
				IDirection[] direction={DirectionFactory.FORWARD,DirectionFactory.LEFT,
						DirectionFactory.FORWARD,DirectionFactory.RIGHT};
				while (!isInterrupted()) {
					if(isObserved()){
						for(int i=0;i<4;i++){
							servo.execute(new ServoCommand(servo.getPosition(),angles[i]));
							try {
								// Gives the servo 300 ms to reach the angle before the sensor is
								// read.
								Thread.sleep(sleep);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
							// -1 marks a missing reading: a sensor exception leaves it at -1, and
							// the cm > 0 check drops it, as it does 0.
							int cm=-1;
							try{
								cm = sensor.getData().getDistance().getDistanceCm();
							}catch (Exception e) {
								
							}
							if(cm >0){
								data=new DistanceSensorData(
										new Distance(cm), getPosition(),direction[i]); 
								setToLogicalSensorData(data);
							}
						}
					}else{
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

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.sensors.SensorDevice#getLowLevelData()
	 */
	@Override
	public IDistanceSensorData getLowLevelData() {
		return data;
	}
	
	

}
