/*
 * Logical executor for chassis commands with the ACTUATORS element type; commands reach a device
 * only once one is attached through setExecutorDev.
 */
package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.iotElement.IotElementType;

/**
 * The logical Actuators Executor
 * 
 *
 */
public class Actuators extends Executor<IChassisCommand> implements IActuators{

	public Actuators(IPosition position) {
		super(position, IotElementType.ACTUATORS);
	}

}
