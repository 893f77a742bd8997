/*
 * Builds a differential-drive robot device from an element configuration and its container. It
 * uses the element's position, the first executor as actuators and, if any sensors are listed, the
 * first sensor as a rotation sensor. It reads the robot name and the PID gains from "key=value"
 * config lines. If the container has no executors, the whole process exits.
 */
package it.zenvetec.iot.comp.differentialdrive;

import it.zenvetec.iot.device.differentialdrive.impl.DifferentialDriveBaseRobot;
import it.zenvetec.iot.executors.actuators.IActuators;
import it.zenvetec.iot.executors.baseRobot.IBaseRobotDevice;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.rotationSensor.IRotationSensor;

public class ComponentConfigurator {

	public static IBaseRobotDevice getBaseRobotDevice(IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		// With no executors the process exits with status 1, so the indexing below only runs when
		// there is at least one executor.
		if (container.getExecutor().length == 0) {
			System.err.println("Actuators not found");
			System.exit(1);
		}
		// Only the first executor is used, and it must implement IActuators or the cast throws
		// ClassCastException.
		IActuators actuators = (IActuators) container.getExecutor()[0];
		// The rotation sensor stays null when no sensors are listed, and the robot then never
		// starts its heading control loop.
		IRotationSensor rotationSensor = null;
 		if (container.getSensors().length != 0) {
 			System.out.println(container.getSensors().length);
			rotationSensor = (IRotationSensor) container.getSensors()[0];
		}
 		
 		String name=getValueFromConfig(configuration.getConfig(),".name");
 		System.out.println("=== RobotName "+name);
 		String pid=getValueFromConfig(configuration.getConfig(),".pid");
 		int p=0;
 		int i=0;
 		int d=0;
 		// Gains default to 0, which the robot constructor takes as "keep its own default". "2,10"
 		// gives p=2, i=10, d=0, and "5" gives p=5 only. Any other comma-separated count leaves all
 		// three at 0. A lone value is not trimmed, and non-numeric parts throw
 		// NumberFormatException.
 		if(pid != null){
 			if(pid.contains(",")){
 				String [] pids=pid.split(",");
	 			switch (pids.length) {
				case 2:
					p=new Integer(pids[0].trim());
		 			i=new Integer(pids[1].trim());
					break;
				case 3:
					p=new Integer(pids[0].trim());
		 			i=new Integer(pids[1].trim());
		 			d=new Integer(pids[2].trim());
					break;
				default:
					break;
				}
 			}else{
 				p=new Integer(pid);
 			}
 			
 		}
 		
		return new DifferentialDriveBaseRobot(position, actuators, name, rotationSensor,new int[]{p,i,d});
	}
	
	/**
	 * Returns the text between the first and second '=' of the first line that contains key
	 * anywhere, so ".name" also matches "robot.name=x". Lines that contain the key but no '=' are
	 * skipped, and null is returned when no line matches.
	 */
	private static String getValueFromConfig(String [] config,String key){
		for(String line:config){
			if(line.contains(key))
			{
				if(line.contains("=")){
					return line.split("=")[1];
				}
			}
		}
		return null;
	}

}
