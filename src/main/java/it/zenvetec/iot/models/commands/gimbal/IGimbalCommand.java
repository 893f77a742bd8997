/*
 * Command for a gimbal, exposing the target angles it carries.
 */
package it.zenvetec.iot.models.commands.gimbal;

import it.zenvetec.iot.models.commands.ICommand;

public interface IGimbalCommand extends ICommand {
	EulerAngles getEulerAngles();
}
