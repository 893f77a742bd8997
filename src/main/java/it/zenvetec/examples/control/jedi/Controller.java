/*
 * Turns CCmd values into robot and camera servo commands, which are built once as fields and
 * reused. The constructor takes the robot, sensors and first servo from the Configurator
 * singleton, registers a distance observer, and sets the camera to its start angle. Key strings
 * enter through onCommand(String), are parsed by CCmd, and reach the synchronized onCommand(CCmd),
 * which sends commands and records the latest drive command in last, which the turns and the
 * obstacle check both read.
 */
package it.zenvetec.examples.control.jedi;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.executors.servo.IServo;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeedValue;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.Sensor;
import it.zenvetec.iot.sensors.distanceSensor.IDistanceSensor;

import java.util.Set;

public class Controller implements IController {

	IBaseRobotSpeed speedLow = new BaseRobotSpeed( BaseRobotSpeedValue.ROBOT_SPEED_HIGH );
	IBaseRobotSpeed speedHigh = new BaseRobotSpeed( BaseRobotSpeedValue.ROBOT_SPEED_HIGH );
	IBaseRobotAngle angle0 = new BaseRobotAngle(0);
	IBaseRobotAngle angle90 = new BaseRobotAngle(90);
	
	IBaseRobotCommand forward  	= new BaseRobotForward( speedLow, angle0 );
	IBaseRobotCommand backward 	= new BaseRobotBackward( speedLow, angle0 );
	IBaseRobotCommand left     	= new BaseRobotLeft( speedHigh, angle90 );
	IBaseRobotCommand right    	= new BaseRobotRight( speedHigh, angle90 );
	IBaseRobotCommand forwardH  	= new BaseRobotForward( speedLow, angle0 );
	IBaseRobotCommand backwardH 	= new BaseRobotBackward( speedLow, angle0 );
	IBaseRobotCommand stop     	= new BaseRobotStop( speedLow );
	IBaseRobotCommand stop90     	= new BaseRobotStop( speedLow, angle90);
	
	/**
	 * Latest drive command sent, starting as stop; only forward, backward, stop and the default
	 * branch change it, so turns never overwrite it.
	 */
	IBaseRobotCommand last = stop;
	
	Configurator config;
	IBaseRobot robot;
	IServo servoCamera;
	/**
	 * Servo angle for the camera, kept between 90 and 180 in steps of 10 from its start of 120.
	 */
	int camAngle = 120;
	

	public Controller() {
		this.config = Configurator.getInstance();
		this.robot = config.getBaseRobot();
		Set<ISensor<?>> sensors = config.getSensors();
		// stop the robot when an obstacle is closer than 15 cm while moving forward
		sensors.stream().filter( sensor -> 
		((Sensor<?>)sensor).getSensorType() == SensorType.DISTANCE )
		.forEach( sensor -> 
		((IDistanceSensor)sensor)
		.addObserver(data -> 
		{
			// Compared by reference to the forward field: below 15 cm, only a robot whose last
			// drive was forward is stopped, so backing away from the obstacle still works.
			if(data.getDistance().getDistanceCm()<15) {
				try {	
					if(last==forward){
						onCommand(CCmd.stop);
					}
				 }catch (Exception e) {e.printStackTrace();}
			   }
		}));
		// null when no servo is configured: the camera commands are then skipped
		this.servoCamera = (IServo) config.getExecutors(ExecutorType.SERVO).stream().findFirst().orElse(null);
		if(servoCamera!=null) servoCamera.execute(new ServoCommand(camAngle));

	}
	
	@Override
	public void onCommand(String com) {
		// An unknown key gives null and is ignored.
		CCmd command = CCmd.getShortName(com);
		if (command != null) onCommand(command);
	}
	
	@Override
	public synchronized void onCommand(CCmd command){
		// Sensor callbacks and the input side can both call this: one command at a time, so the
		// last field they share stays in step with the robot.
		System.out.println(command);
		switch (command) {
		case forward:
			robot.execute( forward );
			last = forward;
			break;
		case backward:
			robot.execute( backward );
			last = backward;
			break;
		case left:
			// A turn is a pulse: send left, wait, then resend last so the robot resumes its
			// previous motion; the pulse is 70 ms while driving forward or backward and 140 ms
			// otherwise, for example when stopped.
			if(last.equals(forward)||last.equals(backward)) {
				robot.execute( left );
				try {
					Thread.sleep( 70 );
				} catch (InterruptedException e) {}
				robot.execute( last );
			} else {
				robot.execute( left );
				try {
					Thread.sleep( 140 );
				} catch (InterruptedException e) {}
				robot.execute( last );	
			}						
			break;
		case right:
			if(last.equals(forward)||last.equals(backward)) {
				robot.execute( right );
				try {
					Thread.sleep( 70 );
				} catch (InterruptedException e) { e.printStackTrace(); }
				robot.execute( last );
			}else {
				robot.execute( right );
				try {
					Thread.sleep( 140 );
				} catch (InterruptedException e) { e.printStackTrace(); }
				robot.execute( last );	
			}
			break;
		case stop:
			robot.execute( stop );
			last = stop;
			break;
		case cameraup:
			// Each press moves 10 toward the bound and stores the result: from 120, cameraup sends
			// 110, and at 90 it keeps sending 90; cameradown does the same upward, capped at 180.
			if (servoCamera != null) servoCamera.execute( new ServoCommand(camAngle>90?camAngle-=10:90));
			break;
		case cameradown:
			if (servoCamera != null)servoCamera.execute( new ServoCommand(camAngle<180?camAngle+=10:180));
			break;
		// Reached by quit, which has no case of its own: it stops the robot and resets last.
		default:
			robot.execute( stop );
			last = stop;
			break;
		}
		
	}

	
}
