package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

/**
 * 
 * interface for gimbal device
 *
 */
public interface IGimbalDevice extends IExecutorDev<IGimbalCommand> {

}
