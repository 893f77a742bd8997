/*
 * Motor device contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.motor;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;

public interface IMotorDevice extends IExecutorDev<IMotorCommand> {
}
