/*
 * Marks a device that executes chassis commands; it adds no members.
 */
package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;

public interface IActuatorsDevice extends IExecutorDev<IChassisCommand> {

}
