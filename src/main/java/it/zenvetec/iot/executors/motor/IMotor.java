/*
 * Motor executor contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.motor;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;

public interface IMotor extends IExecutor<IMotorCommand> {
}
