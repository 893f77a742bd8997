package it.zenvetec.iot.models.commands.wheel.differentialDrive;

import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.commands.wheel.IWheel;

/**
 * A command carrying one wheel setting for each side of a differential drive.
 */
public interface IDifferentialDriveWheelsCommand extends ICommand {
	IWheel getLeftWheel();
	IWheel getRightWheel();
}
