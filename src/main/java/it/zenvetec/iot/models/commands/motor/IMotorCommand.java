/*
 * Motor command: a speed and the state that selects the action.
 */
package it.zenvetec.iot.models.commands.motor;

import it.zenvetec.iot.models.commands.ICommand;

public interface IMotorCommand extends ICommand {
	IMotorSpeed getSpeed();
	MotorState getState();
}
