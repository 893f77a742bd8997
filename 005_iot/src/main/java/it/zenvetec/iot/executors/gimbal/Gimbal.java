package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executor.Executor;
import it.zenvetec.iot.executor.ExecutorType;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * The logical Gimbal Executor
 * 
 *
 */
public class Gimbal extends Executor<IGimbalCommand> implements IGimbal{
	
	/**
	 * Logical gimbal; commands reach a device only once one is set.
	 */
	public Gimbal(IPosition position) {
		super(position, ExecutorType.GIMBAL);
	}
	
}
