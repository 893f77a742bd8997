/*
 * Assembles a differential-drive base robot from three sources: the container's first executor as
 * actuators, its first sensor (if any) as rotation sensor, and a name and PID gains read from the
 * element's config strings.
 */
package it.zenvetec.iot.device.differentialdrive;

import it.zenvetec.iot.device.differentialdrive.impl.DifferentialDriveBaseRobot;
import it.zenvetec.iot.executors.actuators.IActuators;
import it.zenvetec.iot.executors.baseRobot.IBaseRobotDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.sensors.rotationSensor.IRotationSensor;

public class DeviceConfigurator {

	public static IBaseRobotDevice getBaseRobotDevice(IIotElementConfiguration componentConfiguration,IIotElementsContainer container)
	{
		IPosition position=componentConfiguration.getIotElement().getPosition();
		
		if (container.getExecutor().length == 0) {
			System.err.println("Actuators not found");
			// Exits with status 1 when no actuators are configured.
			System.exit(1);
		}
		
		IActuators actuators=(IActuators)container.getExecutor()[0];
		IRotationSensor rotationSensor=null;
		
		// Without sensors the robot gets a null rotation sensor.
		if(container.getSensors().length!=0){
			rotationSensor=(IRotationSensor) container.getSensors()[0];
		}
		
		String name=getValueFromConfig(componentConfiguration.getConfig(), ".name");
		String pid=getValueFromConfig(componentConfiguration.getConfig(), ".pid");
		
		int p=0,i=0,d=0;
		
		// "5, 2" gives p=5, i=2, d=0, and "7" gives p=7. A list of four parts leaves all three at
		// 0, and a non-integer part throws NumberFormatException.
		if(pid!=null){
			if(pid.contains(",")){
				String[] pids=pid.split(",");
				switch(pids.length){
					case 2:
						p=new Integer(pids[0].trim());
						i=new Integer(pids[1].trim());
						break;
					case 3:
						p=new Integer(pids[0].trim());
						i=new Integer(pids[1].trim());
						d=new Integer(pids[2].trim());
						break;
				}
			}else{
				p=new Integer(pid);
			}
		}
		
		return new DifferentialDriveBaseRobot(position, actuators, name, rotationSensor, new int[]{p,i,d});
	}

	/**
	 * Returns the text between the first and second '=' of the first entry that contains the key
	 * anywhere, so "robot.pid=5,2" yields "5,2"; null if no entry matches.
	 */
	private static String getValueFromConfig(String[] config, String key) {
		
		for(String entry : config){
			if(entry.contains(key) && entry.contains("=")){
				return entry.split("=")[1];
			}
		}	
		return null;
	}
}
