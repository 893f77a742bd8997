package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executor.IExecutorDev;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

/**
 * Low level device side for gimbal commands.
 */
public interface IGimbalDevice extends IExecutorDev<IGimbalCommand> {

}
