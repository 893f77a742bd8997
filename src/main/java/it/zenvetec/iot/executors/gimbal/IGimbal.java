/*
 * Gimbal executor contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

public interface IGimbal extends IExecutor<IGimbalCommand> {

}
