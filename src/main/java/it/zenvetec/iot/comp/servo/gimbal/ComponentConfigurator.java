/*
 * Builds a gimbal executor device from a container's executors, and ends the process with exit
 * status 1 when the container is null or holds fewer than two executors. Otherwise executor 0
 * drives yaw and executor 1 drives pitch. The device takes its position from the configuration's
 * IoT element.
 */
package it.zenvetec.iot.comp.servo.gimbal;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

/**
 * Describes how a low level gimbal device must be configured, depending
 * on the low level servo executors wherewith it's constructed
 *
 */
public class ComponentConfigurator {

	public static IExecutorDev<IGimbalCommand> getGimbalDevice(IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		IExecutorDev<IGimbalCommand> gimbal = null;
		if (container == null) {
			System.out.println("Gimbal configuration error 1");
			System.exit(1);
		} else if (container.getExecutor().length < 2) {
			System.out.println("Gimbal configuration error 2 "+container.getExecutor().length);
			System.exit(1);
		} else {
			// Only the number of executors is checked before these casts, not their element types.
			@SuppressWarnings("unchecked")
			IExecutor<IServoCommand> yaw = (IExecutor<IServoCommand>) container.getExecutor()[0];
			@SuppressWarnings("unchecked")
			IExecutor<IServoCommand> pitch = (IExecutor<IServoCommand>) container.getExecutor()[1];
			gimbal = new GimbalServoDev(configuration.getIotElement().getPosition(), yaw, pitch);
		}
		return gimbal;
	}

}
