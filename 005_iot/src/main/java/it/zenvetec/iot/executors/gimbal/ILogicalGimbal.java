package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executor.ILogicalExecutor;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

/**
 * Interface for logical Gimbal
 *
 */
public interface ILogicalGimbal  extends ILogicalExecutor<IGimbalCommand>{

}
