package it.zenvetec.iot.executors;

import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.models.commands.ICommand;

/**
 * A low level device that carries out the commands of a logical executor.
 */
public interface IExecutorDev<T extends ICommand> extends IIotElement {
	/**
	 * Carries out the command on the hardware this device drives.
	 */
	void execute(T command);
}
