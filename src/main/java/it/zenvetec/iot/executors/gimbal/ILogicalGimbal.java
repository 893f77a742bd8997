/*
 * Logical gimbal contract; it fixes the command type to gimbal commands, adding nothing.
 */
package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executors.ILogicalExecutor;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;

public interface ILogicalGimbal extends ILogicalExecutor<IGimbalCommand> {
}
