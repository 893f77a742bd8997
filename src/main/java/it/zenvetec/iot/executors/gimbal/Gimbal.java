/*
 * Concrete gimbal executor: an Executor for gimbal commands, built at a given position and tagged
 * with the GIMBAL executor type.
 */
package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class Gimbal extends Executor<IGimbalCommand> implements IGimbal {

	public Gimbal(IPosition position) {
		super(position, ExecutorType.GIMBAL);
	}

}
