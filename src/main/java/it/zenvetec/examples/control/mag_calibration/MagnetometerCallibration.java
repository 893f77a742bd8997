/*
 * Calibrates the magnetometer while the robot turns in place. The robot and sensors come from the
 * Configurator singleton, and the magnetometer is picked out by its sensor type. If one is found,
 * a background thread turns the robot left for 10 s, then right for 10 s, then stops it. Meanwhile
 * every reading is printed, and a web server on port 8080 gets an adapter for the magnetometer, so
 * web clients can subscribe to the same readings. Without a magnetometer, main prints its findings
 * and ends.
 */
package it.zenvetec.examples.control.mag_calibration;

import fi.iki.elonen.ServerRunner;

import it.zenvetec.examples.control.mag_calibration.web.MagCallibrationAdapter;
import it.zenvetec.examples.control.mag_calibration.web.Server;
import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotCommandKb;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.Sensor;
import it.zenvetec.iot.sensors.magnetometerSensor.IMagnetometer;

import java.util.Set;

/*
 * TODO describe and verify
 */
public class MagnetometerCallibration {

	
	public static void main(String[] args) throws InterruptedException {
		
		final IBaseRobotCommand left = BaseRobotCommandKb.LEFT_LOW;
		final IBaseRobotCommand right = BaseRobotCommandKb.RIGHT_LOW;
		Configurator config = Configurator.getInstance();
		IBaseRobot robot = config.getBaseRobot();
		System.out.println("robot="+robot);
		
		Set<ISensor<?>> sensors = config.getSensors();
		System.out.println("sensors size="+sensors.size());
		
		IMagnetometer magnetometer = null;
		System.out.println("SensorType.MAGNETOMETER "+SensorType.MAGNETOMETER);
		for(ISensor<?> sensor : config.getSensors()) {
			System.out.println("found sensor "+sensor.getDefStringRep()+" json:"+sensor.getJsonStringRep());
			// The cast requires every configured sensor to be a Sensor subclass; any other ISensor
			// throws ClassCastException here.
			SensorType st = ((Sensor<?>)sensor).getSensorType();
			System.out.println("SensorType "+st.getShortName()+" "+st.getName()+" ");
			// Short names are compared, and the loop does not stop on a match, so if several
			// sensors match, the last one wins.
			if( st.getShortName().equals(SensorType.MAGNETOMETER.getShortName())  ) {
			     magnetometer = (IMagnetometer) sensor;
			}
		}
		System.out.println("magnetometer="+magnetometer);
		
		if(magnetometer != null) {
			
			// The turns run on their own thread so that main can go on to register observers and
			// start the server while the robot moves.
			new Thread() {
				public void run() {
					try {
						robot.execute(left);
						Thread.sleep(10000);
						robot.execute(right);
						Thread.sleep(10000);
						robot.execute(BaseRobotCommandKb.STOP);
					} catch (InterruptedException e) {
					}
				}
			}.start();
		
			magnetometer.addObserver(data -> { System.out.println(data.getJsonStringRep()); });
		
			// The adapter lets each web socket connection add and remove its own observer on this
			// magnetometer.
			MagCallibrationAdapter adapter = new MagCallibrationAdapter(magnetometer);
			Server server = new Server(8080, adapter);
			ServerRunner.executeInstance(server);
		}
		
	}
	
}
