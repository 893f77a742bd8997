/*
 * Servo command that carries only a target angle as an int.
 */
package it.zenvetec.iot.models.commands.servo;

import it.zenvetec.iot.models.commands.ICommand;

public interface IServoCommand extends ICommand {
	int getAngle();
}
