package it.zenvetec.iot.executors;

import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.models.commands.ICommand;

/**
 * A logical executor: the part of the robot that the programs command.
 */
public interface IExecutor<T extends ICommand> extends IIotElement {
	/**
	 * Called once for each command sent to this part of the robot.
	 */
	void execute(T command);
}
