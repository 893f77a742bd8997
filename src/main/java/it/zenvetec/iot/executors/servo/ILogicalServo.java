/*
 * Logical servo contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.servo;

import it.zenvetec.iot.executors.ILogicalExecutor;
import it.zenvetec.iot.models.commands.servo.IServoCommand;

public interface ILogicalServo extends ILogicalExecutor<IServoCommand> {

}
