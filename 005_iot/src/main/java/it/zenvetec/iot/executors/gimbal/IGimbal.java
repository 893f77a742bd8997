package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executor.IExecutor;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

/**
 * Interface for logical Gimbal
 *
 */
public interface IGimbal  extends IExecutor<IGimbalCommand>{

}
