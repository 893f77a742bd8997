/*
 * Builds a servo-driven gimbal executor from an element configuration. The container's first
 * executor becomes the yaw servo and the second the pitch servo, and both are wrapped, with the
 * element's position, into a GimbalServoDev.
 */
package it.zenvetec.iot.device.servo.gimbal;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.commands.servo.IServoCommand;

/**
 * get device configuration creator for Gimbal on servo sensor device
 *
 */
public class DeviceConfigurator {
	
	
	public static IExecutorDev<IGimbalCommand> getGimbalDevice(
			IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IExecutorDev<IGimbalCommand> gimbal=null;
		
		// A missing container or fewer than two executors ends the process with status 1.
		if(container == null){
			System.out.println("Gimbal configuration error 1");
			System.exit(1);
		}else if(container.getExecutor().length < 2){
			System.out.println("Gimbal configuration error 2 "+container.getExecutor().length);
			System.exit(1);
		}else{
			// The casts are unchecked, so the first two executors are assumed to take servo
			// commands; container order alone decides which one is yaw, and executors past index 1
			// are ignored.
			@SuppressWarnings("unchecked")
			IExecutor<IServoCommand> yaw=(IExecutor<IServoCommand>) container.getExecutor()[0];
			@SuppressWarnings("unchecked")
			IExecutor<IServoCommand> pitch=(IExecutor<IServoCommand>) container.getExecutor()[1];
			gimbal = new GimbalServoDev(configuration.getIotElement().getPosition(),yaw,pitch);
		}
		
		return gimbal;
	}

}
