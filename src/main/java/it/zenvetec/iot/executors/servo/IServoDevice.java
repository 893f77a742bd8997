/*
 * Servo device contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.servo;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.servo.IServoCommand;

public interface IServoDevice extends IExecutorDev<IServoCommand> {

}
