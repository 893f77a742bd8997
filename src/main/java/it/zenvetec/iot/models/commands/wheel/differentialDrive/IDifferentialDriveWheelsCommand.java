/*
 * Chassis command for a differential drive that exposes its left and right wheels separately.
 */
package it.zenvetec.iot.models.commands.wheel.differentialDrive;

import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.commands.wheel.IWheel;

public interface IDifferentialDriveWheelsCommand extends IChassisCommand {
	IWheel getLeftWheel();
	IWheel getRightWheel();
}
